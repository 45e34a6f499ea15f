package app.analytics

import app.bean.AnalyticsEvent

/** Same as EventLogger.logEvent(event, label). */
fun logEvent(event: AnalyticsEvent, label: String?) = EventLogger.logEvent(event, label)

/** Same as EventLogger.logEvent(this, label). */
@JvmName("logEventOf")
fun AnalyticsEvent.logEvent(label: String?) = EventLogger.logEvent(this, label)
