/*
 * Maps a SOAP reply grouped by course: getReturn yields the status plus a list of CursoItem, each
 * holding its own list of Item entries. Nested classes past Body ignore unmapped elements. All of
 * their own fields are optional, so absent values read as null or 0.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class NotaResponse {

    @Element(name = "Body")
    public Body body;

    public static class Body {

        @Element(name = "notaSyvoNixMovilResponse")
        public Response response;

    }

    public Return getReturn(){
        return body.response.sReturn;
    }

    @Root(strict = false)
    public static class Response {

        @Element(name = "notaSyvoNixMovilReturn")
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

        /**
         * Reads a wrapping VItemNotaCurso element whose children become CursoItem entries. If the
         * element is absent the list stays null rather than empty.
         */
        @ElementList(name = "VItemNotaCurso", required = false)
        public List<CursoItem> notas;

    }

    @Root(strict = false)
    public static class CursoItem {

        @Element(name = "coCurs", required = false)
        public String coCurs;

        @Element(name = "coSecc", required = false)
        public String coSecc;

        @Element(name = "noCurs", required = false)
        public String noCurs;

        @ElementList(name = "VItemNota", required = false)
        public List<Item> notaItem;

    }

    @Root(strict = false)
    public static class Item {

        @Element(name = "NNoCalif", required = false)
        public String NNoCalif;

        @Element(name = "SNota", required = false)
        public String SNota;

        /**
         * Rounds the numeric text to a whole number: "14.5" gives 15 and "14.4" gives 14. A
         * missing value shows "-", while non-numeric text makes parseDouble throw
         * NumberFormatException.
         */
        public String getNota(){
            if(SNota != null) {
                return Math.round(Double.parseDouble(SNota)) + "";
            }else{
                return "-";
            }
        }

    }

}
