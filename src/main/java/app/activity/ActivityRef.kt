package app.activity

import android.app.Activity
import java.lang.ref.WeakReference

/** Holds an activity without keeping it alive; activity is null once it is gone. */
class ActivityRef(activity: Activity) {
    private val reference = WeakReference(activity)

    val activity: Activity?
        get() = reference.get()
}
