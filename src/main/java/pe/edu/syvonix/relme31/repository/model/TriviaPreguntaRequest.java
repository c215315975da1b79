/*
 * Builds the SOAP request for the preguntaSyvoNixMovil call. wrap fills a private Request with the
 * session token pair and device details, then nests it in Body. Simple XML then writes
 * soapenv:Envelope, soapenv:Body and web:preguntaSyvoNixMovil, with the prm_ elements in the order
 * fixed below.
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
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
        @Namespace(reference = "http://webservice.ul.syvonix.edu", prefix = "web")
})
public class TriviaPreguntaRequest {
    @Element(name = "soapenv:Body")
    private Body body;

    public static TriviaPreguntaRequest wrap(String tokenNum, String token) {
        Request r = new Request();
        r.nuTknSesn = tokenNum;
        r.txTknSesn = token;
        // The device id comes from Build.SERIAL, and the release string, such as "9", comes from
        // Build.VERSION.RELEASE. No caller input reaches these values.
        r.coIdMvil = Build.SERIAL;
        r.sSO = "Android";
        r.sSOVersion = Build.VERSION.RELEASE;
        r.sVerApp = "1.0";

        Body b = new Body();
        b.request = r;

        TriviaPreguntaRequest t = new TriviaPreguntaRequest();
        t.body = b;

        return t;
    }

    // Serialization follows this list, not the field order. Each entry must match an @Element name
    // exactly, so renaming an element means changing it in both places.
    @Order(elements = {"prm_nuTknSesn", "prm_txTknSesn", "prm_coIdMvil", "prm_sSO", "prm_sSOVersion", "prm_sVerApp"})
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

    private static class Body {
        @Element(name = "web:preguntaSyvoNixMovil")
        private Request request;
    }
}
