/*
 * Builds the SOAP envelope for the operation named under Body. It combines the session token pair
 * with a business unit and type code supplied by the caller and the usual fixed device and client
 * fields. wrap fills a Request, nests it in a Body and attaches it to the envelope, whose
 * namespace list binds the prefixes written into the element names.
 */
package pe.edu.syvonix.relme31.repository.model;

import android.os.Build;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "web", reference = "http://webservice.ul.syvonix.edu")
})
public class NumeroPedidoRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    // prm_businessUnit and prm_tipoTC pass through unchanged; every other value is either fixed or
    // read from Build.
    public static NumeroPedidoRequest wrap(String tokenNum, String token, String prm_businessUnit, String prm_tipoTC){

        Request request = new Request();
        request.nuTknSesn = tokenNum;
        request.txTknSesn = token;
        // Sent as the literal "?", as in the login request.
        request.sIpAddress = "?";
        request.coIdMvil = Build.SERIAL;
        request.businessUnit = prm_businessUnit;
        request.tipoTC = prm_tipoTC;
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        request.sVerApp = "1.0";

        Body body = new Body();
        body.request = request;

        NumeroPedidoRequest envelope = new NumeroPedidoRequest();
        envelope.body = body;

        return envelope;
    }

    public static class Body {

        @Element(name = "web:numeroPedidoVisaSyvoNixMovil")
        private Request request;

    }

    // Simple writes the elements in this order, so reordering this list changes the request the
    // service receives.
    @Order(elements = {"prm_nuTknSesn", "prm_txTknSesn", "prm_sIpAddress", "prm_coIdMvil",
            "prm_businessUnit", "prm_tipoTC", "prm_sSO", "prm_sSOVersion", "prm_sVerApp"})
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

        @Element(name = "prm_sSO")
        private String sSO;

        @Element(name = "prm_sSOVersion")
        private String sSOVersion;

        @Element(name = "prm_sVerApp")
        private String sVerApp;

    }

}
