package app.util3

import android.util.Log

/**
 * Writes log lines through android.util.Log under the caller's tag. The priority-taking members
 * use the android.util.Log levels (Log.INFO, Log.ERROR, ...); a null message is written as "null".
 */
object Logger2 {

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun log(priority: Int, tag: String?, msg: String?) {
        Log.println(priority, tag, msg.toString())
    }

    @JvmStatic
    fun print(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun logMessage(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, msg: String?, t: Throwable? = null) {
        Log.e(tag, msg.toString(), t)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String?, msg: String?, t: Throwable? = null) {
        Log.e(tag, msg.toString(), t)
    }

    /** Writes the line at [priority]; returns the number of bytes written, as Log.println does. */
    @JvmStatic
    fun logWithLevel(priority: Int, tag: String?, msg: String?): Int = Log.println(priority, tag, msg.toString())

    @JvmStatic
    fun logWithPriority(priority: Int, tag: String?, msg: String?): Int = Log.println(priority, tag, msg.toString())

    /** Returns the line as logcat shows it, e.g. "E/tag: msg", without writing it. */
    @JvmStatic
    fun buildMessage(priority: Int, tag: String?, msg: String?): String =
        "${"VDIWEA".getOrElse(priority - Log.VERBOSE) { '?' }}/$tag: $msg"

    @JvmStatic
    fun formatLog(priority: Int, tag: String?, msg: String?): String = buildMessage(priority, tag, msg)
}
