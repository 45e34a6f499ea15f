package app.paths

object PathJoiner {
    // Concatenates the parts as given; the callers supply any separators.
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
