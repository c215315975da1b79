/*
 * Maps the SOAP reply of the evaluation schedule call. Return carries the status fields and a list
 * of courses. Each CursoItem lists its evaluations as Item entries with a name, a date, start and
 * end hours and the SRefAmb and SNoAmb values. getReturn walks Body → Response → Return.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class CronoEvalResponse {

	@Element(name = "Body")
	public Body body;

	public static class Body {
		@Element(name = "cronoEvalSyvoNixMovilResponse")
		public Response response;
	}

	@Root(strict = false)
	public static class Response {
		@Element(name = "cronoEvalSyvoNixMovilReturn")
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
		 * Both this list and the per-course items list are read from wrapper elements, and each is
		 * null rather than empty when the reply leaves it out.
		 */
		@ElementList(name = "VItemCronoEvalCurso", required = false)
		public List<CursoItem> examenes;
	}

	@Root(strict = false)
	public static class CursoItem {

		@Element(name = "coCurs", required = false)
		public String coCurs;

		@Element(name = "coSecc", required = false)
		public String coSecc;

		@Element(name = "noCurs", required = false)
		public String noCurs;

		@ElementList(name = "VItemCronoEval", required = false)
		public List<Item> items;
	}

	@Root(strict = false)
	public static class Item {

		@Element(name = "SNomEval", required = false)
		public String SNomEval;

		/**
		 * The date and hours are kept as the raw text of the reply, and no format is checked here.
		 */
		@Element(name = "SFecha", required = false)
		public String SFecha;

		@Element(name = "SHrIni", required = false)
		public String SHrIni;

		@Element(name = "SHrFin", required = false)
		public String SHrFin;

		@Element(name = "SRefAmb", required = false)
		public String SRefAmb;

		@Element(name = "SNoAmb", required = false)
		public String SNoAmb;
	}

	public Return getReturn() {
		return body.response.sReturn;
	}
}
