/*
 * Builds the SOAP request for the respuestaSyvoNixMovil call. wrap puts the session token pair,
 * the two codes passed in and the device details into a private Request, then nests it in Body.
 * Simple XML writes it under web:respuestaSyvoNixMovil in the order fixed below.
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
public class TriviaRespuestaRequest {
    @Element(name = "soapenv:Body")
    private Body body;

    // Every element is required, so a null argument makes serialization fail rather than drop the
    // element. The codes are passed through unchanged as strings.
    public static TriviaRespuestaRequest wrap(String tokenNum, String token,
                                              String prm_coPrgta, String prm_coRpta) {
        Request r = new Request();
        r.nuTknSesn = tokenNum;
        r.txTknSesn = token;
        // Build.SERIAL and Build.VERSION.RELEASE are read on each call, so these values always
        // come from the device and never from the caller.
        r.coIdMvil = Build.SERIAL;
        r.coPrgta = prm_coPrgta;
        r.coRpta = prm_coRpta;
        r.sSO = "Android";
        r.sSOVersion = Build.VERSION.RELEASE;
        r.sVerApp = "1.0";

        Body b = new Body();
        b.request = r;

        TriviaRespuestaRequest t = new TriviaRespuestaRequest();
        t.body = b;

        return t;
    }

    // prm_coPrgta and prm_coRpta sit between prm_coIdMvil and prm_sSO. The service receives the
    // elements in this order, whatever order the fields are declared in.
    @Order(elements = {"prm_nuTknSesn", "prm_txTknSesn", "prm_coIdMvil",
            "prm_coPrgta", "prm_coRpta", "prm_sSO", "prm_sSOVersion", "prm_sVerApp"})
    private static class Request {
        @Element(name = "prm_nuTknSesn")
        private String nuTknSesn;

        @Element(name = "prm_txTknSesn")
        private String txTknSesn;

        @Element(name = "prm_coIdMvil")
        private String coIdMvil;

        @Element(name = "prm_coPrgta")
        private String coPrgta;

        @Element(name = "prm_coRpta")
        private String coRpta;

        @Element(name = "prm_sSO")
        private String sSO;

        @Element(name = "prm_sSOVersion")
        private String sSOVersion;

        @Element(name = "prm_sVerApp")
        private String sVerApp;
    }

    private static class Body {
        @Element(name = "web:respuestaSyvoNixMovil")
        private Request request;
    }
}
