package app.logging

/** The app's log settings: while a silent config is current, ids are not logged. */
class LogConfig(private val silent: Boolean) {
    fun isSilent(): Boolean = silent

    companion object {
        var current: LogConfig? = null
    }
}
