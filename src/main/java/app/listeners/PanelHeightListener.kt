package app.listeners

import android.view.View
import androidx.core.widget.NestedScrollView
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.cutout.anim.OnToggleListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

/** Keeps the text editor's scroll area as tall as the sliding panel allows. */
class PanelHeightListener(private val activity: ImagePasteActivity) : OnToggleListener {

    private val vb: EditorScreenBinding
        get() = activity.vb

    override fun onStateChanged(expanded: Boolean, isOpen: Boolean) {
        vb.textEditView.let { textEditView ->
            val scrollView = textEditView.findViewById<NestedScrollView>(R.id.scrollView)
            val llToolBar = textEditView.findViewById<View>(R.id.rl_toolbar)
            val params = scrollView.layoutParams
            if (params.height < (vb.textPanel.mPanelHeight.toInt() - llToolBar.height)) {
                params.height = (vb.textPanel.mPanelHeight.toInt() - llToolBar.height)
                scrollView.layoutParams = params
            }
            if (!expanded && textEditView.visibility == View.VISIBLE) {
                if (vb.textPanel.panelShowing) {
                    params.height = (vb.textPanel.mPanelHeight.toInt() - llToolBar.height)
                    scrollView.layoutParams = params
                } else {
                    params.height = (vb.textPanel.mPanelHeightNoDisplay.toInt() - llToolBar.height)
                    scrollView.layoutParams = params
                }
            }
        }
    }
}
