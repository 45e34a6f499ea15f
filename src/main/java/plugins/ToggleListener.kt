package plugins

/** Something the Dart side can switch on and off by name (see ListenerRegistry). */
interface ToggleListener {
    fun enable()
    fun disable()
}
