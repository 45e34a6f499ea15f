package app.ads.callbacks

interface KeyboardCallback {
    fun onResult(text: String, editAll: Boolean)
}
