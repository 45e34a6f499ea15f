/*
 * Reads the app's first signing certificate as a character string. It returns an empty string when
 * the package manager's internal mPM field holds a dynamic proxy, when no class in the
 * application's chain below android.app.Application has the simple name MyApp, or when the lookup
 * fails. haltOrThrow ends the process and throws only if exit returns.
 */
package app.security4

import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Proxy

object SignatureChecker {

  /**
   * This random generator is seeded with the time at which the object is first loaded.
   */
  @JvmField
  val startStamp: kotlin.random.Random = kotlin.random.Random(System.currentTimeMillis())

  @JvmStatic
  fun haltOrThrow() {
    System.exit(0)
    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
  }

  @JvmStatic
  fun getAppSignature(context: Context): String {
    try {
      try {
        // A failure in this reflective check is printed and ignored, so the signature read still
        // goes ahead.
        var mPm = context.packageManager.javaClass.getDeclaredField("mPM")
        mPm.isAccessible = true
        val realMPM = mPm.get(context.packageManager)
        // Give up when the package manager has been replaced by a proxy
        if (Proxy.isProxyClass(realMPM.javaClass)) {
          return ""
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // Only read the signature when the application class derives from MyApp
      var cls: Class<*>? = context.applicationContext.javaClass
      // The walk climbs superclasses and stops at android.app.Application or at the top of the
      // hierarchy, both of which give an empty result.
      while (cls != null) {
        if (cls.name == "android.app.Application") {
          break
        }
        if (cls.simpleName == "MyApp") {
          return try {
            // The value 64 is the platform's GET_SIGNATURES flag. An empty signature array throws
            // here, and the outer catch turns that into an empty string.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 64)
            packageInfo.signatures?.get(0)?.toCharsString() ?: ""
          } catch (e2: PackageManager.NameNotFoundException) {
            ""
          }
        } else if (cls.superclass == null) {
          return ""
        } else {
          cls = cls.superclass
        }
      }
    } catch (e3: Exception) {
      return ""
    }
    return ""
  }
}
