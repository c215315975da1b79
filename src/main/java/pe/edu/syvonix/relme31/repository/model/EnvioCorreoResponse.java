/*
 * Maps the SOAP reply of the receipt-mail call and pulls a second XML document from it. getReturn
 * walks Body → Response → Return. getData URL-decodes Return.SMessageWS, cuts out the last
 * Transaction element, drops the class="R" text and reads the result with a new Persister, keeping
 * only the UL_ENV_EML_RESP record.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.net.URLDecoder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

@Root(name = "soapenv:Envelope")
public class EnvioCorreoResponse {

	@Element(name = "Body")
	public Body body;

	public static class Body {
		@Element(name = "envioCorreoVisaSyvoNixMovilResponse")
		public Response response;
	}

	@Root(strict = false)
	public static class Response {
		@Element(name = "envioCorreoVisaSyvoNixMovilReturn")
		public Return sReturn;
	}

	@Root(strict = false)
	public static class Return {
		@Element(name = "coEstd", required = false)
		public int coEstd;

		@Element(name = "txMsgError", required = false)
		public String txMsgError;

		/**
		 * Absent elements leave the int fields at 0.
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
			// +14 covers the length of "</Transaction>". A missing tag or a null SMessageWS
			// throws, and the catch prints the error and turns it into a null return.
			data = data.substring(data.lastIndexOf("<Transaction>"), data.lastIndexOf("</Transaction>") + 14);
			
			Serializer serializer = new Persister();
			Transaction transaction = serializer.read(Transaction.class, data.replaceAll("class=\"R\"", ""));
			dataResponse = transaction.dataResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataResponse;
	}
	
	@Root(name = "Transaction", strict = false)
	public static class Transaction{
		
		@Element(name = "UL_ENV_EML_RESP", required = false)
		public DataResponse dataResponse;
	}
	
	@Root(strict = false)
	public static class DataResponse{
		
		@Element(name = "DESCR254", required = false)
		private String detalle;
	}
}
