package app.cutout.editor

/** Hears the paste canvas select or let go of an item; returns false when it did not act on it. */
interface PasteItemListener {
    fun onCutItemSelected(selected: Boolean, userAction: Boolean): Boolean
}
