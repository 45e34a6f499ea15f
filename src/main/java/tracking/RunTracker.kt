package tracking

import android.content.Context
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

/**
 * Counts the app's launches. get() records the current launch once per process; state() gives
 * what was recorded before it, so a first launch reads launchTime -1 and launchCount 0.
 */
class RunTracker private constructor(private val previous: State) {
    class State(val launchTime: Long, val launchCount: Int)

    fun state(): State = previous

    companion object {
        private var tracker: RunTracker? = null

        @Synchronized
        fun get(): RunTracker {
            tracker?.let { return it }
            val prefs = MyApp.appContext.getSharedPreferences("run_tracker", Context.MODE_PRIVATE)
            val previous = State(prefs.getLong("launch_time", -1L), prefs.getInt("launch_count", 0))
            prefs.edit().putLong("launch_time", System.currentTimeMillis())
                .putInt("launch_count", previous.launchCount + 1).apply()
            return RunTracker(previous).also { tracker = it }
        }
    }
}
