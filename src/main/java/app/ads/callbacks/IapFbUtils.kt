/*
 * Reports subscription purchases to remote servers and to analytics. sendProEvent signs the
 * purchase token with TokenUtils and posts the signed fields to a query endpoint, and
 * TokenCallback turns the reply into a Boolean. Only a true result logs four analytics events and
 * launches sendWithCheck on the shared IO scope, which posts an encrypted purchase payload through
 * postForm. sendTrailEvent waits for the Firebase app instance id and hands the post to
 * AppInstanceIdListener. All clients come from createHttpClient, so each request carries
 * TokenInterceptor's headers.
 */
package app.ads.callbacks

import a.bd.jniutils.TokenUtils
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.text.StringUtils2
import app.util3.Logger2
import product.PhotoEditProject
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.AdConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import util.AppUtils
import java.util.concurrent.TimeUnit

object IapFbUtils {

    /**
     * This scope runs on the IO dispatcher and is shared by sendProEvent and sendTrailEvent. A
     * failure in sendWithCheck is caught inside it.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Builds a new client on each call, with 30-second connect, write and read timeouts.
     * TokenInterceptor adds fresh uid and token headers to every request.
     */
    fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(TokenInterceptor())
        .build()

    /**
     * Blocks on execute(), so it must run off the main thread. An IOException from the call
     * reaches the caller, and a missing body returns "".
     */
    fun postForm(url: String, body: String): String {
        val client = createHttpClient()
        val request = Request.Builder()
            .url(url)
            .method("POST", body.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
            .build()
        val result = client.newCall(request).execute().body?.string() ?: ""
        Logger2.log("IapFbUtils", "postProToken2: $result")
        return result
    }

    /**
     * The same bundle, holding value and USD as the currency, goes to all four event names.
     */
    fun logSubscriptionEvents(value: Double) {
        val bundle = Bundle()
        bundle.putDouble("value", value)
        bundle.putString("currency", "USD")
        AppUtils.logEvent(AppContext.getContext(), "SUBSCRIPTION_WEEK_3", bundle, true)
        AppUtils.logEvent(AppContext.getContext(), "SUBSCRIPTION_TOTAL_3", bundle, true)
        AppUtils.logEvent(AppContext.getContext(), "SUBSCRIPTION_WEEK_4", bundle, true)
        AppUtils.logEvent(AppContext.getContext(), "SUBSCRIPTION_TOTAL_4", bundle, true)
    }

    /** Signs the purchase token and queries the subscription server about it (subscriptions only). */
    fun sendProEvent(
        value: Double,
        billingPeriod: Int,
        projectInfo: PhotoEditProject,
        context: Context,
        purchase: Purchase
    ) {
        // Only products of type "subs" are checked; any other type returns without sending
        // anything or invoking the callback.
        if (projectInfo.productDetails.productType == "subs") {
            // A false result does nothing. True arrives from TokenCallback on an OkHttp callback
            // thread, and the follow-up post is moved onto the IO scope.
            val b = BooleanCallback {
                if (it) {
                    logSubscriptionEvents(value)
                    scope.launch { sendWithCheck(billingPeriod, context, projectInfo, purchase) }
                }
            }
            val result = purchase.purchaseToken
            try {
                val requestJson = JSONObject()
                requestJson.put("pkg", AppContext.getPackageName())
                requestJson.put("token", result)
                val sign = TokenUtils.sign(AppContext.getContext(), requestJson.toString())
                // With no signature nothing is sent, and the callback gets false at once on this
                // thread.
                if (sign == null) {
                    b.invoke(false)
                    return
                }
                // The first part of the signature is parsed as JSON. Its rv (default "1"), ki and
                // data values are forwarded unchanged as the form fields.
                val map = JSONObject(sign.first as String?)
                val ver = map.optString("rv", "1")
                val ki = map.optString("ki")
                val encrypt = map.optString("data")
                // The second part of the signature becomes TokenCallback's startTime, which
                // TokenUtils.decrypt needs to read the reply.
                val time = sign.second.toLong()
                val client = createHttpClient()
                val request = Request.Builder()
                val baseUrl = AdConfigHelper.getRemoteString(
                    AppContext.getContext(),
                    null,
                    "server_sub_info_url",
                    "https://billing-query.example/"
                ).let { if (TextUtils.isEmpty(it)) "https://billing-query.example/" else it }
                request.url("${baseUrl}api/v1/android/query")
                val formBodyBuilder = FormBody.Builder()
                formBodyBuilder.add("rv", ver)
                formBodyBuilder.add("ki", ki)
                formBodyBuilder.add("data", encrypt)
                request.method("POST", formBodyBuilder.build())
                val call = client.newCall(request.build())
                call.enqueue(TokenCallback(b, time))
            } catch (e: Exception) {
                e.printStackTrace()
                b.invoke(false)
            }
        }
    }

    /** Converts [price] in [currency] to USD with the stored rate table; reports 0.0 when a rate is unusable. */
    fun convertToUsd(price: Double, currency: String, callback: DoubleCallback) {
        try {
            AppContext.getContext()
            val rates = AdConfigHelper.getLocalString("currency_rate", "")
            if (!StringUtils2.isNullOrEmpty(rates)) {
                val json = JSONObject(rates)
                val base = json.getString("base")
                if (base == currency) {
                    val rate = json.getJSONObject("rates").getDouble("USD")
                    if (rate > 0) {
                        callback.invoke(price * rate)
                    } else {
                        callback.invoke(0.0)
                    }
                } else if (base == "USD") {
                    val rate = json.getJSONObject("rates").getDouble(currency)
                    if (rate > 0) {
                        callback.invoke(price / rate)
                    } else {
                        callback.invoke(0.0)
                    }
                } else {
                    val rates1 = json.getJSONObject("rates")
                    val usdRate = rates1.getDouble("USD")
                    val realRate = rates1.getDouble(currency)
                    if (usdRate > 0 && realRate > 0) {
                        callback.invoke(price * usdRate / realRate)
                    } else {
                        callback.invoke(0.0)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(0.0)
        }
    }

    // ── Event dispatch ───────────────────────────────────────────────────────
    private suspend fun sendWithCheck(
        billingPeriod: Int,
        context: Context,
        projectInfo: PhotoEditProject,
        purchase: Purchase
    ) {
        // A billingPeriod of 1 or less gives location 2, for example 1 gives 2. That value is also
        // the only case that writes the full request and response log below.
        val location = if (billingPeriod > 1) 1 else 2
        withContext(Dispatchers.IO) {
            try {
                // A null payload throws here, and the catch below turns it into a log line, so
                // nothing is posted.
                val data = AnalyticsUtils.buildPurchaseJson(context, "SUBSCRIPTION_TOTAL_5", projectInfo, purchase) ?: throw RuntimeException("retrofit request data some value error")
                val encryptData = AnalyticsUtils.encryptPayload(context, data)
                val requestData = AnalyticsUtils.buildRequestParams(context, location, encryptData)
                val baseUrl = AdConfigHelper.getRemoteString(
                    AppContext.getContext(),
                    null,
                    "server_sub_url",
                    "https://token-server.example/"
                ).let { if (TextUtils.isEmpty(it)) "https://token-server.example/" else it }
                // postForm blocks, which is why this code runs inside withContext(Dispatchers.IO).
                val responseData = postForm("${baseUrl}v2/subscription/token/", requestData)
                val decryptResponseData = AnalyticsUtils.decryptPayload(context, responseData)
                if (location == 2) {
                    Logger2.log("IapServerLog", "****************************************** Iap Server Log Begin ****************************************************")
                    Logger2.log("IapServerLog", "data: $data")
                    Logger2.log("IapServerLog", "encryptData: $encryptData")
                    Logger2.log("IapServerLog", "requestData: $requestData")
                    Logger2.log("IapServerLog", "responseData: $responseData")
                    Logger2.log("IapServerLog", "decryptResponseData: $decryptResponseData")
                    Logger2.log("IapServerLog", "****************************************** Iap Server Log End *******************************************************")
                }
            } catch (throwable: Throwable) {
                Logger2.log("IapServerLog", "sendIapEvent error ${throwable.message}")
            }
        }
    }

    /**
     * The coroutine only registers the listener. The request is built later in
     * AppInstanceIdListener, when the Play Services task completes; with no executor given, that
     * task delivers its result on the main thread.
     */
    fun sendTrailEvent(purchase: Purchase, value: Float, billingPeriod: String) {
        scope.launch {
            FirebaseAnalytics.getInstance(AppContext.getContext())
                .appInstanceId
                .addOnCompleteListener(AppInstanceIdListener(purchase, value, billingPeriod))
        }
    }
}
