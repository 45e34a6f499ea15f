// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the answer to an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
