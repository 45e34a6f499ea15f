package app.shared

import kotlinx.coroutines.Job

/** The face-photo filtering job, shared so that only one runs at a time. */
object JobHolder {
    var holderJob: Job? = null
}
