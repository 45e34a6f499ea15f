package security.signature

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.codec.EventCodec
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import util.AppUtils

object AppSignatureUtil {
    val startTime = AppUtils.createRandom(System.currentTimeMillis())

    fun haltJvm() {
        throw EventCodec.killProcessAndThrow(
            0,
            "System.exit returned normally, while it was supposed to halt JVM."
        )
    }

    fun getAppSignature(context: TemplateListActivity): String {
        try {
            val field: Field = context.packageManager.javaClass.getDeclaredField("mPM")
            field.isAccessible = true
            // A proxied package manager yields no signature
            if (Proxy.isProxyClass(field[context.packageManager].javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var packageInfo: PackageInfo
            var applicationClass: Class<*>? = context.applicationContext.javaClass
            while (true) {
                if (applicationClass == null || applicationClass.name == "android.app.Application") {
                    return ""
                }
                if (applicationClass.simpleName == "MyApp") {
                    try {
                        packageInfo =
                            context.packageManager.getPackageInfo(
                                context.packageName,
                                PackageManager.GET_SIGNATURES
                            )
                        break
                    } catch (ignored: PackageManager.NameNotFoundException) {
                        return ""
                    }
                }
                applicationClass = applicationClass.superclass
            }
            return packageInfo.signatures?.get(0)?.toCharsString() ?: ""
        } catch (e: Exception) {
            return ""
        }
    }
}
