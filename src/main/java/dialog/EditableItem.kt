package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.WindowManager
import app.base.BaseActivity

/**
 * Once the dialog shows, hides the navigation bar in the dialog's window (as the host
 * BaseActivity does for its own) and lets the window take input focus again.
 */
class EditableItem(private val dialog: Dialog, private val fragment: BaseDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val window = dialog.window ?: return
        (fragment.activity as? BaseActivity)?.hideNavigationBar(window)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
