package logging

import android.util.Log

/** Keeps a finished log line (see Logger2.buildMessage) in the log. */
object LogRecorder {
    fun record(line: String) {
        Log.i("LogRecorder", line)
    }
}
