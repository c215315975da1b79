/*
 * Builds the SOAP envelope for the mobile login call, which Simple XML serializes into the
 * request. wrap is the only place the private fields get filled: it packs the credentials and
 * device details into a Request, nests that in a Body and sets it under the envelope root. The
 * root's namespace list declares the soapenv and web prefixes that the element names carry
 * literally.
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
public class LoginRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    public static LoginRequest wrap(String user, String password) {

        Request request = new Request();
        request.sUser = user;
        request.sPassword = password;
        // Fixed platform and client markers; sIpAddress is sent as the literal "?" rather than an
        // address.
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        request.sIdDevice = Build.SERIAL;
        request.sIpAddress = "?";
        request.sVerApp = "1.0";

        Body body = new Body();
        body.sRequest = request;

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.body = body;

        return loginRequest;
    }

    public static class Body{
        @Element(name = "web:loginSyvoNixMovil")
        private Request sRequest;
    }

    // Simple writes the elements in this listed order, so a new parameter must be placed here to
    // control where it appears.
    @Order(elements = {"prm_sUser", "prm_sPassword", "prm_sSO", "prm_sSOVersion", "prm_sIdDevice",
            "prm_sIpAddress", "prm_sVerApp"})
    public static class Request{

        @Element(name = "prm_sUser")
        private String sUser;
        @Element(name = "prm_sPassword")
        private String sPassword;
        @Element(name = "prm_sSO")
        private String sSO;
        @Element(name = "prm_sSOVersion")
        private String sSOVersion;
        @Element(name = "prm_sIdDevice")
        private String sIdDevice;
        @Element(name = "prm_sIpAddress")
        private String sIpAddress;
        @Element(name = "prm_sVerApp")
        private String sVerApp;
    }
}
