/*
 * Maps the logout SOAP reply, and getReturn returns its status fields; the nested Response and
 * Return classes tolerate unmapped elements. Unlike the login reply, its message arrives in
 * txMensaje rather than txMsgError.
 */
package pe.edu.syvonix.relme31.repository.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class LogoutResponse {

    @Element(name = "Body")
    public Body body;

    public static class Body {

        @Element(name = "logoutSyvoNixMovilResponse")
        public Response response;

    }

    public Return getReturn(){
        return body.response.sReturn;
    }

    @Root(strict = false)
    public static class Response {

        @Element(name = "logoutSyvoNixMovilReturn")
        public Return sReturn;

    }

    @Root(strict = false)
    public static class Return{

        /**
         * Absent ints read as 0.
         */
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @Element(name = "NReload", required = false)
        public int reload;

        @Element(name = "txMensaje", required = false)
        public String txMensaje;

    }
}
