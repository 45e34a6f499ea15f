/*
 * Keeps a purchase token in SharedPreferences through PurchaseStore and checks it with a remote
 * server. setPurchaseToken saves the token and clears the cached status. If the saved expiry is
 * not in the future, scheduleIdleRefresh starts an IO coroutine that loads the subscription under
 * mutex, calls checkFromServer and keeps any non-null ProStatus in cachedStatus with cacheValid
 * set. checkFromServer encrypts a JSON request with TokenUtils, POSTs it with OkHttp, decrypts the
 * reply with the same timestamp and parses it. appContext, store and serverUrl must be assigned
 * before these calls; each failure is passed to logEvent.
 */
package app.checkpro

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import a.bd.jniutils.TokenUtils
import callback.StatusCallback
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume

/**
 * Checks a stored subscription against the CheckPro server and reports failures either to
 * FirebaseAnalytics (`L_CheckProEvent`) or to Logcat.
 */
object CheckProManager {

  /** When false, [logEvent] only writes to Logcat. */
  @JvmField
  var firebaseAnalyticsEnabled = false

  /**
   * Stores a new purchase token, drops the cached status and, when the stored expiry has already
   * passed, schedules a server check.
   */
  fun setPurchaseToken(token: String) {
    // store is read just below, so it must be assigned too, not only appContext.
    if (!::appContext.isInitialized) {
      throw IllegalStateException("CheckProManager.init(context, serverUrl) 未调用")
    }
    // A blank token, or the one already held, returns before anything is written, so repeated
    // calls neither clear the cache nor trigger a check.
    if (token.isBlank() || token == purchaseToken) return
    purchaseToken = token
    val previousToken = store.prefs.getString("purchase_token", null)
    // The product ID is blanked, so loadSubscription yields an empty productId and the request
    // then leaves product_id out.
    val editor = store.prefs.edit()
        .putString("product_id", "")
        .putString("purchase_token", token)
    // On a first install previousToken is null, so expiry_ms is removed and the check below reads
    // 0.
    if (previousToken != token) {
      editor.remove("expiry_ms")
    }
    editor.apply()
    // Readers see no status for the old token until a refresh for the new one succeeds.
    cacheValid = false
    cachedStatus = null
    // A missing expiry reads as 0, which is never after now, so a new token is always checked.
    if (store.prefs.getLong("expiry_ms", 0L) <= System.currentTimeMillis()) {
      scheduleIdleRefresh()
    }
  }

  @SuppressLint("StaticFieldLeak")
  lateinit var appContext: Context

  val isAppContextInitialized: Boolean
    get() = ::appContext.isInitialized

  /** The app context, or null before MyApp set it. */
  val context: Context?
    get() = if (::appContext.isInitialized) appContext else null

  lateinit var store: PurchaseStore

  var serverUrl: String = ""

  /**
   * SupervisorJob keeps one failed refresh from cancelling the scope's other coroutines.
   */
  val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  val mainHandler by lazy { Handler(Looper.getMainLooper()) }
  /**
   * Volatile because the status is written on an IO thread and read elsewhere.
   */
  @Volatile
  var cachedStatus: ProStatus? = null
  @Volatile
  var cacheValid = false
  /**
   * In-memory copy used only to skip repeated tokens in setPurchaseToken; it starts empty, so the
   * first non-blank token is always stored.
   */
  private var purchaseToken: String = ""

