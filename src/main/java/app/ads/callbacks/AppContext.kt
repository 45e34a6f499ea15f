/*
 * Gets the running application's Context from ActivityThread.currentApplication and passes
 * throwables on to CrashReporter; getContext, getPackageName and getPackage repeat those same
 * lookups under other names.
 */
package app.ads.callbacks

import android.app.ActivityThread
import android.content.Context
import crash.CrashReporter

/** The application's Context for code that has none at hand. */
object AppContext {

    @JvmStatic
    fun get(): Context = ActivityThread.currentApplication()

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun getPackageName(): String = get().packageName

    @JvmStatic
    fun getPackage(): String = get().packageName

    @JvmStatic
    fun reportError(t: Throwable) = CrashReporter.recordException(t)
}
