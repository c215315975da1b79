/*
 * Assembles the SOAP request for the asistencia call. wrap copies the session number and token,
 * the device serial, the OS name and release, and a fixed app version into a private Request. It
 * places the Request in a Body and sets that Body on a new envelope for Simple XML to serialize.
 */
package pe.edu.syvonix.relme31.repository.model;

import android.os.Build;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope for asistenciaSyvoNixMovil. The soapenv and web prefixes declared here are the ones
 * the element names below depend on.
 */
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "web", reference = "http://webservice.ul.syvonix.edu")
})
@Root(name = "soapenv:Envelope")
public class AsistenciaRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    public static AsistenciaRequest wrap(String tokenNum, String token) {
        Request request = new Request();
        request.nuTknSesn = tokenNum;
        request.txTknSesn = token;
        // The serial and OS release come from the Build constants of the running device, not from
        // the caller.
        request.coIdMvil = Build.SERIAL;
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        request.sVerApp = "1.0";
        Body body = new Body();
        body.request = request;
        AsistenciaRequest m = new AsistenciaRequest();
        m.body = body;
        return m;
    }

    private static class Body {
        @Element(name = "web:asistenciaSyvoNixMovil")
        private Request request;
    }

    // Elements are written to XML in this listed order, not in field declaration order; a new
    // field must also be added here.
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
}
