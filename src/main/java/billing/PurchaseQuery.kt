package billing

import android.content.Context
import app.billing.ErrorListener
import app.checkpro.CheckProManager
import com.android.billingclient.api.Purchase

/**
 * Waits for the billing connection, then asks the store for the subscriptions the account owns,
 * keeps the token of a bought one for the subscription check with the server, and tells [callback].
 */
class PurchaseQuery(
    private val helper: BillingHelper,
    private val context: Context,
    private val callback: ErrorListener
) : ErrorListener {
    override fun onReady() {
        helper.queryPurchases { purchases ->
            if (purchases == null) {
                callback.onError("queryPurchases failed")
                return@queryPurchases
            }
            BillingHelper.logAction(context, "queryPurchase: ${purchases.size}")
            purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.let { CheckProManager.setPurchaseToken(it.purchaseToken) }
            callback.onReady()
        }
    }

    override fun onError(message: String?) {
        callback.onError(message)
    }
}
