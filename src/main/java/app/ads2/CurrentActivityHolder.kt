package app.ads2

import android.app.Activity

/** The activity in front, kept by ActivityLifecycleTracker. */
object CurrentActivityHolder {
    var currentActivity: Activity? = null
}
