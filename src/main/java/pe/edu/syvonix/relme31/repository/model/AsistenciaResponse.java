/*
 * Describes the reply to asistenciaSyvoNixMovil for Simple XML. The envelope's Body holds a
 * Response, whose Return carries a status code, an error text, a reload value and a list of course
 * entries. Each course entry has a message, codes, a name and one attendance Item with attended
 * and scheduled hour counts. getReturn reaches Return through body and response.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class AsistenciaResponse {
    @Element(name = "Body")
    public Body body;

    public Return getReturn() {
        return body.response.sReturn;
    }

    public static class Body {
        @Element(name = "asistenciaSyvoNixMovilResponse")

        public Response response;
    }

    @Root(strict = false)
    public static class Response {
        @Element(name = "asistenciaSyvoNixMovilReturn")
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
         * Left null, not empty, when the reply has no VItemAsistenciaCurso element, so callers
         * must check it before iterating.
         */
        @ElementList(name = "VItemAsistenciaCurso", required = false)
        public List<CursoItem> asistencias;

    }

    @Root(strict = false)
    public static class CursoItem {
        @Element(name = "SMensaje", required = false)
        public String SMensaje;

        @Element(name = "coCurs", required = false)
        public String coCurs;

        @Element(name = "coSecc", required = false)
        public String coSecc;

        @Element(name = "noCurs", required = false)
        public String noCurs;

        @Element(name = "itemAsistencia", required = false)
        public Item item;
    }

    @Root(strict = false)
    public static class Item {

        @Element(name = "SAsistencia", required = false)
        public int asistencia;

        @Element(name = "SHorasProgramadas", required = false)
        public int horasProgramadas;

        /**
         * Unlike the two counts above, this value is kept as text and is not parsed to a number.
         */
        @Element(name = "SInasistencia", required = false)
        public String inasistencia;
    }
}
