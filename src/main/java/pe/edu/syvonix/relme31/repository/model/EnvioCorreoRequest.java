/*
 * Builds the SOAP request that asks the service to mail a receipt. wrap fills the Request with the
 * session token pair, the device and app fields, the tipoTC value, the receipt number and the
 * target address. It then nests the Request in Body and returns the envelope for Simple XML to
 * write.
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
public class EnvioCorreoRequest {

	@Element(name = "soapenv:Body")
	private Body body;

	public static EnvioCorreoRequest wrap(String tokenNum, String token, String prm_tipoTC, String prm_nroRecibo, String email) {
		Request request = new Request();
		request.nuTknSesn = tokenNum;
		request.txTknSesn = token;
		// Sent as a literal question mark, since no address lookup is done.
		request.sIpAddress = "?";
		request.coIdMvil = android.os.Build.SERIAL;
		request.sSO = "Android";
		request.sSOVersion = android.os.Build.VERSION.RELEASE;
		request.sVerApp = "1.0";
		request.tipoTC = prm_tipoTC;
		request.nroRecibo = prm_nroRecibo;
		request.emailAddr = email;
		// The copy address is always written as an empty element, because wrap takes no CC
		// argument.
		request.emailCC = "";
		Body body = new Body();
		body.request = request;

		EnvioCorreoRequest envelope = new EnvioCorreoRequest();
		envelope.body = body;

		return envelope;
	}

	@Root(name = "soapenv:Body")
	public static class Body {
		@Element(name = "web:envioCorreoVisaSyvoNixMovil")
		private Request request;
	}

	// The wire order differs from the field order. The four operation fields come right after
	// prm_coIdMvil and before the OS and app fields, even though they are declared last.
	@Order(elements = {
			"prm_nuTknSesn",
			"prm_txTknSesn",
			"prm_sIpAddress",
			"prm_coIdMvil",
			"prm_tipoTC",
			"prm_nroRecibo",
			"prm_emailAddr",
			"prm_emailCC",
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
		
		@Element(name = "prm_tipoTC")
		private String tipoTC;
		
		@Element(name ="prm_nroRecibo")
		private String nroRecibo;
		
		@Element(name = "prm_emailAddr")
		private String emailAddr;
		
		@Element(name = "prm_emailCC")
		private String emailCC;
	}
}
