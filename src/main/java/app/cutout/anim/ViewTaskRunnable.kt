package app.cutout.anim

import android.content.Context
import android.graphics.Path
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.util2.AppUtils
import com.airbnb.lottie.LottieAnimationView
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView
import photoeditor.backgrounderaser.cutandpastephotos.widget.LayerCustomView
import photoeditor.backgrounderaser.cutandpastephotos.widget.SlideBottomPanel

class ViewTaskRunnable(private val view: Any, private val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                view as AICutView
                // vertical line along the left edge, extended by 5dp at both ends
                val path = Path()
                path.moveTo(view.contentRect.left, view.contentRect.top - (5 * view.context.resources.displayMetrics.density + 0.5f).toInt())
                path.lineTo(view.contentRect.left, view.contentRect.bottom + (5 * view.context.resources.displayMetrics.density + 0.5f).toInt())
                view.linePath = path
            }

            1 -> {
                view as ImagePasteActivity
                val wm = view.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val d: Display = wm.defaultDisplay
                val dm = DisplayMetrics()
                d.getRealMetrics(dm)
                val vb: EditorScreenBinding = view.vb

                vb.slidePanelThird.setHeightNoDisplay(dm.heightPixels - vb.imagePasteOpt.top)
                vb.layerCustomView.maxY = vb.imagePasteOpt.top + view.resources.getDimension(R.dimen.dp_48)
            }

            2 -> {
                view as LottieAnimationView
                view.layoutParams.width = (view.height * 3 / 4f).toInt()
                view.setAnimation(AppUtils.decodeText("", ""))
                view.playAnimation()
            }
        }
    }
}

/** The AI cut view's picture rect and guide line, and the paste screen's panels, under the names used here. */
private val AICutView.contentRect get() = mImageRect
private var AICutView.linePath
    get() = aiCutLinePath
    set(value) {
        aiCutLinePath = value
    }
private val EditorScreenBinding.slidePanelThird get() = textPanel
private val EditorScreenBinding.imagePasteOpt get() = imgPasteOpt
private val EditorScreenBinding.layerCustomView get() = layerView
private fun SlideBottomPanel.setHeightNoDisplay(height: Int) = setHeightNoDisplay(height.toFloat())
private var LayerCustomView.maxY
    get() = initialBottomContainerY
    set(value) {
        initialBottomContainerY = value
    }
