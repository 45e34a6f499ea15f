/*
 * Cancels the supplied upload job and suspends until that job completes.
 */
package app.viewmodel

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Job

suspend fun uploadAwaitThirdCoroutine(uploadTask: Job) {
    uploadTask.cancelAndJoin()
}
