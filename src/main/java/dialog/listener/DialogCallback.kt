package dialog.listener

import android.view.View
import dialog.ControllerDialogFragment

/** Told about the buttons of a dialog. */
interface DialogCallback {
    /** The confirm button was pressed. */
    fun onConfirm() {
    }

    /** A view of the dialog was clicked. */
    fun onViewClick(v: View, dialog: ControllerDialogFragment?) {
    }
}
