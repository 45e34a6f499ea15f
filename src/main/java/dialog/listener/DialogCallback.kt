package dialog.listener

import android.view.View
import dialog.ControllerDialogFragment

/** Told about the buttons of a dialog. */
interface DialogCallback {
    /** The confirm button was pressed. */
    fun onConfirm() {
    }

    /** A clickable view of a ControllerDialogFragment was clicked. */
    fun onViewClick(view: View, dialog: ControllerDialogFragment?) {
    }
}
