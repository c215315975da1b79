/*
 * Maps the SOAP reply of the mail-sending call; getReturn walks Body → Response → Return, which
 * holds only the status code, error text and NReload value, each left at 0 or null when its
 * element is absent.
 */
package pe.edu.syvonix.relme31.repository.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Envelope")
public class ContactoCorreoResponse {

	@Element(name = "Body")
	public Body body;

	public static class Body {
		@Element(name = "envioMailSyvoNixMovilResponse")
		public Response response;
	}

	@Root(strict = false)
	public static class Response {
		@Element(name = "envioMailSyvoNixMovilReturn")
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
	}

	public Return getReturn() {
		return body.response.sReturn;
	}
}
