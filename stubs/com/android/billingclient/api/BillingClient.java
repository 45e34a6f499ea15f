// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// it connects, finds no product and no purchase, and every purchase flow ends USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/**
 * Nothing reaches a store: each call posts a fixed answer to the main looper, ignoring the Context
 * and every params object.
 */
public final class BillingClient {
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
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    /** The flow "opens" (OK); its end goes to the PurchasesUpdatedListener: USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> {
            if (listener != null) listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "Purchase canceled."), null);
        });
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Reports OK without sending the token, unlike the library, which acknowledges the purchase
     * with Play.
     */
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

        /**
         * A no-op here; the library's build() throws unless this was called, so keep the call.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }
}
