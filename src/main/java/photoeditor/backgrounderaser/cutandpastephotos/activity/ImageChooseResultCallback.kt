package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.background2.GradientBackground
import app.bean.ColorBean
import app.cutout.ItemSelectListener
import app.datastore.PhotoItem
import kotlinx.coroutines.launch

/**
 * A colour or gradient picked in the paste editor's background chooser becomes the canvas's
 * background, at the size of the background it replaces. The change is an undo step, recorded as the
 * canvas's other changes are (ImagePasteRestoreJob): the canvas state before and after it, whose
 * background source (a colour, height 7, or a gradient, height 8, as CallbackAdapter names them)
 * the title bar's undo and redo rebuild (SetBgBitmapJob).
 */
class ImageChooseResultCallback(private val activity: ImagePasteActivity) : ItemSelectListener {
    override fun onItemSelected(colorBean: ColorBean?, gradientBackground: GradientBackground?, position: Int) {
        val view = activity.vb.pasteImgView
        val old = view.bgBitmap ?: return
        val bitmap = Bitmap.createBitmap(old.width, old.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        activity.previousState = Bundle().also { view.saveState(it) }
        if (colorBean != null) {
            canvas.drawColor(Color.parseColor(colorBean.color))
            view.colorApplyValue = colorBean.color
            view.gradientApplyIndex = -1
            view.bgMediaFileInfo = PhotoItem(null, colorBean.color, 7)
        } else if (gradientBackground != null) {
            val drawable = GradientDrawable(gradientBackground.orientation, gradientBackground.colors)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(canvas)
            view.colorApplyValue = ""
            view.gradientApplyIndex = position
            view.bgMediaFileInfo = PhotoItem(null, position.toString(), 8).also { it.orientation = position }
        } else {
            return
        }
        // rebuilt in the shape of the one it replaced
        view.bgMediaFileInfo.rotation = old.width
        view.bgMediaFileInfo.flipState = old.height
        activity.originBgBitmap = old
        activity.pasteBgBitmap = bitmap
        view.bgBitmap = bitmap
        view.changeBg = true
        view.invalidate()
        activity.lifecycleScope.launch { app.listeners.ImagePasteRestoreJob(activity).run() }
    }
}
