package app.listeners

import androidx.lifecycle.lifecycleScope
import app.cutout.anim.OnIndexSelectedListener
import app.editor.ItemHolder
import app.editor.refreshSmoothBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ImagePasteLevelListener(private val activity: ImagePasteActivity): OnIndexSelectedListener {
    override fun onIndexSelected(index: Int) {
        activity.lifecycleScope.launch {
            ItemHolder.instance.selectedImageItem?.let {
                withContext(Dispatchers.Default) {
                    refreshSmoothBitmap(it, index)
                }
            }
            activity.getVb().pasteImgView.invalidate()
        }
    }
}
