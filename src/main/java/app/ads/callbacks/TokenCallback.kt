/*
 * Turns the reply from the subscription query into a Boolean for sendProEvent. The reply's data
 * field is decrypted with the startTime taken from signing. The result is true only when the
 * decrypted JSON has a testPurchase key.
 */
package app.ads.callbacks

import a.bd.jniutils.TokenUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import app.text.StringUtils2
import java.io.IOException

/**
 * Callback for the subscription query.
 * Reports whether the decrypted response carries a "testPurchase" field; any failure reports false.
 */
class TokenCallback(
    private val callback: BooleanCallback,
    private val startTime: Long
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.invoke(false)
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx status or a null body skips this block and reaches the false at the end.
        if (response.isSuccessful) {
            response.body?.let { body ->
                try {
                    val string = body.string()
                    if (!StringUtils2.isNullOrEmpty(string)) {
                        val data = JSONObject(string).optString("data")
                        val decrypt = TokenUtils.decrypt(startTime, data)
                        if (decrypt == null) {
                            callback.invoke(false)
                        } else {
                            val jsonObject = JSONObject(decrypt)
                            // opt returns null only when the key is absent, so a key that is
                            // present with any value, even false, gives true.
                            callback.invoke(jsonObject.opt("testPurchase") != null)
                        }
                    } else {
                        callback.invoke(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.invoke(false)
                }
                // The return stops the fall-through, so the final false is not sent again after a
                // response was handled.
                return
            }
        }
        callback.invoke(false)
    }
}
