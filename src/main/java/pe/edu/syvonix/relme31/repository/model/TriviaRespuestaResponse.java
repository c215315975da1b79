/*
 * Reads the respuestaSyvoNixMovil SOAP reply. getReturn walks Body and Response to a Return
 * holding a status code, a reload value, a message, a status text and an error text.
 */
package pe.edu.syvonix.relme31.repository.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class TriviaRespuestaResponse {
    @Element(name = "Body")
    private Body body;

    @Root(strict = false)
    public static class Return {
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @Element(name = "NReload", required = false)
        public int reload;

        @Element(name = "SMensaje", required = false)
        public String sMensaje;

        @Element(name = "STxEstd", required = false)
        public String sTxEstd;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;
    }

    @Root(strict = false)
    public static class Response {
        /**
         * Required, and Body's response is required too, so getReturn never gets a null on a
         * parsed instance. These fields are private, but the enclosing class can still reach them.
         */
        @Element(name = "respuestaSyvoNixMovilReturn")
        private Return sReturn;
    }

    public static class Body {
        @Element(name = "respuestaSyvoNixMovilResponse")
        private Response response;
    }

    public Return getReturn() {
        return body.response.sReturn;
    }
}
