/*
 * Extends ErrorListener with a completion callback and a callback receiving the updated purchases.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener extends ErrorListener {
    void onComplete();
    void onPurchasesUpdated(List<Purchase> list);
}
