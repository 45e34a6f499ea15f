package security

import android.content.Context

/**
 * The key of the purchase reports' cipher (AnalyticsUtils). No file or library of the app holds it,
 * so there is none to read: read gives "", and a report fails before anything is sent.
 */
object KeySource {
    fun read(context: Context): String = ""
}
