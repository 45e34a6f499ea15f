package callback

import app.checkpro.ProStatus

/** Hears the result of a subscription check with the server: null when the check failed. */
interface StatusCallback {
    fun onResult(status: ProStatus?)
}