  /** Runs the server check right away on the main thread, otherwise posts it there. */
  private fun scheduleIdleRefresh() {
    try {
      // The trailing Unit makes the lambda a () -> Unit instead of returning the launched Job.
      val task = {
        scope.launch {
          // The mutex stops overlapping refreshes from writing cachedStatus and cacheValid at the
          // same time.
          mutex.withLock {
            val subscription = store.loadSubscription() ?: return@withLock
            val status = checkFromServer(subscription)
            // A failed check leaves the cache cleared and cacheValid false.
            if (status != null) {
              cachedStatus = status
              cacheValid = true
            }
          }
        }
        Unit
      }
      // Both branches only launch the coroutine; the network work still runs on Dispatchers.IO.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        task()
      } else {
        mainHandler.post { task() }
      }
    } catch (error: Throwable) {
      logEvent("scheduleIdleRefresh_error: ${error.message}")
    }
  }

  /** Checks the stored subscription with the server and gives [callback] the status (null on failure). */
  suspend fun checkFromServer(callback: StatusCallback) {
    CheckFromServerNotifier(callback).run()
  }

  /**
   * Returns null when the URL is blank, encryption fails, the request fails or returns an empty
   * body, decryption fails or parsing throws.
   */
  suspend fun checkFromServer(subscription: ProSubscription): ProStatus? {
    if (serverUrl.isBlank()) {
      logEvent("checkFromServer_failure: serverUrl is null")
      return null
    }
    val req = JSONObject().apply {
      put("pkg", appContext.packageName)
      put("token", subscription.purchaseToken)
      if (!subscription.productId.isBlank()) put("product_id", subscription.productId)
    }.toString()

    // The returned timestamp is needed again to decrypt the server's reply.
    val (encryptedText, timestamp) = TokenUtils.encrypt(appContext, req) ?: run {
      logEvent("checkFromServer_failure: encrypt")
      return null
    }
    // TokenUtils gives a JSON string; rv falls back to "1", while ki and data fall back to empty
    // strings.
    val encrypted = JSONObject(encryptedText)
    val body = FormBody.Builder()
      .add("rv", encrypted.optString("rv", "1"))
      .add("ki", encrypted.optString("ki"))
      .add("data", encrypted.optString("data"))
      .build()
    val request = Request.Builder().url(serverUrl).method("POST", body).build()
    val responseBody = suspendCancellableCoroutine<String?> { continuation ->
      val call = httpClient.newCall(request)
      // Cancelling the waiting coroutine also cancels the HTTP call.
      continuation.invokeOnCancellation { call.cancel() }
      call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
          // A network error resumes with null and is logged below as a null body.
          continuation.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
          // The body is read whatever the HTTP status, and use closes the response.
          continuation.resume(response.use { it.body?.string() })
        }
      })
    }
    if (responseBody == null || responseBody.isBlank()) {
      logEvent("checkFromServer_failure: responseBody is null")
      return null
    }
    // optString gives an empty string when the reply has no data field.
    val responseData = JSONObject(responseBody).optString("data")
    val raw = TokenUtils.decrypt(timestamp, responseData)
    if (raw == null) {
      logEvent("checkFromServer_failure: decrypted")
      return null
    }

    return try {
      val root = JSONObject(raw)
        // A blank or absent state becomes null, which counts as active below.
        val subState = root.optString("subscriptionState").takeIf { it.isNotBlank() }
        // isNull is true for a missing key or JSON null, so any other value, even false, marks a
        // test purchase.
        val isTestPurchase = !root.isNull("testPurchase")

        // The line item with the latest expiry wins; index 0 is the fallback.
        val lineItems = root.optJSONArray("lineItems")
        var bestItem: JSONObject? = null
        // With items whose expiries parse to 0 and 5000, the second wins; items that all parse to
        // 0 still beat Long.MIN_VALUE, so the first object is taken.
        if (lineItems != null && lineItems.length() != 0) {
          var bestExpiryTime = Long.MIN_VALUE
          for (i in 0 until lineItems.length()) {
            val item = lineItems.optJSONObject(i) ?: continue
            val expiryTime = parseExpiryMillis(item.optString("expiryTime"))
            if (expiryTime > bestExpiryTime) {
              bestItem = item
              bestExpiryTime = expiryTime
            }
          }
          // Reached only when no entry is a JSON object.
          if (bestItem == null) {
            bestItem = lineItems.optJSONObject(0)
          }
        }
        val bestProductId = bestItem?.optString("productId")
        // With no line item the expiry is 0, which makes active false.
        val expiryTime = bestItem?.optString("expiryTime")?.let { parseExpiryMillis(it) } ?: 0L
        val bestAutoRenewEnabled =
          bestItem?.optJSONObject("autoRenewingPlan")?.optBoolean("autoRenewEnabled", false) ?: false
        // Any other known state is inactive; a known or missing state still needs a future expiry.
        val clearlyActive = when (subState) {
          "SUBSCRIPTION_STATE_ACTIVE",
          "SUBSCRIPTION_STATE_IN_GRACE_PERIOD",
          "SUBSCRIPTION_STATE_CANCELED" -> true
          else ->subState == null
        }
        // A CANCELED state with expiry an hour ahead gives active true; any unlisted state gives
        // false whatever the expiry.
        ProStatus(
          active = clearlyActive && expiryTime > System.currentTimeMillis(),
          expiryTimeMillis = expiryTime,
          productId = bestProductId ?: "",
          subscriptionState = subState,
          isTestPurchase = isTestPurchase,

          autoRenewing = bestAutoRenewEnabled,
          rawJson = raw
        )
      } catch (e: Exception) {
      logEvent("checkFromServer_parseError")
      null
    }
  }

  val mutex = Mutex()

  /**
   * Strips fractional seconds, so "10:20:30.123Z" becomes "10:20:30Z" before parsing.
   */
  val fractionPattern = Regex("\\.\\d+")

  val httpClient: OkHttpClient by lazy { OkHttpClient() }

  /** Sends [message], cut to 100 characters, as `L_CheckProEvent`, or logs it when analytics are off. */
  @SuppressLint("MissingPermission")
  fun logEvent(message: String) {
    if (!firebaseAnalyticsEnabled) {
      Log.e("CheckPro", message)
      return
    }
    // The same shortened text is stored under both bundle keys.
    val shortMessage = message.take(100)
    val bundle = Bundle()
    bundle.putString(EVENT_CONTENT, shortMessage)
    bundle.putString(EVENT_CONTENT_TYPE, shortMessage)
    FirebaseAnalytics.getInstance(appContext).logEvent("L_CheckProEvent", bundle)
  }

  /** Parses a raw "expiryTime" string (fractional seconds dropped) to milliseconds; 0 if blank or unparseable. */
  fun parseExpiryMillis(expiryTime: String): Long {
    if (expiryTime.isBlank()) return 0L
    val withoutMs = fractionPattern.replace(expiryTime, "")
    return try {
      // A new SimpleDateFormat per call avoids sharing one across IO threads, since that class is
      // not thread-safe; XXX accepts "Z" or offsets such as "+08:00".
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(withoutMs)
        ?.time ?: 0L
    } catch (e: Exception) {
      // Any parse failure gives 0, like a blank value, so that expiry counts as past.
      0L
    }
  }

  private const val EVENT_CONTENT = "Content"
  private const val EVENT_CONTENT_TYPE = "content_type"
}
