/*
 * Builds the SOAP envelope for the operation named under Body, which takes no session or caller
 * input, only the device identifier and fixed client fields. wrap fills a Request, nests it in a
 * private Body and attaches it to the envelope. The envelope's namespace list binds the soapenv
 * and web prefixes used in the element names.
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
public class ServicioNutrRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    // Takes no parameters and depends only on Build values, so every call on the same device
    // yields identical content.
    public static ServicioNutrRequest wrap(){

        Request request = new Request();
        request.coIdMvil = Build.SERIAL;
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        request.sVerApp = "1.0";

        Body body = new Body();
        body.request = request;

        ServicioNutrRequest envelope = new ServicioNutrRequest();
        envelope.body = body;

        return envelope;
    }

    private static class Body {

        @Element(name = "web:servicioNutrSyvoNixMovil")
        private Request request;

    }

    @Order(elements = {"prm_coIdMvil", "prm_sSO", "prm_sSOVersion", "prm_sVerApp"})
    public static class Request {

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
