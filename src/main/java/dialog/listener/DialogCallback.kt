package dialog.listener

/** Told about the buttons of a dialog. */
interface DialogCallback {
    /** The confirm button was pressed. */
    fun onConfirm() {
    }
}
