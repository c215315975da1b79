/*
 * Maps the SOAP reply of the payment-posting call and pulls a second XML document out of it.
 * Simple XML reads the chain Body → Response → Return, and getReturn walks it. getData takes
 * Return.SMessageWS, URL-decodes it, cuts out the last Transaction element and reads that with a
 * new Persister. Only the DESCR254 value of UL_REG_PAG_RESP is kept.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.net.URLDecoder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

@Root(name = "soapenv:Envelope")
public class ContabilizarPagoResponse {

	@Element(name = "Body")
	public Body body;

	public static class Body {
		@Element(name = "contabilizarPagoVisaSyvoNixMovilResponse")
		public Response response;
	}

	@Root(name = "contabilizarPagoVisaSyvoNixMovilResponse", strict = false)
	public static class Response {
		@Element(name = "contabilizarPagoVisaSyvoNixMovilReturn")
		public Return sReturn;
	}

	@Root(strict = false)
	public static class Return {
		@Element(name = "coEstd", required = false)
		public int coEstd;

		@Element(name = "txMsgError", required = false)
		public String txMsgError;

		/**
		 * When the reply omits these elements, the int fields keep Java's default of 0.
		 */
		@Element(name = "NReload", required = false)
		public int reload;

		@Element(name = "SMessageWS", required = false)
		public String SMessageWS;
	}

	public Return getReturn() {
		return body.response.sReturn;
	}

	public DataResponse getData() {
		DataResponse dataResponse = null;
		String data = null;
		try {
			data = getReturn().SMessageWS;
			data = URLDecoder.decode(data, "UTF-8");
			// +14 is the length of "</Transaction>", so the cut ends just after the closing tag.
			// If either tag is missing, lastIndexOf gives -1 and substring throws; the catch turns
			// that into a null result.
			data = data.substring(data.lastIndexOf("<Transaction>"), data.lastIndexOf("</Transaction>") + 14);
			
			Serializer serializer = new Persister();
			// replaceAll removes every class="R" occurrence before the fragment is read.
			Transaction transaction = serializer.read(Transaction.class, data.replaceAll("class=\"R\"", ""));
			dataResponse = transaction.dataResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataResponse;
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
