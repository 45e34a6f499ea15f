package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.background2.GradientBackground
import app.bean.ColorBean
import app.cutout.ItemSelectListener

/**
 * A colour or gradient picked in the paste editor's background chooser becomes the canvas's
 * background, at the size of the background it replaces.
 */
class ImageChooseResultCallback(private val activity: ImagePasteActivity) : ItemSelectListener {
    override fun onItemSelected(colorBean: ColorBean?, gradientBackground: GradientBackground?, position: Int) {
        val view = activity.vb.pasteImgView
        val old = view.bgBitmap ?: return
        val bitmap = Bitmap.createBitmap(old.width, old.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (colorBean != null) {
            canvas.drawColor(Color.parseColor(colorBean.color))
            view.colorApplyValue = colorBean.color
            view.gradientApplyIndex = -1
        } else if (gradientBackground != null) {
            val drawable = GradientDrawable(gradientBackground.orientation, gradientBackground.colors)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(canvas)
            view.colorApplyValue = ""
            view.gradientApplyIndex = position
        } else {
            return
        }
        activity.originBgBitmap = old
        activity.pasteBgBitmap = bitmap
        view.bgBitmap = bitmap
        view.changeBg = true
        view.invalidate()
    }
}
