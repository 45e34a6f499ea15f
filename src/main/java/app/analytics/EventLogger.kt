package app.analytics

import android.content.Context
import android.os.Bundle
import app.ads.callbacks.AppContext
import app.bean.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends analytics events to Firebase Analytics: the event goes under its name, the label as the
 * "label" parameter. The members differ only in the names the callers use.
 */
object EventLogger {

    private fun send(context: Context, name: String, label: String?) {
        FirebaseAnalytics.getInstance(context).logEvent(name, Bundle().apply { putString("label", label) })
    }

    private fun send(name: String, label: String?) = send(AppContext.getContext(), name, label)

    fun logEvent(event: AnalyticsEvent, label: String?) = send(event.name, label)

    /** Sends [count] as the label of [event]. */
    fun logEvent(count: Int, event: AnalyticsEvent) = send(event.name, count.toString())

    fun log(event: AnalyticsEvent, label: String?) = send(event.name, label)

    fun log(name: String, label: String?) = send(name, label)

    fun send(event: AnalyticsEvent, label: String?) = send(event.name, label)

    fun logFeature(event: AnalyticsEvent, label: String?) = send(event.name, label)

    fun logClickEvent(event: AnalyticsEvent, label: String?) = send(event.name, label)

    fun logFailure(event: AnalyticsEvent, label: String?) = send(event.name, label)
}
