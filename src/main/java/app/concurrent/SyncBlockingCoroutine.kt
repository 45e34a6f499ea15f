package app.concurrent

import androidx.room.c_2
import kotlinx.coroutines.CoroutineScope

/** Suspend block that syncs the tracker; meant to be run from blocking code. */
fun syncBlocking(tracker: c_2): suspend CoroutineScope.() -> Unit = {
    tracker.a()
}
