package app.listeners

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.cutout.editor.DrawWaterMarkClickListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

/** Places the remove-watermark button next to the watermark and shows it. */
class WatermarkPositionListener(private val activity: ImagePasteActivity) : DrawWaterMarkClickListener {

    private val vb: EditorScreenBinding
        get() = activity.vb

    override fun onPositionChanged() {
        val layoutParams = vb.ivRemoveWatermark.layoutParams as ConstraintLayout.LayoutParams
        val start = (vb.pasteImgView.getWaterMarkRectF().height() * 7) / 12f
        val mid = (vb.pasteImgView.getViewHeight() - vb.pasteImgView.getContainerCanvasRectF().height()) / 2f + start
        val end = vb.pasteImgView.getWaterMarkRectF().height() + mid
        layoutParams.bottomMargin = (activity.resources.getDimension(R.dimen.dp_5) + end).toInt()
        val windowManager: WindowManager = activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        layoutParams.rightMargin = ((displayMetrics.widthPixels - vb.pasteImgView.getContainerCanvasRectF().width()) / 2 + start).toInt()
        vb.ivRemoveWatermark.layoutParams = layoutParams
        vb.ivRemoveWatermark.isVisible = true
    }
}
