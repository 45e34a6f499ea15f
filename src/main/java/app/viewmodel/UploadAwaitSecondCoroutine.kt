package app.viewmodel

import app.util.SerializerUtils
import kotlinx.coroutines.Job

/**
 * Only suspends through yieldIfNeeded on the given upload job.
 */
suspend fun uploadAwaitSecondCoroutine(uploadTask: Job) {
    SerializerUtils.yieldIfNeeded(uploadTask)
}
