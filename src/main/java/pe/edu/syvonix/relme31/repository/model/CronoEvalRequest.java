/*
 * Builds the SOAP request for the evaluation schedule call from the session token pair plus the
 * device and app fields. wrap nests the Request in Body and returns the envelope. The element
 * layout matches the contact listing request apart from the operation element name.
 */
package pe.edu.syvonix.relme31.repository.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@NamespaceList({
    @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    @Namespace(prefix = "web", reference = "http://webservice.ul.syvonix.edu")
})
@Root(name = "soapenv:Envelope")
public class CronoEvalRequest {

	@Element(name = "soapenv:Body")
	private Body body;

	public static CronoEvalRequest wrap(String tokenNum, String token) {
		Request request = new Request();
		request.nuTknSesn = tokenNum;
		request.txTknSesn = token;
		// The serial and OS release are taken from android.os.Build when wrap runs, while sSO and
		// sVerApp are constants.
		request.coIdMvil = android.os.Build.SERIAL;
		request.sSO = "Android";
		request.sSOVersion = android.os.Build.VERSION.RELEASE;
		request.sVerApp = "1.0";

		Body body = new Body();
		body.request = request;

		CronoEvalRequest envelope = new CronoEvalRequest();
		envelope.body = body;

		return envelope;
	}

	private static class Body {
		@Element(name = "web:cronoEvalSyvoNixMovil")
		private Request request;
	}

	// Fixes the sequence in which the six prm_ elements are serialized.
	@Order(elements = {
			"prm_nuTknSesn",
			"prm_txTknSesn",
			"prm_coIdMvil",
			"prm_sSO",
			"prm_sSOVersion",
			"prm_sVerApp"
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
	}
}
