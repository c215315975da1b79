/*
 * Maps the SOAP reply of the operation named under Body, whose payload arrives as an encoded XML
 * string in SMessageWS. getReturn exposes the status fields. getData decodes that string, cuts out
 * the Transaction element and parses it with a fresh Persister into DataResponse.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.net.URLDecoder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

@Root(name = "soapenv:Envelope")
public class NumeroPedidoResponse {

    @Element(name = "Body")
    public Body body;

    public static class Body {

        @Element(name = "numeroPedidoVisaSyvoNixMovilResponse")
        public Response response;

    }

    public Return getReturn(){
        return body.response.sReturn;
    }

    /**
     * Returns null instead of throwing. Any failure is printed and swallowed, such as a null
     * SMessageWS, or a string without Transaction tags, where lastIndexOf gives -1 and substring
     * throws.
     */
    public DataResponse getData(){
        DataResponse dataResponse;

        try {
            Persister persister = new Persister();
            String str = URLDecoder.decode(getReturn().SMessageWS, "UTF-8");
            // Uses the last Transaction pair: for "x<Transaction>a</Transaction>y" the slice is
            // "<Transaction>a</Transaction>", and the text around it is dropped.
            str = str.substring(str.lastIndexOf("<Transaction>"), str.lastIndexOf("</Transaction>") + "</Transaction>".length());
            // class="R" attributes are removed because Simple treats a class attribute as the name
            // of a type to instantiate.
            dataResponse = persister.read(Transaction.class, str.replaceAll("class=\"R\"", "")).dataResponse;
        } catch (Exception e) {
            e.printStackTrace();
            dataResponse = null;
        }

        return dataResponse;
    }

    @Root(strict = false)
    public static class Response {

        @Element(name = "numeroPedidoVisaSyvoNixMovilReturn")
        public Return sReturn;

    }

    @Root(strict = false)
    public static class Return{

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
    public static class Transaction{

        @Element(name = "UL_GET_PED_RESP", required = false)
        public DataResponse dataResponse;

    }

    @Root(strict = false)
    public static class DataResponse{

        @Element(name = "DESCR254", required = false)
        public String detalle;

        @Element(name = "LVF_NRO_RECIBO", required = false)
        public String lvfNroRecibo;

        @Element(name = "LVF_COD_COMER", required = false)
        public String lvfCodComer;

    }

}
