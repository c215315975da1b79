/*
 * Reads the preguntaSyvoNixMovil SOAP reply. getReturn walks Body and Response to a Return, which
 * holds the question text and its code, a list of alternatives, a status code and text, a reload
 * value and an error message.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class TriviaPreguntaResponse {
    @Element(name = "Body")
    public Body body;

    @Root(strict = false)
    public static class Item {
        @Element(name = "SDesAlter", required = false)
        public String respuesta;

        @Element(name = "SCoAlter", required = false)
        public String sCoAlter;
    }

    @Root(name = "preguntaSyvoNixMovilReturn", strict = false)
    public static class Return {
        /**
         * Defaults to 0 when absent, the same value as an explicit 0.
         */
        @Element(name = "coEstd", required = false)
        public int coEstd;

        /**
         * Null rather than empty when the alternatives wrapper is missing, so guard it before
         * iterating.
         */
        @ElementList(name = "VWsAlternativaPreguntaSyvoNixMovilReturnTO", required = false)
        public List<Item> items;

        @Element(name = "STxPrgta", required = false)
        public String pregunta;

        @Element(name = "NReload", required = false)
        public int reload;

        @Element(name = "SCoPrgta", required = false)
        public String sCoPrgta;

        @Element(name = "STxEstd", required = false)
        public String sTxEstd;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;
    }

    @Root(name = "preguntaSyvoNixMovilResponse", strict = false)
    public static class Response {
        /**
         * Required: a reply without preguntaSyvoNixMovilReturn fails to parse, so getReturn never
         * returns null after a successful parse.
         */
        @Element(name = "preguntaSyvoNixMovilReturn")
        public Return sReturn;
    }

    public static class Body {
        @Element(name = "preguntaSyvoNixMovilResponse")
        public Response response;
    }

    /**
     * Body and preguntaSyvoNixMovilResponse are required as well, so this chain throws
     * NullPointerException only on an instance that was built with new instead of parsed.
     */
    public Return getReturn() {
        return body.response.sReturn;
    }
}
