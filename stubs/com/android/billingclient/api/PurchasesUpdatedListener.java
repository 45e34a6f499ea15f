// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the end of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
