package dialog.listener

/** A host Activity told that a ControllerDialogFragment was recreated with its saved controller. */
interface OnDialogRestoredListener {
    fun onDialogRestored()
}
