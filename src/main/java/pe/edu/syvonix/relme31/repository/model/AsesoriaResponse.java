/*
 * Maps the SOAP reply of asesoriaSyvoNixMovil. Simple XML fills Body, then Response, then Return,
 * which holds a status code, an error text, a reload value and a list of courses. Each course has
 * its own list of schedule items. getReturn walks that chain so callers reach Return in one step.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class AsesoriaResponse {
    @Element(name = "Body")
    public Body body;

    public Return getReturn() {
        // Throws NullPointerException if body or response is null; both elements are required, so
        // a reply lacking them already fails at parsing.
        return body.response.sReturn;
    }

    public static class Body {
        @Element(name = "asesoriaSyvoNixMovilResponse")

        public Response response;
    }

    @Root(strict = false)
    public static class Response {
        @Element(name = "asesoriaSyvoNixMovilReturn")
        public Return sReturn;

    }

    @Root(strict = false)
    public static class Return {
        /**
         * Optional int elements stay 0 when the reply omits them, so a 0 here cannot be told apart
         * from a missing value.
         */
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;

        @Element(name = "NReload", required = false)
        public int reload;

        @ElementList(name = "VItemAsesoriaCurso", required = false)
        public List<CursoItem> asesorias;
    }

    @Root(strict = false)
    public static class CursoItem {

        @Element(name = "coCurs", required = false)
        public String coCurs;

        @Element(name = "coSecc", required = false)
        public String coSecc;

        @Element(name = "noCurs", required = false)
        public String noCurs;

        @ElementList(name = "VItemAsesoria", required = false)
        public List<Item> asesoriaItem;
    }

    @Root(strict = false)
    public static class Item {

        @Element(name = "SCmtActvAses", required = false)
        public String SCmtActvAses;

        @Element(name = "SCmtHrrAses", required = false)
        public String SCmtHrrAses;

        @Element(name = "SHrFinActv", required = false)
        public String SHrFinActv;

        @Element(name = "SHrIniActv", required = false)
        public String SHrIniActv;

        @Element(name = "SNoDia", required = false)
        public String SNoDia;
    }
}
