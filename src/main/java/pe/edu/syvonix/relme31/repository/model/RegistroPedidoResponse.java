/*
 * Maps the SOAP reply to the call built by RegistroPedidoRequest; as in NumeroPedidoResponse, its
 * payload is an encoded XML string in SMessageWS. getData URL-decodes that string and keeps the
 * last Transaction element. It then strips class="R" attributes and parses the UL_REG_PAG_RESP
 * child into DataResponse, whose only field is DESCR254.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.net.URLDecoder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

@Root(name = "soapenv:Envelope")
public class RegistroPedidoResponse {

    @Element(name = "Body")
    public Body body;

    public static class Body {

        @Element(name = "registroPedidoVisaSyvoNixMovilResponse")
        public Response response;

    }

    public Return getReturn() {
        return body.response.sReturn;
    }

    /**
     * Any exception is printed and turned into a null result, including a null SMessageWS, missing
     * Transaction tags or a parse error, so callers must check for null.
     */
    public DataResponse getData() {
        DataResponse dataResponse;

        try {
            Persister persister = new Persister();
            String str = URLDecoder.decode(getReturn().SMessageWS, "UTF-8");
            str = str.substring(str.lastIndexOf("<Transaction>"), str.lastIndexOf("</Transaction>") + "</Transaction>".length());
            // Removing class="R" keeps Simple from reading the attribute as a type name to
            // instantiate.
            dataResponse = persister.read(Transaction.class, str.replaceAll("class=\"R\"", "")).dataResponse;
        } catch (Exception e) {
            e.printStackTrace();
            dataResponse = null;
        }

        return dataResponse;
    }

    @Root(strict = false)
    public static class Response {

        @Element(name = "registroPedidoVisaSyvoNixMovilReturn")
        public Return sReturn;

    }

    @Root(strict = false)
    public static class Return {

        @Element(name = "coEstd", required = false)
        public int coEstd;

        @Element(name = "NReload", required = false)
        public int reload;

        @Element(name = "txMsgError", required = false)
        public String txMsgError;

        @Element(name = "SMessageWS", required = false)
        public String SMessageWS;

    }

    @Root(name = "Transaction", strict = false)
    public static class Transaction {

        @Element(name = "UL_REG_PAG_RESP", required = false)
        public DataResponse dataResponse;

    }

    @Root(strict = false)
    public static class DataResponse {

        @Element(name = "DESCR254", required = false)
        public String detalle;

    }

}
