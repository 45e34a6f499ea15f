package app.analytics2

import android.annotation.SuppressLint
import android.app.Activity

@SuppressLint("StaticFieldLeak")
object CurrentActivity {
    @JvmField
    var activity: Activity? = null
}
