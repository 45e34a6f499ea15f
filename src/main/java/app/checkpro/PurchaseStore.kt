/*
 * Reads the purchase data that CheckProManager.setPurchaseToken writes into a private
 * SharedPreferences file and returns it as a ProSubscription.
 */
package app.checkpro

import android.content.Context
import android.content.SharedPreferences

/** Locally persisted purchase data. */
class PurchaseStore(context: Context) {

    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("c_checkpro", Context.MODE_PRIVATE)

    fun loadSubscription(): ProSubscription? {
        val productId = prefs.getString("product_id", null).orEmpty()
        // A missing or blank token means no subscription; a missing product ID becomes empty.
        val token = prefs.getString("purchase_token", null) ?: return null
        if (token.isBlank()) return null
        return ProSubscription(productId, token)
    }

}
