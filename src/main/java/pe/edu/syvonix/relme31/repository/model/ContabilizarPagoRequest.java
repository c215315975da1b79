/*
 * Builds the SOAP request that records a card payment through contabilizarPagoVisaSyvoNixMovil.
 * wrap copies the session token pair and the device details, then reads payment fields from the
 * data map by fixed upper-case keys. It reformats the transaction timestamp from DateUtils.F3 to
 * F4 and picks an e-ticket value. Finally it nests the Request in a Body inside the envelope. A
 * missing map key leaves a null field, which Simple XML refuses to write for any element not
 * marked optional.
 */
package pe.edu.syvonix.relme31.repository.model;

import android.os.Build;

import java.util.Date;
import java.util.HashMap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import pe.edu.syvonix.relme31.utils.DateUtils;

/**
 * SOAP envelope for contabilizarPagoVisaSyvoNixMovil. The element names below use the soapenv and
 * web prefixes declared here.
 */
@NamespaceList({
        @Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "web", reference = "http://webservice.ul.syvonix.edu")
})
@Root(name = "soapenv:Envelope")
public class ContabilizarPagoRequest {

    @Element(name = "soapenv:Body")
    private Body body;

    // data must be non-null; a null map throws NullPointerException at the first get.
    public static ContabilizarPagoRequest wrap(String tokenNum, String token, HashMap<String, String> data) {
        Request request = new Request();
        request.nuTknSesn = tokenNum;
        request.txTknSesn = token;
        // The IP address is sent as a literal question mark, not a real address.
        request.sIpAddress = "?";
        request.coIdMvil = Build.SERIAL;
        request.sSO = "Android";
        request.sSOVersion = Build.VERSION.RELEASE;
        request.sVerApp = "1.0";
        request.respuesta = data.get("RESPUESTA");
        request.codTienda = data.get("CODTIENDA");
        request.nordent = data.get("NUMORDEN");
        request.codAccion = data.get("CODACCION");
        request.pan = data.get("PAN");
        // eci and codRescvv2 are always sent as empty strings and are not read from the map,
        // unlike dscEci, which comes from DSC_ECI.
        request.eci = "";
        request.codAutoriza = data.get("COD_AUTORIZA");
        request.oriTarjeta = data.get("ORI_TARJETA");
        request.nomEmisor = data.get("NOM_EMISOR");
        request.dscEci = data.get("DSC_ECI");
        request.codRescvv2 = "";
        request.impAutorizado = data.get("IMP_AUTORIZADO");

        // A null or empty FECHAYHORA_TX gives an empty date field. Otherwise the text is parsed
        // with F3 and reformatted with F4, and if parsing returns null the field is still sent
        // empty rather than as the raw text.
        if (data.get("FECHAYHORA_TX") != null && !data.get("FECHAYHORA_TX").equals("")) {
            String temp = "";
            Date transactionDate = DateUtils.parse(DateUtils.F3, data.get("FECHAYHORA_TX"));
            if (transactionDate != null) {
                temp = DateUtils.format(DateUtils.F4, transactionDate);
            }
            request.fechayhoraTx = temp;
        } else {
            request.fechayhoraTx = "";
        }

        request.fechayhoraDeposit = "";
        request.fechayhoraDevoluc = "";

        // The e-ticket falls back to NUMORDEN when ETICKET is missing or holds the literal text
        // null. For example, ETICKET=null with NUMORDEN=123 sends 123, while an empty ETICKET is
        // sent as empty.
        if (data.get("ETICKET") != null) {
            if (!data.get("ETICKET").equals("null")) {
                request.eTicket = data.get("ETICKET");
            } else {
                request.eTicket = data.get("NUMORDEN");
            }
        } else {
            request.eTicket = data.get("NUMORDEN");
        }

        Body body = new Body();
        body.request = request;
        ContabilizarPagoRequest m = new ContabilizarPagoRequest();
        m.body = body;
        return m;
    }

    public static class Body {
        @Element(name = "web:contabilizarPagoVisaSyvoNixMovil")
        private Request request;
    }

    // Wire order follows this list, which puts the three platform fields last even though
    // prm_coIdMvil is fourth; a field added to Request must be listed here.
    @Order(elements = {"prm_nuTknSesn", "prm_txTknSesn", "prm_sIpAddress", "prm_coIdMvil",
            "prm_respuesta", "prm_codTienda", "prm_nordent", "prm_codAccion", "prm_pan",
            "prm_eci", "prm_codAutoriza", "prm_oriTarjeta", "prm_nomEmisor", "prm_dscEci",
            "prm_codRescvv2", "prm_impAutorizado", "prm_fechayhoraTx", "prm_fechayhoraDeposit",
            "prm_fechayhoraDevoluc", "prm_eTicket", "prm_sSO", "prm_sSOVersion", "prm_sVerApp"})
    public static class Request {
        @Element(name = "prm_nuTknSesn")
        private String nuTknSesn;
        @Element(name = "prm_txTknSesn")
        private String txTknSesn;
        @Element(name = "prm_sIpAddress")
        private String sIpAddress;
        @Element(name = "prm_coIdMvil")
        private String coIdMvil;
        @Element(name = "prm_respuesta")
        private String respuesta;
        // Only fields marked required = false may be null when written. Absent keys for RESPUESTA,
        // NUMORDEN, PAN or IMP_AUTORIZADO therefore make serialization fail.
        @Element(name = "prm_codTienda", required = false)
        private String codTienda;
        @Element(name = "prm_nordent")
        private String nordent;
        @Element(name = "prm_codAccion", required = false)
        private String codAccion;
        @Element(name = "prm_pan")
        private String pan;
        @Element(name = "prm_eci")
        private String eci;
        @Element(name = "prm_codAutoriza", required = false)
        private String codAutoriza;
        @Element(name = "prm_oriTarjeta", required = false)
        private String oriTarjeta;
        @Element(name = "prm_nomEmisor", required = false)
        private String nomEmisor;
        @Element(name = "prm_dscEci", required = false)
        private String dscEci;
        @Element(name = "prm_codRescvv2")
        private String codRescvv2;
        @Element(name = "prm_impAutorizado")
        private String impAutorizado;
        @Element(name = "prm_fechayhoraTx")
        private String fechayhoraTx;
        @Element(name = "prm_fechayhoraDeposit")
        private String fechayhoraDeposit;
        @Element(name = "prm_fechayhoraDevoluc")
        private String fechayhoraDevoluc;
        @Element(name = "prm_eTicket")
        private String eTicket;
        @Element(name = "prm_sSO")
        private String sSO;
        @Element(name = "prm_sSOVersion")
        private String sSOVersion;
        @Element(name = "prm_sVerApp")
        private String sVerApp;
    }
}
