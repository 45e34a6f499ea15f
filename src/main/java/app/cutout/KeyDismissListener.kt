package app.cutout

import android.content.DialogInterface
import android.view.KeyEvent
import app.base.BaseActivity

class KeyDismissListener(private val fragment: OnlineImageFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.viewModel3.value.call?.cancel()
            val activity = fragment.activity
            if (activity != null && activity is BaseActivity) {
                activity.hideDialogLoading()
            }
            return true
        }
        return false
    }
}
