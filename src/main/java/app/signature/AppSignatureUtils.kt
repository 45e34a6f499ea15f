/*
 * Holds a process-wide launchTime random source, a haltJvm helper, and a reader for the app's
 * first signing certificate. The reader returns an empty string when the package manager's inner
 * mPM object is a reflection proxy. It also returns an empty string when the application class
 * does not descend from a class named MyApp.
 */
package app.signature

import app.codec.EventCodec
import android.content.pm.PackageManager
import kotlin.random.Random as StartClock
import java.lang.reflect.Proxy
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import util.AppUtils

object AppSignatureUtils {
    val launchTime: StartClock = AppUtils.createRandom(System.currentTimeMillis())

    /**
     * Declared Nothing, so callers can use it as an expression; it throws whatever
     * EventCodec.killProcessAndThrow returns.
     */
    fun haltJvm(): Nothing {
        throw EventCodec.killProcessAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun readAppSignature(activity: ImageCutoutActivity): String {
        // A proxied package manager yields an empty signature.
        try {
            val mPM = activity.packageManager.javaClass.getDeclaredField("mPM").apply {
                isAccessible = true
            }
            if (Proxy.isProxyClass(mPM[activity.packageManager].javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            // A reflection failure is only printed and the signature read goes on; the result is
            // an empty string only if printing also fails.
            try {
                e.printStackTrace()
            } catch (ignored: Exception) {
                return ""
            }
        }
        return try {
            // Walk up the application class hierarchy until MyApp is found.
            var appClass: Class<*>? = activity.applicationContext.javaClass
            while (true) {
                if (appClass == null || appClass.name == "android.app.Application") {
                    return ""
                }
                if (appClass.simpleName == "MyApp") {
                    break
                }
                appClass = appClass.superclass
            }
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES; missing signatures or an unknown
                // package give an empty string.
                activity.packageManager.getPackageInfo(
                    activity.packageName,
                    64
                ).signatures?.get(0)?.toCharsString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}
