/*
 * Builds the SOAP request that sends a mail from one user to course recipients. wrap fills a
 * Request with the session token pair, device and app fields, course, section, sender, recipients,
 * subject and body. It then nests the Request in Body and returns the envelope for Simple XML to
 * write, and the @Order list fixes the element sequence on the wire.
 */
package pe.edu.syvonix.relme31.repository.model;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Declares the soapenv and web prefixes on the root element, so the prefixed element names below
 * are bound when the envelope is written.
 */
@NamespaceList({
    @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    @Namespace(prefix = "web", reference = "http://webservice.ul.syvonix.edu")
})
@Root(name = "soapenv:Envelope")
public class ContactoCorreoRequest {

	@Element(name = "soapenv:Body")
	private Body body;

	// coUserTO must be non-null because its length is read, and an empty array yields an empty
	// recipient string.
	public static ContactoCorreoRequest wrap(String tokenNum, String token, String coCurs, String coSecc, String coUserFrom, String[] coUserTO, String txAsunto, String txMensaje) {
		Request request = new Request();
		request.nuTknSesn = tokenNum;
		request.txTknSesn = token;
		request.coIdMvil = android.os.Build.SERIAL;
		request.sSO = "Android";
		request.sSOVersion = android.os.Build.VERSION.RELEASE;
		request.sVerApp = "1.0";
		
		request.coCurs = coCurs;
		request.coSecc = coSecc;
		request.coUserFrom = coUserFrom;
		// Starts from an empty string because += on a null field would prefix the text with
		// "null".
		request.coUserTO = "";
		// recipients joined with ';'
		for(int i = 0; i < coUserTO.length; i++) {
			// For {"A","B","C"} the loop builds "A;B;C", because index 0 adds no separator.
			request.coUserTO += (i == 0 ? "" : ";") + coUserTO[i];
		}
		// The text is entity-encoded here and then XML-escaped again on write, so the receiver
		// parses "a<b" as "a&lt;b".
		request.txAsunto = TextUtils.htmlEncode(txAsunto);
		request.txMensaje = TextUtils.htmlEncode(txMensaje);

		Body body = new Body();
		body.request = request;

		ContactoCorreoRequest envelope = new ContactoCorreoRequest();
		envelope.body = body;

		return envelope;
	}

	private static class Body {
		@Element(name = "web:envioMailSyvoNixMovil")
		private Request request;
	}

	@Order(elements = {
			"prm_nuTknSesn",
			"prm_txTknSesn",
			"prm_coIdMvil",
			"prm_sSO",
			"prm_sSOVersion",
			"prm_sVerApp",
			"prm_coCurs",
			"prm_coSecc",
			"prm_coUserFrom",
			"prm_coUserTO",
			"prm_txAsunto",
			"prm_txMensaje"
	})
	private static class Request {
		@Element(name = "prm_nuTknSesn")
		private String nuTknSesn;

		@Element(name = "prm_txTknSesn")
		private String txTknSesn;

		@Element(name = "prm_coIdMvil")
		private String coIdMvil;

		@Element(name = "prm_sSO")
		private String sSO;

		@Element(name = "prm_sSOVersion")
		private String sSOVersion;

		@Element(name = "prm_sVerApp")
		private String sVerApp;
		
		@Element(name ="prm_coCurs")
		private String coCurs;
		
		@Element(name = "prm_coSecc")
		private String coSecc;
		
		@Element(name = "prm_coUserFrom")
		private String coUserFrom;
		
		@Element(name = "prm_coUserTO")
		private String coUserTO;
		
		@Element(name = "prm_txAsunto")
		private String txAsunto;
		
		@Element(name = "prm_txMensaje")
		private String txMensaje;
	}
}
