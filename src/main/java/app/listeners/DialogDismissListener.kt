package app.listeners

import android.content.DialogInterface
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class DialogDismissListener (private val navhostHolder: Ref.ObjectRef<*>, private  val activity: GenerateActivity):
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        (navhostHolder.element as ViewGroup?)?.removeAllViews()
    }
}
