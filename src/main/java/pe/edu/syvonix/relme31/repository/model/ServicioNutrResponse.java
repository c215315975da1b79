/*
 * Maps the SOAP reply of the servicioNutrSyvoNixMovil call onto public fields through Simple XML
 * annotations. The only logic is getReturn, which walks Body, then Response, then Return. Return
 * holds a status code, a reload value and an error text. It also holds two trees of nested lists:
 * VCarta leads to VWsCarta groups and then to carta items, and VMenu leads to vmenFecha days, then
 * menu types, then VMenuAlimento items. Every leaf value stays a String, prices and calories
 * included.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Parsed SOAP envelope of the servicioNutrSyvoNixMovil reply. Only the nested types are marked
 * strict = false, so only they skip elements that have no field here.
 */
@Root(name = "soapenv:Envelope")
public class ServicioNutrResponse {
    /**
     * Has no required = false, so a reply without a Body element fails to parse instead of leaving
     * this field null.
     */
    @Element(name = "Body")
    public Body body;

    @Root(strict = false)
    public static class MenuAlimentoItem {
        /**
         * Every field in the item types is optional. A missing element just leaves its field null,
         * so each one needs a null check before use.
         */
        @Element(name = "NNuOrd", required = false)
        public String NNuOrd;

        @Element(name = "SNoAbrAlim", required = false)
        public String SNoAbrAlim;

        @Element(name = "SNoCmpAlim", required = false)
        public String SNoCmpAlim;

        @Element(name = "SNoTipAlim", required = false)
        public String SNoTipAlim;

        @Element(name = "SNuTipAlim", required = false)
        public String SNuTipAlim;

        /**
         * Calories are kept as the raw element text, so any arithmetic needs a parse, and that
         * parse can fail on non-numeric text.
         */
        @Element(name = "SQtCalr", required = false)
        public String SQtCalr;

        @Element(name = "STxDesAlim", required = false)
        public String STxDesAlim;
    }

    @Root(strict = false)
    public static class MenuTipoAlimentoItem {
        @Element(name = "SCoTipMenu", required = false)
        public String SCoTipMenu;

        @Element(name = "SNoTipMenu", required = false)
        public String SNoTipMenu;

        /**
         * Price is also raw text that nothing here parses, so separators and other formatting pass
         * through unchanged.
         */
        @Element(name = "SPrecio", required = false)
        public String SPrecio;

        @Element(name = "SQtCalr", required = false)
        public String SQtCalr;

        @Element(name = "STxRutaFoto", required = false)
        public String STxRutaFoto;

        /**
         * This list is not inline, so its items must sit inside a VMenuAlimento wrapper element.
         * When the wrapper is absent, the list stays null rather than empty.
         */
        @ElementList(name = "VMenuAlimento", required = false)
        public List<MenuAlimentoItem> menuAlimentoItemList;
    }

    @Root(strict = false)
    public static class MenuFechaItem {
        @Element(name = "SFhMenu", required = false)
        public String SFhMenu;

        @Element(name = "SNuDia", required = false)
        public String SNuDia;

        @ElementList(name = "VWsMenuTipoULReturnTO", required = false)
        public List<MenuTipoAlimentoItem> menuTipoAlimentoItemList;
    }

    @Root(strict = false)
    public static class MenuItem {
        @Element(name = "SCoCaft", required = false)
        public String SCoCaft;

        @Element(name = "SFFin", required = false)
        public String SFFin;

        @Element(name = "SFIni", required = false)
        public String SFIni;

        @Element(name = "SNoCaft", required = false)
        public String SNoCaft;

        @Element(name = "SNuCaft", required = false)
        public String SNuCaft;

        /**
         * This is the top of the menu path. A full walk from Return goes VMenu, then vmenFecha,
         * then VWsMenuTipoULReturnTO, then VMenuAlimento: four nested loops, with a null check on
         * each list.
         */
        @ElementList(name = "vmenFecha", required = false)
        public List<MenuFechaItem> menuFechaItemList;
    }

    @Root(strict = false)
    public static class CartaAlimentoItem {
        @Element(name = "NNuOrd", required = false)
        public String NNuOrd;

        @Element(name = "SNoAbrAlim", required = false)
        public String SNoAbrAlim;

        @Element(name = "SNoCmpAlim", required = false)
        public String SNoCmpAlim;

        @Element(name = "SPrecioCarta", required = false)
        public String SPrecioCarta;

        @Element(name = "SQtCalr", required = false)
        public String SQtCalr;

        @Element(name = "STxDesAlim", required = false)
        public String STxDesAlim;

        @Element(name = "STxRutaFoto", required = false)
        public String STxRutaFoto;
    }

    @Root(strict = false)
    public static class CartaTipoAlimentoItem {
        @Element(name = "SCoTipAlim", required = false)
        public String SCoTipAlim;

        @Element(name = "SNoTipAlim", required = false)
        public String SNoTipAlim;

        @Element(name = "SNuTipAlim", required = false)
        public String SNuTipAlim;

        @ElementList(name = "VWsCartaAlimentoULReturnTO", required = false)
        public List<CartaAlimentoItem> cartaAlimentoItemList;
    }

    @Root(strict = false)
    public static class CartaItem {
        @Element(name = "SCoCaft", required = false)
        public String SCoCaft;

        @Element(name = "SNoCaft", required = false)
        public String SNoCaft;

        @Element(name = "SNuCaft", required = false)
        public String SNuCaft;

        @ElementList(name = "VWsCarta", required = false)
        public List<CartaTipoAlimentoItem> cartaTipoAlimentoList;
    }

    @Root(strict = false)
    public static class Return {
        /**
         * Either tree may be missing from a reply, and its list is then null, so check before
         * iterating.
         */
        @ElementList(name = "VCarta", required = false)
        public List<CartaItem> cartaItemList;

        /**
         * This is an optional int: a missing coEstd leaves 0, the same value as an explicit 0.
         * Text that is not an integer fails the whole parse.
         */
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @ElementList(name = "VMenu", required = false)
        public List<MenuItem> menuItemList;

        /**
         * Like coEstd, this is 0 when NReload is missing.
         */
        @Element(name = "NReload", required = false)
        public int reload;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;
    }

    @Root(strict = false)
    public static class Response {
        /**
         * Required, so a successful parse always sets this, and getReturn gets no null at this
         * step.
         */
        @Element(name = "wsServicioNutriULReturnTO")
        public Return sReturn;
    }

    public static class Body {
        @Element(name = "servicioNutrSyvoNixMovilResponse")
        public Response response;
    }

    /**
     * Has no null checks. Every link is a required element, so this cannot hit null on a parsed
     * instance, but on one built with new it throws NullPointerException.
     */
    public Return getReturn() {
        return body.response.sReturn;
    }
}
