/*
 * Maps the SOAP reply of the contact listing call into a two-level tree. Return holds the status
 * fields and a list of CursoItem, and each course and section holds its own list of Item contacts.
 * getReturn walks Body → Response → Return, and no other logic runs on the data.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class ContactoResponse {

	@Element(name = "Body")
	public Body body;

	public static class Body {
		@Element(name = "listadoSyvoNixMovilResponse")
		public Response response;
	}

	@Root(strict = false)
	public static class Response {
		@Element(name = "listadoSyvoNixMovilReturn")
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
		 * Read from a VItemListadoCurso wrapper element. When the reply omits it, the list stays
		 * null rather than empty, so callers that iterate it need a null check.
		 */
		@ElementList(name = "VItemListadoCurso", required = false)
		public List<CursoItem> cursoItems;
	}

	@Root(strict = false)
	public static class CursoItem {

		@Element(name = "coCurs", required = false)
		public String coCurs;

		@Element(name = "coSecc", required = false)
		public String coSecc;

		@Element(name = "noCurs", required = false)
		public String noCurs;
		
		/**
		 * Follows the same rule as the course list: the field is null, not empty, when the element
		 * is absent.
		 */
		@ElementList(name = "VItemListado", required = false)
		public List<Item> contactoItem;
	}

	@Root(strict = false)
	public static class Item {

		@Element(name = "SCodigo", required = false)
		public String SCodigo;

		@Element(name = "SFoto", required = false)
		public String SFoto;

		@Element(name = "SInfoAdic", required = false)
		public String SInfoAdic;

		@Element(name = "SNombre", required = false)
		public String SNombre;

		@Element(name = "SRolSist", required = false)
		public String SRolSist;
	}

	public Return getReturn() {
		return body.response.sReturn;
	}
}
