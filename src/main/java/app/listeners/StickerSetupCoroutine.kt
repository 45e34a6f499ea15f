package app.listeners

import app.ads.callbacks.BitmapCache
import app.cutout.editor.ItemChangedEvent
import app.cutout.editor.ItemIndex
import app.editor.BitmapSticker
import app.editor.ItemHolder
import app.editor.setStickerPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

object StickerSetupCoroutine {

    // Prepares the sticker on the IO dispatcher, then selects it or redraws the editor
    suspend fun setupSticker(bitmapSticker: BitmapSticker, name: String,activity: ImagePasteActivity) {
        withContext(Dispatchers.IO) { bitmapSticker.setStickerPath(name) }
        bitmapSticker.tmpVisible = false; bitmapSticker.saveState(); bitmapSticker.tmpVisible = true; bitmapSticker.saveState()
        if (!bitmapSticker.template) {
            ItemHolder.getInstance().selectLast()
            activity.vb.pasteImgView.getOnSelectItemListener()?.onCutItemSelected(true, false)
            BitmapCache.getInstance().pushAction(ItemChangedEvent(ItemIndex(ItemHolder.getInstance().items.size - 1), false))
            activity.updateActionState(BitmapCache.getInstance().actionStack.size, BitmapCache.getInstance().lastActions.size)
        } else {
            activity.vb.pasteImgView.invalidate()
        }
    }
}
