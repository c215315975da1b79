/*
 * Builds the SOAP request for the unifiedSyvoNixMovil call from a session token pair plus device
 * details. It follows the same path as the trivia question request: wrap fills a Request, nests it
 * in Body, and Simple XML serializes the result.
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
public class UnifiedRequest {
    // The name carries the literal soapenv prefix, which the namespace declarations on the
    // envelope bind. Body and Request are private, so only wrap can fill them.
    @Element(name = "soapenv:Body")
    private Body body;

    // Same fields as the trivia question request, but wrapped in web:unifiedSyvoNixMovil. Every
    // element is required, so a null tokenNum or token makes serialization fail.
    public static UnifiedRequest wrap(String tokenNum, String token) {
        Request r = new Request();
        r.nuTknSesn = tokenNum;
        r.txTknSesn = token;
        r.coIdMvil = Build.SERIAL;
        r.sSO = "Android";
        r.sSOVersion = Build.VERSION.RELEASE;
        // The app version is hard-coded here. Each trivia request has its own copy of this value,
        // so a version change must touch each class.
        r.sVerApp = "1.0";

        Body b = new Body();
        b.request = r;

        UnifiedRequest u = new UnifiedRequest();
        u.body = b;

        return u;
    }

    // Fixes the output order of the six elements, independent of field order. Each entry must
    // match an @Element name exactly.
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
        @Element(name = "web:unifiedSyvoNixMovil")
        private Request request;
    }
}
