/*
 * Returns the app's first signing signature as a hex char string, or an empty string in three
 * cases. The first is when the package manager's internal mPM object is a dynamic proxy. The
 * second is when no class named MyApp sits between the application class and
 * android.app.Application, and the third is when the lookup fails. Failures of the reflection
 * check are only printed, and the walk still runs.
 */
package integrity2

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.codec.EventCodec
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import kotlin.random.Random as StartClock
import util.AppUtils

object SignatureChecker
{
    val seed: StartClock = AppUtils.createRandom(System.currentTimeMillis())

    // Declared Nothing, so it never returns normally.
    fun haltVm(): Nothing
    {
        throw EventCodec.killProcessAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun getSignature(activity: FaceSwapActivity): String
    {
        try
        {
            var clazz: Class<*>? = activity.packageManager.javaClass

            val field: Field = clazz!!.getDeclaredField("mPM")
            field.isAccessible = true
            val mPMObj = field.get(activity.packageManager)

            // A proxied package manager gets no signature.
            if (Proxy.isProxyClass(mPMObj!!.javaClass))
            {
                return ""
            }
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }

        try
        {
            var packageStr = "android.app.Application"

            var clazz: Class<*>? = activity.applicationContext.javaClass

            // Walks superclasses from the application context's class. Reaching
            // android.app.Application, or null, without finding MyApp ends the loop and yields an
            // empty string.
            while (clazz != null && clazz.name != packageStr)
            {
                if (clazz.simpleName == "MyApp")
                {
                    val packageInfo: PackageInfo

                    try
                    {
                        packageStr = activity.packageName

                        packageInfo = activity.packageManager.getPackageInfo(packageStr, PackageManager.GET_SIGNATURES)

                        // Only the first signature is used. An empty array throws on the index,
                        // and the outer catch then leads to an empty string.
                        packageInfo.signatures?.let { signatures ->

                            val signature: Signature = signatures[0] ?: return ""
                            return signature.toCharsString() ?: return ""
                        }
                    }
                    catch (ex: PackageManager.NameNotFoundException)
                    {
                        // No signature is returned then.
                    }

                    // The walk ends once MyApp is found, so the reassigned packageStr never
                    // reaches the while check.
                    break
                }

                clazz = clazz.superclass
            }
        }
        catch (ex: Exception)
        {
            // No signature is returned then.
        }

        return ""
    }
}
