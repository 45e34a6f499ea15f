/*
 * Null text gives false; otherwise String.startsWith decides, ignoring case when asked.
 */
package app.text

object StringUtils {
    @JvmStatic
    fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)
}
