package attribution

/** The current attribution; the listener hears of each change. */
object AttributionConfig {
    var key = ""
    var value = ""
    var listener: (() -> Unit)? = null

    fun update(key: String, value: String) {
        this.key = key
        this.value = value
        listener?.invoke()
    }
}
