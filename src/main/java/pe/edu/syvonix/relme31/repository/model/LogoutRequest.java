/*
 * Builds the SOAP envelope for the mobile logout call from the session token pair plus fixed
 * device and client fields. wrap fills a private Request, nests it in a Body and sets that as the
 * envelope body. Because both nested classes are private, wrap is the only way to produce a
 * populated envelope. The namespace list declares the soapenv and web prefixes that the element
 * names carry literally.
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
public class LogoutRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    public static LogoutRequest wrap(String tokenNum, String token){

        Request request = new Request();
        request.nuTknSesn = tokenNum;
        request.txTknSesn = token;
        // coIdMvil reuses Build.SERIAL, the same value the login request sends as prm_sIdDevice.
        request.coIdMvil = Build.SERIAL;
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        request.sVerApp = "1.0";

        Body body = new Body();
        body.request = request;

        LogoutRequest envelope = new LogoutRequest();
        envelope.body = body;

        return envelope;
    }

    private static class Body {

        @Element(name = "web:logoutSyvoNixMovil")
        private Request request;

    }

    // Simple emits these elements in this order, regardless of field order.
    @Order(elements = {"prm_nuTknSesn", "prm_txTknSesn", "prm_coIdMvil", "prm_sSO", "prm_sSOVersion",
            "prm_sVerApp"})
    private static class Request {

        @Element(name = "prm_nuTknSesn")
        private String nuTknSesn;

        @Element(name = "prm_txTknSesn")
        private String txTknSesn;

        @Element(name = "prm_coIdMvil")
        private String coIdMvil;

        @Element(name = "prm_sSO")
        private String sSO;

        @Element(name = "prm_sSOVersion")
        private String sSOVersion;

        @Element(name = "prm_sVerApp")
        private String sVerApp;

    }

}
