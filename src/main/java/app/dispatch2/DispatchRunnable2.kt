/*
 * Runs one of two UI actions, chosen by an integer code, and casts the untyped target to the host
 * that action needs.
 */
package app.dispatch2

import android.view.inputmethod.InputMethodManager
import app.ads.callbacks.setViewGone
import app.cutout.CropFragment
import compat.ContextColors
import java.util.ArrayList
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

/**
 * A type of 3 expects an ImagePasteActivity and 7 expects a CropFragment; any other value does
 * nothing, and a mismatched target throws ClassCastException at the cast.
 */
class DispatchRunnable2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> {
                // 切换顶部栏各视图的显示状态并更新图标
                val pasteActivity = this.target as ImagePasteActivity
                // Changes the visibility of the undo group, the title and the help icon, then sets
                // a new image on the save icon.
                setViewGone(pasteActivity.vb.editTitle.llDo, false)
                setViewGone(pasteActivity.vb.editTitle.tvTitle, true)
                setViewGone(pasteActivity.vb.editTitle.ivHelp, false)

                pasteActivity.vb.editTitle.ivSave.setImageResource(2131231114)
            }
            7 -> {
                // 为宽度输入框弹出输入法
                val cropFragment = this.target as CropFragment
                // If the service lookup returns null, the safe call skips showing the keyboard;
                // flag 0 asks for no extra behaviour.
                ContextColors.getSystemService(cropFragment.appContext, InputMethodManager::class.java)?.showSoftInput(
                    cropFragment.widthInput, 0
                )
            }
        }
    }
}
