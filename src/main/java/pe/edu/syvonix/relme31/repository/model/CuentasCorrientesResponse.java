/*
 * Maps the SOAP reply of the current-accounts call, whose payload arrives as URL-encoded XML text
 * in Return.SMessageWS. After Simple XML reads the envelope, getReturn walks Body → Response →
 * Return. Return.getData decodes that text, cuts out the last MsgData element and parses it with a
 * new Persister into a list of Transaction entries. Each entry wraps one UL_EST_CTA_RESP record
 * whose values, amounts and dates included, all stay strings.
 */
package pe.edu.syvonix.relme31.repository.model;

import java.net.URLDecoder;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

@Root(name = "soapenv:Envelope")
public class CuentasCorrientesResponse {

	@Element(name = "Body")
	public Body body;

	@Root(strict = false)
	public static class Body {
		@Element(name = "cuentasCorrientesSyvoNixMovilResponse")
		public Response response;
	}

	@Root(strict = false)
	public static class Response {
		@Element(name = "cuentasCorrientesSyvoNixMovilReturn")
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

		@Element(name = "SMessageWS", required = false)
		public String SMessageWS;

		public DataResponse getData() {
			DataResponse dataResponse = null;
			String data = null;
			try {
				data = SMessageWS;
				// URLDecoder turns %xx escapes back into characters and '+' into a space. A null
				// SMessageWS throws here, and the method then returns null.
				data = URLDecoder.decode(data, "UTF-8");
				// +10 is the length of "</MsgData>", so the cut keeps the closing tag. If either
				// tag is missing, lastIndexOf gives -1 and the resulting exception ends in a null
				// result.
				data = data.substring(data.lastIndexOf("<MsgData>"), data.lastIndexOf("</MsgData>") + 10);
				
				Serializer serializer = new Persister();
				dataResponse = serializer.read(DataResponse.class, data.replaceAll("class=\"R\"", ""));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return dataResponse;
		}
	}

	@Root(name = "MsgData", strict = false)
	public static class DataResponse {
		/**
		 * Because the list is inline, the Transaction elements sit directly under MsgData with no
		 * wrapper, and having none leaves the list null.
		 */
		@ElementList(inline = true, required = false)
		public List<DataTransaction> transactions;
	}
	
	@Root(name = "Transaction", strict = false)
	public static class DataTransaction {
		
		@Element(name = "UL_EST_CTA_RESP", required = false)
		public DataReturn dataReturn;
	}

	@Root(strict = false)
	public static class DataReturn {

		@Element(name = "SA_ID_TYPE", required = false)
		public String saIdType;

		@Element(name = "COMMON_ID", required = false)
		public String commonId;

		@Element(name = "ACCOUNT_NBR", required = false)
		public String accountNbr;

		@Element(name = "RATE_MULT", required = false)
		public String rateMult;

		@Element(name = "RATE_DIV", required = false)
		public String rateDiv;

		@Element(name = "ACAD_YEAR", required = false)
		public String acadYear;

		@Element(name = "REFUND_NBR", required = false)
		public String refundNbr;

		@Element(name = "LVF_ITEMNBR_RECHRG", required = false)
		public String lvfItemRechrg;

		@Element(name = "DESCR254", required = false)
		public String detalle;

		@Element(name = "DESCR", required = false)
		public String moneda;

		@Element(name = "ITEM_AMT", required = false)
		public String monto;

		@Element(name = "LVF_ITEM_AMT", required = false)
		public String lvfItemAmt;

		@Element(name = "BILLING_DT", required = false)
		public String billingDt;

		@Element(name = "DUE_DT", required = false)
		public String dueDt;

		@Element(name = "BUSINESS_UNIT", required = false)
		public String businessUnit;

		@Element(name = "ITEM_TYPE", required = false)
		public String itemType;

		@Element(name = "ITEM_NBR", required = false)
		public String itemNbr;

		@Element(name = "ACTUAL_BILLING_DT", required = false)
		public String actualBillingDt;

		/**
		 * Replaces a null detalle with an empty string and stores it back in the field, so later
		 * direct reads of the field also see "".
		 */
		public String getDetalle() {
			try {
				detalle = detalle != null ? detalle : "";
			} catch (Exception e) {
				e.printStackTrace();
			}
			return detalle;
		}
	}

	public Return getReturn() {
		return body.response.sReturn;
	}
}
