/*
 * Passes throwables to Firebase Crashlytics through static methods; the single shared instance
 * holds no state.
 */
package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports caught exceptions to Firebase Crashlytics. */
class CrashReporter {
    companion object {
        private val shared = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = shared

        @JvmStatic
        fun recordException(t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }

        /**
         * Another name for recordException.
         */
        @JvmStatic
        fun logException(t: Throwable) = recordException(t)
    }
}
