package plugins

/** The ToggleListeners registered by name, for the Dart side to switch. */
object ListenerRegistry {
    val listeners = HashMap<String, ToggleListener>()
}
