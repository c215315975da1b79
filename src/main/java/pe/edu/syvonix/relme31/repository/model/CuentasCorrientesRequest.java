/*
 * Builds the SOAP request for the current-accounts call. wrap puts the session token pair, an IP
 * field and the device and app fields into a Request, nests it in Body and returns the envelope
 * for Simple XML to write. Here Body and Request are public, though their fields stay private.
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
public class CuentasCorrientesRequest {

	@Element(name = "soapenv:Body")
	private Body body;

	public static CuentasCorrientesRequest wrap(String tokenNum, String token) {
		Request request = new Request();
		request.nuTknSesn = tokenNum;
		request.txTknSesn = token;
		// No IP address is looked up; the element is always sent as a literal question mark.
		request.sIpAddress = "?";
		request.coIdMvil = android.os.Build.SERIAL;
		request.sSO = "Android";
		request.sSOVersion = android.os.Build.VERSION.RELEASE;
		request.sVerApp = "1.0";

		Body body = new Body();
		body.request = request;

		CuentasCorrientesRequest envelope = new CuentasCorrientesRequest();
		envelope.body = body;

		return envelope;
	}

	public static class Body {
		@Element(name = "web:cuentasCorrientesSyvoNixMovil")
		private Request request;
	}

	// prm_sIpAddress is written third, between the token pair and the device id.
	@Order(elements = {
			"prm_nuTknSesn",
			"prm_txTknSesn",
			"prm_sIpAddress",
			"prm_coIdMvil",
			"prm_sSO",
			"prm_sSOVersion",
			"prm_sVerApp"
	})
	public static class Request {
		@Element(name = "prm_nuTknSesn")
		private String nuTknSesn;

		@Element(name = "prm_txTknSesn")
		private String txTknSesn;

		@Element(name = "prm_sIpAddress")
		private String sIpAddress;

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
