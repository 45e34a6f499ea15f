/*
 * Builds and protects the payloads that go with ad and purchase callbacks. buildRequestParams
 * makes a query string from mode, data, package name and app version. encryptPayload and
 * decryptPayload run AES/CBC/PKCS5Padding with a key and IV cut from one decoded string read
 * through KeySource and LifecycleScopeHelper, so both directions depend on the same key source.
 * buildPurchaseJson suspends for the Firebase app instance id, then fills a purchase JSON with
 * price, attribution tag, country and advertising id. Crypto failures go to CrashReporter and
 * return an empty string rather than throwing.
 */
package app.ads.callbacks

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import app.analytics.AnalyticsManager
import product.PhotoEditProject
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.AdConfigHelper
import app.lifecycle.LifecycleScopeHelper
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import crash.CrashReporter
import security.KeySource

object AnalyticsUtils {
    /**
     * mode and data are inserted without escaping, so a data value containing & or = changes the
     * query. encryptPayload already URL-encodes its result, so its output can be placed here as
     * is. Example: modetype=1&data=abc&pkg=app.x&version=2.0.
     */
    fun buildRequestParams(context: Context, mode: Int, data: String): String {
        val pkg = context.packageName
        var version = ""
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionName may be null, and a null becomes an empty version, just as when the
            // package is not found.
            version = pi.versionName ?: ""
        } catch (_: PackageManager.NameNotFoundException) {}
        return "modetype=${mode}&data=${data}&pkg=${pkg}&version=${version}"
    }
    fun decryptPayload(context: Context, data: String): String {
        // First 16 characters are the AES key, the rest is the IV
        val nativeKey = LifecycleScopeHelper.decodeKey(KeySource.read(context))
        // SecretKeySpec gets the UTF-8 bytes of these 16 characters. The IV part must also come
        // out at 16 bytes, or init throws and the catch below returns an empty string.
        val keyStr = nativeKey.substring(0, 16)
        val ivStr = nativeKey.substring(16)
        // The input is Base64 with DEFAULT flags, so line breaks are tolerated. Malformed Base64,
        // a wrong key or bad padding all end in the catch.
        return try {
            javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                init(javax.crypto.Cipher.DECRYPT_MODE,
                    javax.crypto.spec.SecretKeySpec(keyStr.toByteArray(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                    javax.crypto.spec.IvParameterSpec(ivStr.toByteArray(java.nio.charset.StandardCharsets.UTF_8)))
            }.doFinal(android.util.Base64.decode(data, android.util.Base64.DEFAULT)).toString(Charsets.UTF_8)
        } catch (e: Exception) {
            CrashReporter.getInstance()
            // Every decryption failure is recorded and returns an empty string, so callers cannot
            // tell a failure from an empty plaintext.
            CrashReporter.recordException(e)
            ""
        }
    }
    fun encryptPayload(context: Context, data: String): String {
        val nativeKey = LifecycleScopeHelper.decodeKey(KeySource.read(context))
        val keyStr = nativeKey.substring(0, 16)
        val ivStr = nativeKey.substring(16)
        val encoded = try {
            val encrypted = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                init(javax.crypto.Cipher.ENCRYPT_MODE,
                    javax.crypto.spec.SecretKeySpec(keyStr.toByteArray(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                    javax.crypto.spec.IvParameterSpec(ivStr.toByteArray(java.nio.charset.StandardCharsets.UTF_8)))
            }.doFinal(data.toByteArray(java.nio.charset.StandardCharsets.UTF_8))
            // NO_WRAP keeps the Base64 on one line, so it becomes a single query value.
            android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP)
        } catch (e: Exception) {
            CrashReporter.getInstance()
            CrashReporter.recordException(e)
            ""
        }
        // This runs after the try, so the failure result is URL-encoded too. Base64 characters
        // such as +, / and = become %2B, %2F and %3D.
        return java.net.URLEncoder.encode(encoded, "UTF-8")
    }
    suspend fun buildPurchaseJson(
        context: Context,
        subscriptionType: String,
        converted: PhotoEditProject,
        purchase: Purchase
    ): String? {
        // A purchase with no product id returns null before any Firebase call is made.
        val productId = purchase.products.firstOrNull() ?: return null
        // Bridges the Firebase Task into the coroutine. A failed task resumes with null, and
        // JSONObject.put with a null value removes the key, so appInstanceId is then left out of
        // the JSON.
        val instanceId = suspendCoroutine<String?> { cont ->
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                cont.resumeWith(Result.success(if (task.isSuccessful) task.getResult() else null))
            }
        }
        val json = JSONObject().apply {
            put("packageName", purchase.packageName)
            put("productType", converted.details.productType)
            put("subscriptionId", productId)
            put("token", purchase.purchaseToken)
            val orderId = purchase.orderId
            // A null or empty orderId is put as null, so the key is omitted rather than sent
            // empty.
            put("orderId", if (TextUtils.isEmpty(orderId)) null else orderId)
            put("appInstanceId", instanceId)
            put("value", converted.price)
            put("currency", converted.currency)
            put("period", converted.period)
            put("isFree", if (converted.isFree()) 1 else 0)
            put("type", subscriptionType)
            // Country: ad config first, then SIM, then system locale, then default locale
            var country = AdConfigHelper.getString("ad_country_code", "") ?: ""
            if (TextUtils.isEmpty(country)) country = ""
            // Each fallback runs only when the previous source gave an empty value. The source
            // that won is logged at error level under country_code.
            if (!TextUtils.isEmpty(country)) Log.e("country_code", "$country, firebase") else {
                // A missing TelephonyManager (hence the nullable cast) or a thrown exception both
                // give an empty value and move on to the system locale.
                country = try {
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
                        ?.simCountryIso?.takeIf { !TextUtils.isEmpty(it) } ?: ""
                } catch (e: Exception) { e.printStackTrace(); "" }
                if (!TextUtils.isEmpty(country)) Log.e("country_code", "$country, sim") else {
                    country = try {
                        (androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().configuration).unwrap() as android.os.LocaleList).let {
                            if (it.size() > 0) it.get(0).country else null ?: ""
                        }
                    } catch (e: Exception) { e.printStackTrace(); "" }
                    if (!TextUtils.isEmpty(country)) Log.e("country_code", "$country, sysLocal") else {
                        // This last source can still be empty, and then country is sent as an
                        // empty string.
                        country = Locale.getDefault().country.takeIf { !TextUtils.isEmpty(it) } ?: ""
                        Log.e("country_code", "$country, local")
                    }
                }
            }
            // The ISO code is uppercased, e.g. a SIM value "us" is sent as "US".
            put("country", if (TextUtils.isEmpty(country)) "" else country.uppercase())
            // Any state outside 0..4 is tagged others.
            put("tag", when (AnalyticsManager.resolveState()) { 0 -> "organic"; 1 -> "google_ad"; 2 -> "pre_inst"; 3 -> "meta"; 4 -> "applovin"; else -> "others" })
            val googleAdId = context.applicationContext.let {
                var info: AdvertisingIdClient.Info? = null
                // getAdvertisingIdInfo does blocking work and throws on the main thread, so this
                // function must run off the main thread. Any failure leaves g_ad_id empty.
                try { info = AdvertisingIdClient.getAdvertisingIdInfo(it.applicationContext) } catch (e: Exception) { e.printStackTrace() }
                info?.id ?: ""
            }
            put("g_ad_id", googleAdId)
            put("campaign", "")
        }
        return json.toString()
    }
}
