package app.text

/**
 * Returns a string with the first [numberOfChars] characters removed, or an empty string if this string is shorter.
 */
public fun String.dropFirstChars(numberOfChars: Int): String {
    require(numberOfChars >= 0) { "Requested character count $numberOfChars is less than zero." }
    // Clamping makes a count past the end give an empty string instead of throwing.
    return substring(numberOfChars.coerceAtMost(length))
}

/**
 * Returns a string containing first [numberOfChars] characters from this string, or the entire string if this string is shorter.
 */
public fun String.takeFirstChars(numberOfChars: Int): String {
    require(numberOfChars >= 0) { "Requested character count $numberOfChars is less than zero." }
    if (numberOfChars == 0) return ""
    val length = length
    // Covers counts equal to or beyond the length, so substring never goes out of range.
    if (numberOfChars >= length) return toString()
    return substring(0, numberOfChars)
}
