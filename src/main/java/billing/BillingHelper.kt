/*
 * Keeps one BillingClient in client: the product query and the purchase flow first go through
 * startConnection, which reuses a ready client or builds a new one, trying up to retryCount extra
 * times. Results reach each caller through its listener. The store's purchase updates arrive at
 * onPurchasesUpdated and go to the listener of the last launched flow. queryPurchases uses the
 * client as it is, so a ready connection must already exist.
 */
package billing

import android.app.Activity
import android.content.Context
import android.util.Log
import app.billing.ErrorListener
import app.billing.ProductListener
import app.billing.PurchaseListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The Play Billing wrapper: one client, connected when needed, the product and purchase queries, and
 * the purchase flow, whose end goes to the PurchaseListener of the flow.
 */
class BillingHelper {
    /**
     * Null until the first connection and again after the service disconnects the current client.
     */
    private var client: BillingClient? = null
    /**
     * Set by launchBillingFlow; each new flow replaces the previous listener.
     */
    private var purchaseListener: PurchaseListener? = null

    /** Connects, or keeps the connection, then tells [listener] onReady, or onError once the retries are spent. */
    fun startConnection(context: Context, listener: ErrorListener) {
        startConnection(context, listener, 0)
    }

    private fun startConnection(context: Context, listener: ErrorListener, attempt: Int) {
        val current = client
        // A ready client is reused and onReady is called at once, without reconnecting.
        if (current != null && current.isReady) {
            listener.onReady()
            return
        }
        // A client that exists but is not ready is closed before a new one replaces it.
        current?.endConnection()
        val newClient = BillingClient.newBuilder(context.applicationContext)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases()
            .build()
        // Stored before connecting, so the disconnect callback can tell whether this client is
        // still the current one.
        client = newClient
        newClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when {
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK -> listener.onReady()
                    // With retryCount 2, attempts 0, 1 and 2 are made, and the third failure goes
                    // to onError; each retry builds a new client because the failed one is not
                    // ready.
                    attempt < retryCount -> startConnection(context, listener, attempt + 1)
                    else -> listener.onError(billingResult.debugMessage)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Clears the field only when this client is still current, so a disconnect of a
                // replaced client leaves the newer one in place.
                if (client === newClient) client = null
            }
        })
    }

    fun queryProducts(context: Context, productId: String, productType: String, listener: ProductListener) {
        startConnection(context, object : ErrorListener {
            override fun onReady() {
                // The query's own retry count starts at 0 once connected.
                queryProducts(productId, productType, listener, 0)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

    private fun queryProducts(productId: String, productType: String, listener: ProductListener, attempt: Int) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client!!.queryProductDetailsAsync(params) { result, details ->
            when {
                result.responseCode == BillingClient.BillingResponseCode.OK -> listener.onItemsLoaded(ArrayList(details))
                attempt < retryCount -> {
                    // Each retry re-sends the query on the same client without reconnecting, after
                    // telling the listener through onRetry.
                    listener.onRetry()
                    queryProducts(productId, productType, listener, attempt + 1)
                }
                else -> listener.onError(result.debugMessage)
            }
        }
    }

    /** The subscriptions the account owns, or null when the store answers with an error. Needs a connection. */
    fun queryPurchases(listener: (List<Purchase>?) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client!!.queryPurchasesAsync(params) { result, purchases ->
            listener(if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else null)
        }
    }

    fun launchBillingFlow(
        activity: Activity,
        productParams: List<BillingFlowParams.ProductDetailsParams>,
        listener: PurchaseListener
    ) {
        purchaseListener = listener
        startConnection(activity, object : ErrorListener {
            override fun onReady() {
                val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParams).build()
                // A non-OK result here means the flow did not open; after an OK result the outcome
                // arrives later in onPurchasesUpdated.
                val result = client!!.launchBillingFlow(activity, params)
                if (result.responseCode != BillingClient.BillingResponseCode.OK) listener.onError(result.debugMessage)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

    /** The end of a purchase flow: bought purchases are acknowledged, a cancel completes the flow. */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Updates that arrive before any flow has been launched are dropped.
        val listener = purchaseListener ?: return
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only bought purchases that are not yet acknowledged are acknowledged,
                // asynchronously and with the result only logged; the listener gets all purchases
                // without waiting.
                purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                    ?.forEach { purchase ->
                        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                        client?.acknowledgePurchase(params) { Log.i("BillingHelper", "acknowledged: ${it.responseCode}") }
                    }
                listener.onPurchasesUpdated(purchases)
            }
            // A cancel completes the flow instead of counting as an error.
            BillingClient.BillingResponseCode.USER_CANCELED -> listener.onComplete()
            else -> listener.onError(result.debugMessage)
        }
    }

    companion object {
        /** How often a failed connection or product query is tried again. */
        var retryCount = 0

        /**
         * Logs the package name and the action under the BillingHelper tag.
         */
        fun logAction(context: Context, action: String) {
            Log.i("BillingHelper", "${context.packageName}: $action")
        }
    }
}
