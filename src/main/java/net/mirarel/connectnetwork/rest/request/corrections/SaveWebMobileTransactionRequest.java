/*
 * Bundles a web or mobile transaction and its depositor for /Corrections/SaveWebMobileTransaction,
 * both set and read through accessors.
 */
package net.mirarel.connectnetwork.rest.request.corrections;

import net.mirarel.connectnetwork.data.ComoDepositorData;
import net.mirarel.connectnetwork.data.WebMobileTransactionData;
import net.mirarel.connectnetwork.rest.request.BaseRequest;

public class SaveWebMobileTransactionRequest extends BaseRequest {

    /**
     * Both objects are held by reference and stay null until they are set.
     */
    private WebMobileTransactionData webMobileTransaction;
    private ComoDepositorData depositor;
    /**
     * platform and versionNumber have no setters, so every instance carries these fixed initial
     * values, and changing what the request reports means editing these initializers.
     */
    private String platform = "Android";
    private String versionNumber = "3.8.1";

    public WebMobileTransactionData getWebMobileTransaction() {
        return webMobileTransaction;
    }

    public void setWebMobileTransaction(WebMobileTransactionData webMobileTransaction) {
        this.webMobileTransaction = webMobileTransaction;
    }

    public ComoDepositorData getDepositor() {
        return depositor;
    }

    public void setDepositor(ComoDepositorData depositor) {
        this.depositor = depositor;
    }

    @Override
    public String getEndpoint() {
        return "/Corrections/SaveWebMobileTransaction";
    }
}
