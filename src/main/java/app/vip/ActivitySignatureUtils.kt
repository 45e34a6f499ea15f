/*
 * Reads the signing certificate of the app through a VipIntroduceActivity and returns it as a hex
 * character string. On any failed check it returns an empty string instead. A proxy found behind
 * the package manager's mPM field, or an application class chain that never reaches MyApp, both
 * give that empty result. failExit throws the value that EventCodec produces.
 */
package app.vip

import android.content.pm.PackageManager
import app.codec.EventCodec
import kotlin.random.Random as StartClock
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import util.AppUtils
import java.lang.reflect.Field
import java.lang.reflect.Proxy

object ActivitySignatureUtils {
    /**
     * Built from the current time when this object is first touched.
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
    fun getAppSignature(activity: VipIntroduceActivity): String {
        // A failed reflective lookup counts as not proxied, so execution continues to the class
        // walk.
        val packageManagerProxy: Boolean = try {
            val mPM: Field = activity.packageManager.javaClass.getDeclaredField("mPM")
            mPM.isAccessible = true
            Proxy.isProxyClass(mPM[activity.packageManager].javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (packageManagerProxy) {
            return ""
        }
        try {
            // Starts from the activity's application context and climbs the superclass chain until
            // it meets MyApp, Application or null.
            var cls: Class<*>? = activity.applicationContext.javaClass
            while (true) {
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
                activity.packageManager.getPackageInfo(activity.packageName,PackageManager.GET_SIGNATURES)
            // Only the first signature is read; an empty array throws inside the try and ends as
            // an empty string.
            val cert = getPackageInfo.signatures ?.let {
                it[0]?.toCharsString() ?: ""
            }
            return cert ?: ""
        } catch (e: Exception) {
            return ""
        }
    }

    fun failExit() {
        // Never returns normally, because the result of killProcessAndThrow is always thrown.
        throw EventCodec.killProcessAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }
}
