package app.text

object StringUtils {
    @JvmStatic
    fun combine(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()

    @JvmStatic
    fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)
}
