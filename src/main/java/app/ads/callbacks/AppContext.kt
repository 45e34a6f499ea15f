package app.ads.callbacks

import android.content.Context
import crash.CrashReporter
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

/** The application's Context for code that has none at hand. */
object AppContext {

    @JvmStatic
    fun get(): Context = MyApp.appContext

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun getPackageName(): String = get().packageName

    @JvmStatic
    fun getPackage(): String = get().packageName

    @JvmStatic
    fun reportError(t: Throwable) = CrashReporter.recordException(t)
}
