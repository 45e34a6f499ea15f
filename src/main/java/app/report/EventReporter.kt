package app.report

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends named events with their parameters to Firebase Analytics. */
object EventReporter {

    /** Sends the event; [dau] (the daily-active report of util.AppUtils.logEvent) is not handled here. */
    fun logEvent(context: Context, name: String, params: Bundle?, dau: Boolean) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    fun report(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }
}
