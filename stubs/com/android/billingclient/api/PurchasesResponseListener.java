// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the answer to a purchase query.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
