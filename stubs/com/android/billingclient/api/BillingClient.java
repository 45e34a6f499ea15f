// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// it connects, finds no product and no purchase, and every purchase flow ends USER_CANCELED. Only
// tests may make it paid, through productsForTests and purchasesForTests.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingClient {
    /** For tests only: the products the store offers. Empty unless a test adds some. */
    public static final List<ProductDetails> productsForTests = new CopyOnWriteArrayList<>();
    /** For tests only: the purchases the account owns. Empty (unpaid) unless a test adds some. */
    public static final List<Purchase> purchasesForTests = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : productsForTests) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                if (product.getProductId().equals(details.getProductId())
                        && product.getProductType().equals(details.getProductType())) {
                    found.add(details);
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>(purchasesForTests);
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** The flow "opens" (OK); its end goes to the PurchasesUpdatedListener: USER_CANCELED unless a test owns the product. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams wanted : params.getProductDetailsParamsList()) {
            for (Purchase purchase : purchasesForTests) {
                if (purchase.getProducts().contains(wanted.getProductDetails().getProductId())) bought.add(purchase);
            }
        }
        main.post(() -> {
            if (listener == null) return;
            if (bought.isEmpty()) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Purchase canceled."), null);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
