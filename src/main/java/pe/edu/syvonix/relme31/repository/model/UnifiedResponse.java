/*
 * Reads the unifiedSyvoNixMovil SOAP reply. One Return bundles four optional sub-replies,
 * AvisoReturn, CarnetReturn, ConfigIniReturn and HorarioReturn, beside a top-level status code,
 * reload value and error text. getReturn walks Body and Response to that Return. Any of the four
 * sub-reply references can be null, and the lists inside them stay null when their wrapper element
 * is missing.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class UnifiedResponse {
    @Element(name = "Body")
    public Body body;

    @Root(strict = false)
    public static class HorarioItem {
        @Element(name = "coCurs", required = false)
        public String coCurs;

        @Element(name = "coSecc", required = false)
        public String coSecc;

        /**
         * hrIni and hrFin stay unparsed strings. Nothing here checks their format or their order.
         */
        @Element(name = "hrFin", required = false)
        public String hrFin;

        @Element(name = "hrIni", required = false)
        public String hrIni;

        @Element(name = "noAbrCurs", required = false)
        public String noAbrCurs;

        @Element(name = "noAmbi", required = false)
        public String noAmbi;

        /**
         * This is an int: a missing element leaves 0, and non-numeric text fails the parse of the
         * whole reply, not just this item.
         */
        @Element(name = "nuDiaSem", required = false)
        public int nuDiaSem;
    }

    @Root(strict = false)
    public static class HorarioReturn {
        /**
         * HorarioReturn has its own coEstd and txMsgError, separate from Return's, so the two
         * status codes can differ within one reply.
         */
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @ElementList(name = "VItemHorario", required = false)
        public List<HorarioItem> horarioItems;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;
    }

    @Root(strict = false)
    public static class PeriodoItem {
        @Element(name = "SCoActv", required = false)
        public String SCoActv;

        @Element(name = "SCoTipoActv", required = false)
        public String SCoTipoActv;

        @Element(name = "SCoUniActv", required = false)
        public String SCoUniActv;
        @Element(name = "SFechaFin", required = false)
        public String SFechaFin;
        @Element(name = "SFechaIni", required = false)
        public String SFechaIni;
        @Element(name = "SFgClase", required = false)
        public String SFgClase;
        @Element(name = "SInfoAdic1", required = false)
        public String SInfoAdic1;
        @Element(name = "SInfoAdic2", required = false)
        public String SInfoAdic2;
        @Element(name = "SNoActv", required = false)
        public String SNoActv;
    }

    @Root(strict = false)
    public static class WebServiceItem {
        @Element(name = "SCodigo", required = false)
        public String SCodigo;

        @Element(name = "SDescripcion", required = false)
        public String SDescripcion;
    }

    @Root(strict = false)
    public static class ConfigIniReturn {
        @Element(name = "aaCiclo", required = false)
        public String aaCiclo;

        /**
         * nuCiclo is an int, so it defaults to 0 when absent. aaCiclo is a string and stays null
         * instead.
         */
        @Element(name = "nuCiclo", required = false)
        public int nuCiclo;

        /**
         * VFecha and VObj are both optional lists. When either wrapper is missing, that field is
         * null rather than an empty list.
         */
        @ElementList(name = "VFecha", required = false)
        public List<PeriodoItem> periodoItemList;

        @Element(name = "urlFoto", required = false)
        public String urlFoto;

        @ElementList(name = "VObj", required = false)
        public List<WebServiceItem> webServiceItemList;
    }

    /**
     * These fields are renamed from their element names: for example, SNoTipCarne maps to name and
     * SCoTipCarne maps to tipo. Search by the element name when matching the XML.
     */
    @Root(strict = false)
    public static class CarnetItem {
        @Element(name = "SCiclo", required = false)
        public String ciclo;

        @Element(name = "SCodigoCarne", required = false)
        public String codigo;

        @Element(name = "SNoTipCarne", required = false)
        public String name;

        @Element(name = "SCoTipCarne", required = false)
        public String tipo;

        @Element(name = "SFeFinVigencia", required = false)
        public String vigencia;

        @Element(name = "SFeFinVigenciaReload", required = false)
        public String vigenciaReload;
    }

    /**
     * This is the sub-reply's only list. Without VItemCarne, the object still exists but its list
     * is null.
     */
    @Root(strict = false)
    public static class CarnetReturn {
        @ElementList(name = "VItemCarne", required = false)
        public List<CarnetItem> carnetItemList;
    }

    @Root(strict = false)
    public static class AvisoItem {
        @Element(name = "codigo", required = false)
        public String codigo;

        @Element(name = "detalle", required = false)
        public String detalle;

        @Element(name = "fechaFin", required = false)
        public String fechaFin;

        @Element(name = "fechaInicio", required = false)
        public String fechaInicio;

        @Element(name = "lnkVerMas", required = false)
        public String lnkVerMas;

        @Element(name = "tituloAviso", required = false)
        public String tituloAviso;

        @Element(name = "tituloVentana", required = false)
        public String tituloVentana;

        @Element(name = "txVerMas", required = false)
        public String txVerMas;

        @Element(name = "urlImagen", required = false)
        public String urlImagen;
    }

    @Root(strict = false)
    public static class AvisoReturn {
        @ElementList(name = "VAvisoItem", required = false)
        public List<AvisoItem> avisoItemList;

        @Element(name = "fecha", required = false)
        public String fecha;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;
    }

    @Root(strict = false)
    public static class Return {
        /**
         * The sub-replies are held as separate references, not a list. Adding a sub-reply type
         * needs a new class and a new field here.
         */
        @Element(name = "wsAvisoSyvoNixMovilReturnTO", required = false)
        public AvisoReturn avisoReturn;

        @Element(name = "wsCarneSyvoNixMovilReturnTO", required = false)
        public CarnetReturn carnetReturn;

        /**
         * The top-level status is 0 both when the reply sends 0 and when the element is absent.
         */
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @Element(name = "wsConfigIniSyvoNixMovilReturnTO", required = false)
        public ConfigIniReturn configIniReturn;

        @Element(name = "wsHorarioSyvoNixMovilReturnTO", required = false)
        public HorarioReturn horarioReturn;

        @Element(name = "NReload", required = false)
        public int reload;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;
    }

    @Root(strict = false)
    public static class Response {
        /**
         * Required: a reply without unifiedSyvoNixMovilReturn fails to parse, so getReturn never
         * returns null after a successful parse.
         */
        @Element(name = "unifiedSyvoNixMovilReturn")
        public Return sReturn;
    }

    public static class Body {
        @Element(name = "unifiedSyvoNixMovilResponse")
        private Response response;
    }

    /**
     * Has no null checks. Body and unifiedSyvoNixMovilResponse are required too, so only an
     * instance built with new, not one produced by parsing, throws NullPointerException here.
     */
    public Return getReturn() {
        return body.response.sReturn;
    }
}
