// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the connection listener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
