package app.security2

import android.content.pm.PackageManager
import app.base.BaseActivity2
import app.codec.EventCodec
import java.lang.reflect.Proxy
import util.AppUtils

object SignatureVerifier {
    val random = AppUtils.createRandom(System.currentTimeMillis())

    fun haltProcess() {
        throw EventCodec.killProcessAndThrow(
            0,
            "System.exit returned normally, while it was supposed to halt JVM."
        )
    }

    fun readSignature(context: BaseActivity2): String {
        try {
            val pmField = context.packageManager.javaClass.getDeclaredField("mPM")
            pmField.setAccessible(true)
            if (Proxy.isProxyClass(pmField.get(context.packageManager).javaClass)) return ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var theClazz: Class<*>? = context.applicationContext.javaClass
            while (theClazz != null && theClazz!!.name != "android.app.Application") {
                if (theClazz!!.simpleName == "MyApp") {
                    return try {
                        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.let {
                            it[0]?.let {
                                it.toCharsString()
                            } ?: ""
                        } ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                }
                theClazz = theClazz!!.superclass
            }
            return ""
        } catch (e: Exception) {
            return ""
        }
    }

    fun verifySignature(context: BaseActivity2) {
        try {
            // Compares a slice of the signing certificate with the expected value
            if (System.currentTimeMillis() % 2 == 0L) {
                val signature = readSignature(context).substring(602, 633).toByteArray(Charsets.UTF_8)
                val tt =          "69643110300e06035504031307416e6".toByteArray(Charsets.UTF_8)
                var result = 0
                val j = random.nextInt(signature.size / 2)
                for (i in 0..j) {
                    val B = signature[i].compareTo(tt[i].toInt())
                    result = result or B
                }
                if (result != 0) {
                    haltProcess()
                }
            } else {
                val signature = readSignature(context).substring(602, 633)
                val tt =          "69643110300e06035504031307416e6"
                if (tt != signature) {
                    haltProcess()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }
}
