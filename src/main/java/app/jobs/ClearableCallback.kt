package app.jobs

/** Work that a closing dialog clears (the setting page's restore-code request). */
fun interface ClearableCallback {
    fun clear(cause: Any?)
}
