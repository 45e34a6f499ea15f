/*
 * Wraps one style name so that instances compare and hash by that string alone. toString prints it
 * as TextStyleNameBean(s=…).
 */
package app.bean

class TextStyleName(
    val styleName: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleName) return false
        if (styleName != other.styleName) return false
        return true
    }

    override fun hashCode(): Int {
        return styleName.hashCode()
    }

    override fun toString(): String {
        return "TextStyleNameBean(s=$styleName)"
    }
}
