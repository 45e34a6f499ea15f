/*
 * On dialog dismissal, removes every child view from the ViewGroup held in the shared reference,
 * if one is set.
 */
package app.viewmodel

import android.content.DialogInterface
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val viewModel: ImageCutoutVM,
    private val viewRef: Ref.ObjectRef<ViewGroup?>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        viewRef.element?.removeAllViews()
    }
}
