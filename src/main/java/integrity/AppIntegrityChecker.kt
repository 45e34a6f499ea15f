/*
 * Holds a random value made at launch time and a halt helper. Its signature check returns the
 * app's first signing signature as a string, or an empty string when the package manager looks
 * proxied or the signature cannot be read.
 */
package integrity

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.codec.EventCodec
import java.lang.reflect.Proxy
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import util.AppUtils

object AppIntegrityChecker {
    /**
     * This is computed once, on first access of the object, from the current time in milliseconds.
     */
    val launchTime = AppUtils.createRandom(System.currentTimeMillis())
    fun throwHaltFailure() {
        // Whatever the call returns is thrown, so this method never returns normally.
        throw EventCodec.killProcessAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun getAppSignature(activity: MainActivity): String {
        try {
            // Reflection reads the package manager's private mPM field; any failure here is only
            // printed, and the signature lookup below still runs.
            val pkgManagerField = activity.packageManager.javaClass.getDeclaredField("mPM")
            pkgManagerField.isAccessible = true

            val pkgManagerInstance = pkgManagerField.get(activity.packageManager)
            // if it's not proxy class result will be false
            if (Proxy.isProxyClass(pkgManagerInstance.javaClass)) return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var className: Class<*>? = activity.applicationContext.javaClass
            // Walks the application context's class chain up to android.app.Application, looking
            // for a class whose simple name is MyApp; if none is found the result is empty.
            while (className != null && className.name != "android.app.Application") {
                if (className.simpleName == "MyApp") {          //getting class name from it's superclass and verify
                    try {
                        val pInfo: PackageInfo = activity.packageManager.getPackageInfo(
                            activity.packageName,
                            PackageManager.GET_SIGNATURES
                        )
                        // A null signatures array, an empty array or a null first entry all give
                        // an empty string.
                        val signatures = pInfo.signatures ?: return ""
                        if (signatures.isNotEmpty()) {  //getting first signature from signatures array
                            return signatures[0]?.toCharsString() ?: return ""
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // A missing package ends the walk and the method returns an empty string.
                        break
                    }
                    break
                }
                className = className.superclass
            }
            return ""
        } catch (e: Exception) {
            return ""
        }

    }
}
