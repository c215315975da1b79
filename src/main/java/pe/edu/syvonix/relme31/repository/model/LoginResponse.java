/*
 * Maps the login SOAP reply read by Simple XML, and getReturn hands callers the innermost result
 * without walking the envelope themselves. The envelope and Body classes are strict, while
 * Response, Return and VObjItem skip elements they do not map.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class LoginResponse {

    @Element(name = "Body")
    private Body body;

    public static class Body {

        @Element(name = "loginSyvoNixMovilResponse")
        private Response response;

    }

    /**
     * Both body and response are required elements, so after a successful read this chain is
     * non-null.
     */
    public Return getReturn(){
        return body.response.sReturn;
    }

    @Root(strict = false)
    public static class Response {

        @Element(name = "loginSyvoNixMovilReturn")
        public Return sReturn;

    }

    @Root(strict = false)
    public static class Return{

        /**
         * Optional ints stay 0 when their element is absent, so a missing coEstd reads the same as
         * a sent 0.
         */
        @Element(name = "coEstd", required = false)
        public int coEstd;

        @Element(name = "NReload", required = false)
        public int reload;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;

        @Element(name = "txRpta", required = false)
        public String txRpta;

        @Element(name = "coUser", required = false)
        public String coUser;

        @Element(name = "txAlumno", required = false)
        public String txAlumno;

        @Element(name = "txTknSesn", required = false)
        public String txTknSesn;

        @ElementList(name = "VObj", required = false)
        public List<VObjItem> obj;

    }

    @Root(strict = false)
    public static class VObjItem {

        /**
         * Unlike the Return fields these are required, so an item lacking SCodigo or SDescripcion
         * fails the whole read.
         */
        @Element(name = "SCodigo")
        public String codigo;

        @Element(name = "SDescripcion")
        public String descripcion;

    }
}
