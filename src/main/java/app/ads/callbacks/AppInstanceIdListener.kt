/*
 * Reports a purchase token to a subscription server once the Firebase app instance id task
 * completes. The listener carries the purchase, the user value and the billing period, and posts
 * them as a form together with the instance id. The request is enqueued with an EmptyCallback, so
 * its response and any failure go unread. The paths that stop early record a debug event instead.
 */
package app.ads.callbacks

import android.text.TextUtils
import app.debug.saveDebugEvent
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.config.AdConfigHelper
import net.EmptyCallback
import okhttp3.FormBody
import okhttp3.Request

class AppInstanceIdListener(
    private val purchase: Purchase,
    private val value: Float,
    private val billingPeriod: String
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A failed task never reaches task.result, so no request is sent.
        if (!task.isSuccessful) {
            AppContext.getContext().saveDebugEvent("postProToken error: " + "get appInstanceId failed")
            return
        }
        var appInstanceIdInternal: String? = null
        try {
            // Reading result can still throw; the exception is logged and the id stays null, which
            // leads to the else branch.
            appInstanceIdInternal = task.result
        } catch (e: Exception) {
            AppContext.getContext().saveDebugEvent("postProToken error: " + e.message)
        }
        if (appInstanceIdInternal != null) {
            val purchaseToken = purchase.purchaseToken
            val client = IapFbUtils.createHttpClient()
            val builder = Request.Builder()
            var baseUrl = AdConfigHelper.getRemoteString(
                AppContext.getContext(),
                null,
                "server_sub_url",
                "https://token-server.example/"
            )
            // Remote config may return an empty string, so the built-in server root is used in
            // that case as well.
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = "https://token-server.example/"
            }
            // The base URL must end with a slash, because the path is appended with no separator.
            builder.url("${baseUrl}subscription/token/")
            val formBodyBuilder = FormBody.Builder()
            formBodyBuilder.add("packageName", AppContext.getPackageName())
            formBodyBuilder.add("UserToken", purchaseToken)
            formBodyBuilder.add("appInstanceId", appInstanceIdInternal)
            formBodyBuilder.add("userValue", value.toString())
            formBodyBuilder.add("billingPeriod", billingPeriod)
            builder.method("POST", formBodyBuilder.build())
            val call = client.newCall(builder.build())
            call.enqueue(EmptyCallback())
        } else {
            AppContext.getContext().saveDebugEvent("postProToken error: " + "get appInstanceId null")
        }
    }
}
