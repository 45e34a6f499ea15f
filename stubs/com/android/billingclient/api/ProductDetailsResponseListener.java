// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the answer to a product query.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
