/*
 * Immutable pair of a Boolean result and a saved path.
 */
package app.viewmodel

data class PasteResult(val result: Boolean, val savePath: String)
