// Stand-in for the VisaNet payment SDK (a billing service): the payment step. It answers unpaid:
// no card is charged and no transaction is ever approved.
package pe.com.visanet.lib;

public final class VisaNet {

    private VisaNet() {
    }

    /**
     * Takes the payment described by ctx; the answer holds no authorization data.
     */
    public static VisaNetPaymentInfo authorize(VisaNetConfigurationContext ctx) {
        return new VisaNetPaymentInfo();
    }
}
