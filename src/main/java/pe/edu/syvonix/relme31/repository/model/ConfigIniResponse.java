/*
 * Maps the reply of configIniSyvoNixMovil. Body, Response and Return nest as in the other
 * responses, with status, error text and reload value on Return, plus a VObj list of code and
 * description pairs. getReturn walks body.response.sReturn to hand back that Return.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class ConfigIniResponse {
    @Element(name = "Body")
    public Body body;

    public Return getReturn() {
        return body.response.sReturn;
    }

    public static class Body {
        @Element(name = "configIniSyvoNixMovilResponse")

        public Response response;
    }

    @Root(strict = false)
    public static class Response {
        @Element(name = "configIniSyvoNixMovilReturn")
        public Return sReturn;

    }

    @Root(strict = false)
    public static class Return {
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;

        @Element(name = "NReload", required = false)
        public int reload;

        /**
         * Null when VObj is absent; each Item pairs an SCodigo with its SDescripcion, and both are
         * optional strings.
         */
        @ElementList(name = "VObj", required = false)
        public List<Item> webServiceItemList;

    }

    @Root(strict = false)
    public static class Item {

        @Element(name = "SCodigo", required = false)
        public String SCodigo;

        @Element(name = "SDescripcion", required = false)
        public String SDescripcion;
    }
}
