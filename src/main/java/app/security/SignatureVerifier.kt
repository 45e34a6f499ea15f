/*
 * Reads the installed app's signing certificate and stops the process when a slice of it does not
 * match a fixed expected value. getAppSignature gives up, returning an empty string, when the
 * package manager's inner object is a dynamic proxy or when the application class does not descend
 * from a class simply named MyApp. verifySignature cuts a fixed slice from that string and
 * compares it with the expected bytes. On even milliseconds it compares only a random-length
 * prefix, with the length drawn from startupKey, and otherwise it compares the whole slice. Every
 * mismatch or exception ends in haltProcess, and the one-line wrappers all delegate to these two
 * methods.
 */
package app.security

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import app.codec.EventCodec as ProcessExit
import util.AppUtils
import java.lang.reflect.Proxy
import java.util.Arrays

object SignatureVerifier {

    /**
     * Seeded from the clock once, when the object is first initialised; each even-millisecond call
     * of verifySignature draws from it.
     */
    val startupKey = AppUtils.createRandom(System.currentTimeMillis())

    fun haltProcess(): Nothing {
        // Never returns normally: it throws the value that ProcessExit.killProcessAndThrow
        // produces, so callers can use it where a Nothing is expected.
        throw ProcessExit.killProcessAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    /** The names the inline checks of the screens use for the members here. */
    val random: kotlin.random.Random
        get() = startupKey

    fun fail(): Nothing = haltProcess()

    fun signatureOf(appContext: Context): String = getAppSignature(appContext)

    fun signature(appContext: Context): String = getAppSignature(appContext)

    fun getSignature(appContext: Context): String = getAppSignature(appContext)

    fun read(appContext: Context): String = getAppSignature(appContext)

    fun check(appContext: Context) = verifySignature(appContext)

    fun prepare(appContext: Context) = verifySignature(appContext)

    @SuppressLint("PrivateApi", "PackageManagerGetSignatures")
    fun getAppSignature(appContext: Context): String {
        // A proxied package manager means the signature could be forged
        try {
            // Reads the hidden mPM field by reflection; if the field is absent, the exception is
            // printed and the signature is still read below.
            val pmField = appContext.packageManager::class.java.getDeclaredField("mPM")
            pmField.isAccessible = true
            val pm = pmField.get(appContext.packageManager)
            // An empty result makes the substring call in verifySignature throw, and that path
            // halts the process.
            if (Proxy.isProxyClass(pm.javaClass)) return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return try {
            val appClass = appContext.applicationContext::class.java
            var superClass: Class<*>? = appClass
            val appFqn = "android.app.Application"
            // Walks up from the application class toward android.app.Application; reaching it, or
            // running out of superclasses, without meeting MyApp yields an empty string.
            while (superClass != null && superClass.name != appFqn) {
                if (superClass.simpleName == "MyApp") {
                    @SuppressLint("PackageManagerGetSignatures")
                    val packageInfo = appContext.packageManager.getPackageInfo(
                        appContext.packageName,
                        PackageManager.GET_SIGNATURES
                    )
                    // Only the first signature is used, as its hex text; a null array gives an
                    // empty string, and an empty array throws, which the catch below also turns
                    // into an empty string.
                    return packageInfo.signatures?.get(0)?.toCharsString() ?: ""
                }
                superClass = superClass.superclass
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    fun verifySignature(appContext: Context) {
        val expectedSignature = "10b050003820201006ced0a7c2dc5d7"
        try {
            // Takes characters 1801 through 1831, so 31 characters; a signature string shorter
            // than 1832 characters throws here and is caught, which halts.
            val actualSignature = getAppSignature(appContext).substring(1801, 1832)
            val actualBytes = actualSignature.toByteArray(kotlin.text.Charsets.UTF_8)
            val expectedBytes = expectedSignature.toByteArray(kotlin.text.Charsets.UTF_8)

            // On even milliseconds only a prefix of random length is compared
            if (System.currentTimeMillis() % 2L == 0L) {
                // With 31 bytes the bound is 31 / 2 = 15, so the limit is 0 to 14, and because the
                // loop runs while i <= limit it compares between 1 and 15 leading bytes.
                val comparisonLimit = startupKey.nextInt(actualBytes.size / 2)
                var i = 0
                var matched: Int
                while (true) {
                    // matched records the outcome: 1 shl 27 when every compared byte agreed, 1 shl
                    // 4 at the first difference.
                    if (i > comparisonLimit) { matched = 1 shl 27; break }
                    if (actualBytes[i] != expectedBytes[i]) { matched = 1 shl 4; break }
                    i += 1
                }
                // The xor is zero only for 1 shl 27, so a matching prefix returns at once and
                // skips the full comparison below.
                if ((matched xor (1 shl 27)) == 0) return
                haltProcess()
            }
            // Reached on odd milliseconds; the arrays must agree in both length and content.
            if (!Arrays.equals(expectedBytes, actualBytes)) {
                haltProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as a short or empty signature string, also ends the process.
            haltProcess()
        }
    }
}
