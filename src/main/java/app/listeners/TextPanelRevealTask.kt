package app.listeners

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.ads.callbacks.setViewGone
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.SlideBottomPanel
import photoeditor.backgrounderaser.cutandpastephotos.widget.TextEditView

class TextPanelRevealTask(
    private val activity: ImagePasteActivity,
    private val mode: Int,
) : Runnable {
    override fun run() {
        val binding = activity.vb as EditorScreenBinding
        when (mode) {
            0 -> {
                // Size the text panel to the editor, then swap the panel for the editor
                binding.textPanel.setPanelHeight(binding.textEditView.height.toFloat())
                val panel: SlideBottomPanel = binding.textPanel
                panel.visibility = View.GONE
                val textEditView: TextEditView = binding.textEditView
                textEditView.setViewGone(true)
            }

            else -> {
                val ivTemplate: ImageView = binding.ivTemplate
                ivTemplate.setViewGone(true)
                val templateView: View? = binding.ivTemplate
                val animation = AnimationUtils.loadAnimation(activity, R.anim.layout_animation)
                templateView?.startAnimation(animation)
            }
        }
    }
}
