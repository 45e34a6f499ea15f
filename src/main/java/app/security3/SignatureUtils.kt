/*
 * Returns the app's first signing certificate as a hex character string, or an empty string when
 * any check fails. It first tests whether a dynamic proxy sits behind the PackageManager's mPM
 * field. It then walks the application class hierarchy for a class named MyApp before it reads the
 * package info. failExit ends by throwing whatever EventCodec returns.
 */
package app.security3

import android.content.Context
import android.content.pm.PackageManager
import app.codec.EventCodec
import kotlin.random.Random as StartClock
import util.AppUtils
import java.lang.reflect.Field
import java.lang.reflect.Proxy

object SignatureUtils {
    /**
     * Seeded with the current time when the object is first used.
     */
    val launchTime: StartClock = AppUtils.createRandom(System.currentTimeMillis())
    /**
     * 获取应用签名证书，失败返回空。
     *
     * 该方法要注意，如果Application类不是MyApp或其子类，该方法返回空字符串。
     * PackageManager 被代理时同样返回空字符串。
     *
     * @return 返回String类型的应用签名证书
     */
    fun getAppSignature(context: Context): String {
        // A reflection error, such as a missing mPM field, counts as no proxy, so the code goes
        // on.
        val packageManagerProxy: Boolean = try {
            val mPM: Field = context.packageManager.javaClass.getDeclaredField("mPM")
            mPM.isAccessible = true
            Proxy.isProxyClass(mPM[context.packageManager].javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (packageManagerProxy) {
            return ""
        }
        try {
            var cls: Class<*>? = context.applicationContext.javaClass
            while (true) {
                // Reaching null or the base Application class without meeting MyApp gives an empty
                // string.
                if (cls == null || cls.name == "android.app.Application") {
                    return ""
                }
                if ("MyApp" == cls.simpleName) {
                    break
                } else {
                    cls = cls.superclass
                }
            }
            val getPackageInfo =
                context.packageManager.getPackageInfo(context.packageName,PackageManager.GET_SIGNATURES)
            // A null signatures array gives null and a null first entry gives an empty string, and
            // both are returned as empty; an empty array throws and is caught as empty.
            val cert = getPackageInfo.signatures ?.let {
                it[0]?.toCharsString() ?: ""
            }
            return cert ?: ""
        } catch (e: Exception) {
            return ""
        }
    }

    fun failExit() {
        throw EventCodec.killProcessAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }
}
