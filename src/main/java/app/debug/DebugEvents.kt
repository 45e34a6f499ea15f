package app.debug

import android.content.Context
import android.util.Log

/** Records a debug event (a failure the user never sees) in the log. */
fun Context.saveDebugEvent(event: String) {
    Log.d("DebugEvent", "$packageName: $event")
}
