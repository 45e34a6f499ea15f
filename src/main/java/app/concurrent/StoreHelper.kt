package app.concurrent

/**
 * Hands [key] to [runSuspend] together with a mapper that steps the statement once.
 */
suspend fun SuspendRunner.storeAndSuspend(key: String) {
    // Mapper kind 0 returns the statement's y0 result.
    runSuspend(key, ResultMapper(0))
}
