// Stand-in for the VisaNet payment SDK (a billing service): the answer to a payment. It carries no
// authorization data and no payer e-mail, the shape of a payment that was not approved.
package pe.com.visanet.lib;

import java.util.HashMap;

public class VisaNetPaymentInfo {

    private final HashMap<String, String> data = new HashMap<>();

    VisaNetPaymentInfo() {
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public String getEmail() {
        return null;
    }
}
