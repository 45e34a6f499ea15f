package app.logger

import android.util.Log

/**
 * Log lines through android.util.Log that the app can switch off: nothing is written while
 * [suppressed] is set, and debug lines only while [debugEnabled] is set.
 */
object Logger {
    var suppressed = false
    var debugEnabled = false

    fun log(tag: String?, msg: String) {
        if (!suppressed) Log.i(tag, msg)
    }

    fun log(priority: Int, tag: String?, msg: String) {
        if (!suppressed) Log.println(priority, tag, msg)
    }

    fun warn(tag: String?, msg: String) {
        if (!suppressed) Log.w(tag, msg)
    }

    fun error(tag: String?, msg: String, t: Throwable?) {
        if (!suppressed) Log.e(tag, msg, t)
    }

    /** [format] is a String.format pattern filled with [args]. */
    fun debug(tag: String?, format: String, vararg args: Any?) {
        if (!suppressed && debugEnabled) Log.d(tag, String.format(format, *args))
    }
}
