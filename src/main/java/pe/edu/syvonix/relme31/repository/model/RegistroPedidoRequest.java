/*
 * Builds the SOAP envelope that sends a list of Payment records as one request. wrap copies the
 * session, device and client fields and takes commonId and the rate fields from the first payment
 * only. It then adds one ItemPedido per payment in list order, which Simple writes as repeated
 * vWsDetPagoTO elements inside the request. The root's namespace list binds the soapenv and web
 * prefixes that the element names carry literally.
 */
package pe.edu.syvonix.relme31.repository.model;

import android.os.Build;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.utils.DateUtils;

@Root(name = "soapenv:Envelope")
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "web", reference = "http://webservice.ul.syvonix.edu")
})
public class RegistroPedidoRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    // paymentList must hold at least one Payment. Only the first payment's commonId, rateMult and
    // rateDiv are sent, and the other payments' values for these are ignored.
    public static RegistroPedidoRequest wrap(String tokenNum, String token, String prm_businessUnit,
                                             String prm_tipoTC,
                                             String lvfNroRecibo, List<Payment> paymentList){

        Request request = new Request();
        request.nuTknSesn = tokenNum;
        request.txTknSesn = token;
        request.sIpAddress = "?";
        request.coIdMvil = Build.SERIAL;
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        request.sVerApp = "1.0";

        // The first payment supplies the request-level fields below; with an empty list this line
        // throws IndexOutOfBoundsException.
        Payment payment = paymentList.get(0);

        request.businessUnit = prm_businessUnit;
        request.tipoTC = prm_tipoTC;
        request.lvfNroRecibo = lvfNroRecibo;
        request.commonId = payment.realmGet$commonId();
        // eTicket repeats the caller's lvfNroRecibo, so both elements carry the same value.
        request.eTicket = lvfNroRecibo;
        // Stamped with the device's current time when wrap runs and formatted by DateUtils with
        // its F4 pattern, so building the envelope again later changes this field.
        request.dateTimeCreated = DateUtils.format(DateUtils.F4, new Date());
        request.rateMult = payment.realmGet$rateMult();
        request.rateDiv = payment.realmGet$rateDiv();

        List<ItemPedido> itemPedidos = new ArrayList<>();

        // Every payment, the first included, becomes one ItemPedido: three payments give three
        // vWsDetPagoTO elements in paymentList order.
        for(Payment paymentTmp : paymentList){
            ItemPedido itemPedido = new ItemPedido();
            itemPedido.acadYear = paymentTmp.realmGet$academicYear();
            itemPedido.accountNbr = paymentTmp.realmGet$accountNumber();
            // itemNbr takes the payment's code; each value is copied as its accessor returns it,
            // with no formatting.
            itemPedido.itemNbr = paymentTmp.realmGet$code();
            itemPedido.itemAmt = paymentTmp.realmGet$amount();
            itemPedido.itemType = paymentTmp.realmGet$itemType();
            itemPedido.refundNbr = paymentTmp.realmGet$refundNumber();

            itemPedidos.add(itemPedido);
        }

        request.itemPedidos = itemPedidos;

        Body body = new Body();
        body.request = request;

        RegistroPedidoRequest envelope = new RegistroPedidoRequest();
        envelope.body = body;

        return envelope;
    }

    public static class Body {

        @Element(name = "web:registroPedidoVisaSyvoNixMovil")
        private Request request;

    }

    // The repeated vWsDetPagoTO entries are written after prm_rateDiv and before prm_sSO; this
    // list refers to them by their entry name.
    @Order(elements = {"prm_nuTknSesn", "prm_txTknSesn", "prm_sIpAddress", "prm_coIdMvil",
            "prm_businessUnit", "prm_tipoTC", "prm_lvfNroRecibo", "prm_commonId", "prm_eTicket",
            "prm_dateTimeCreated", "prm_rateMult", "prm_rateDiv", "vWsDetPagoTO", "prm_sSO",
            "prm_sSOVersion", "prm_sVerApp"})
    public static class Request {

        @Element(name = "prm_nuTknSesn")
        private String nuTknSesn;

        @Element(name = "prm_txTknSesn")
        private String txTknSesn;

        @Element(name = "prm_sIpAddress")
        private String sIpAddress;

        @Element(name = "prm_coIdMvil")
        private String coIdMvil;

        @Element(name = "prm_businessUnit")
        private String businessUnit;

        @Element(name = "prm_tipoTC")
        private String tipoTC;

        @Element(name = "prm_lvfNroRecibo")
        private String lvfNroRecibo;

        @Element(name = "prm_commonId")
        private String commonId;

        @Element(name = "prm_eTicket")
        private String eTicket;

        @Element(name = "prm_dateTimeCreated")
        private String dateTimeCreated;

        @Element(name = "prm_rateMult")
        private String rateMult;

        @Element(name = "prm_rateDiv")
        private String rateDiv;

        // inline drops any wrapping element, so each ItemPedido is written directly as a
        // vWsDetPagoTO child of the request; required = false lets the list be missing.
        @ElementList(entry = "vWsDetPagoTO", inline = true, required = false,
                name = "vWsDetPagoTO")
        private List<ItemPedido> itemPedidos;

        @Element(name = "prm_sSO")
        private String sSO;

        @Element(name = "prm_sSOVersion")
        private String sSOVersion;

        @Element(name = "prm_sVerApp")
        private String sVerApp;

    }

    // Order of the per-payment elements inside each vWsDetPagoTO.
    @Order(elements = {"prm_acadYear", "prm_accountNbr", "prm_itemAmt", "prm_itemNbr", "prm_itemType",
            "prm_refundNbr"})
    public static class ItemPedido {

        @Element(name = "prm_acadYear")
        private String acadYear;

        @Element(name = "prm_accountNbr")
        private String accountNbr; // accountNumber

        @Element(name = "prm_itemAmt")
        private String itemAmt; // amount

        @Element(name = "prm_itemNbr")
        private String itemNbr;

        @Element(name = "prm_itemType")
        private String itemType;

        @Element(name = "prm_refundNbr")
        private String refundNbr; // refundNumber

    }

}
