// Stand-in for the VisaNet payment SDK (a billing service): the settings of one card payment.
// Nothing is ever charged; see VisaNet.
package pe.com.visanet.lib;

import java.util.HashMap;

public class VisaNetConfigurationContext {

    boolean testing;
    String userTokenId;
    String transactionId;
    String merchantId;
    double amount;
    VisaNetCurrency currency;
    String endPointURL;
    String accessKeyId;
    String secretAccess;
    String externalTransactionId;
    HashMap<String, String> merchantDefinedData;
    HashMap<String, String> data;

    public void setTesting(boolean testing) { this.testing = testing; }
    public void setUserTokenId(String userTokenId) { this.userTokenId = userTokenId; }
    public void setTransactionId(String transactionId) { this.transactionId = transactionId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public void setAmount(double amount) { this.amount = amount; }
    public void setCurrency(VisaNetCurrency currency) { this.currency = currency; }
    public void setEndPointURL(String endPointURL) { this.endPointURL = endPointURL; }
    public void setAccessKeyId(String accessKeyId) { this.accessKeyId = accessKeyId; }
    public void setSecretAccess(String secretAccess) { this.secretAccess = secretAccess; }
    public void setExternalTransactionId(String externalTransactionId) { this.externalTransactionId = externalTransactionId; }
    public void setMerchantDefinedData(HashMap<String, String> merchantDefinedData) { this.merchantDefinedData = merchantDefinedData; }
    public void setData(HashMap<String, String> data) { this.data = data; }

    public enum VisaNetCurrency {
        PEN
    }
}
