/*
 * Builds the SOAP request for configIniSyvoNixMovil, which carries no session token. wrap takes no
 * arguments and fills only the device serial, OS name, OS release and app version, then nests the
 * Request in a Body and the Body in the envelope.
 */
package pe.edu.syvonix.relme31.repository.model;

import android.os.Build;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope for configIniSyvoNixMovil, using the soapenv and web prefixes declared here.
 */
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "web", reference = "http://webservice.ul.syvonix.edu")
})
@Root(name = "soapenv:Envelope")
public class ConfigIniRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    public static ConfigIniRequest wrap() {
        Request request = new Request();
        request.coIdMvil = Build.SERIAL;
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        // Same fixed app version string as the other requests in this package.
        request.sVerApp = "1.0";
        Body body = new Body();
        body.request = request;
        ConfigIniRequest m = new ConfigIniRequest();
        m.body = body;
        return m;
    }

    private static class Body {
        @Element(name = "web:configIniSyvoNixMovil")
        private Request request;
    }

    // XML order is prm_coIdMvil, prm_sSO, prm_sSOVersion, prm_sVerApp, regardless of field order;
    // keep this list matched to the fields.
    @Order(elements = {"prm_coIdMvil", "prm_sSO", "prm_sSOVersion", "prm_sVerApp"})
    private static class Request {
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
