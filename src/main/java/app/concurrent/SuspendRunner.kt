package app.concurrent

interface SuspendRunner {
    suspend fun runSuspend(methodName: String, completion: (Any?) -> Any?): Any?
}
