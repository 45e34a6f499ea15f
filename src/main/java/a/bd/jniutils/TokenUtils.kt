package a.bd.jniutils

import android.content.Context
import androidx.annotation.Keep

/**
 * Signs and encrypts the requests to the subscription servers, decrypts their replies and makes the
 * uid token of the request headers, in the native library "tokenutils". Without the library every
 * call gives null (the token "").
 */
object TokenUtils {
    /**
     * Evaluated once, on first use. It is false if System.loadLibrary threw.
     */
    val loaded = try {
        System.loadLibrary("tokenutils")
        true
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }

    /** The encrypted request (JSON with rv, ki and data) and the time it was made at, which decrypt needs. */
    fun encrypt(context: Context, data: String): Pair<String, Long>? {
        if (!loaded) return null
        val time = System.currentTimeMillis()
        val text = nEncrypt(context, data, time) ?: return null
        return Pair(text, time)
    }

    fun sign(context: Context, data: String): Pair<String, Long>? = encrypt(context, data)

    /** The reply [data] decrypted with the [time] of the request's encrypt, or null. */
    fun decrypt(time: Long, data: String): String? = if (loaded) nDecrypt(time, data) else null

    fun generateToken(context: Context, uid: String): String = (if (loaded) nToken(context, uid) else null) ?: ""

    fun f(context: Context, uid: String): String = generateToken(context, uid)

    @Keep
    private external fun nEncrypt(context: Context, data: String, time: Long): String?

    @Keep
    private external fun nDecrypt(time: Long, data: String): String?

    @Keep
    private external fun nToken(context: Context, uid: String): String?
}
