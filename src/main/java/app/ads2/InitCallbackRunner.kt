package app.ads2

class InitCallbackRunner : Runnable {
    override fun run() {
        for (callback in AdUtils.initCallbacks) {
            callback.invoke()
        }
        AdUtils.initCallbacks.clear()
    }
}
