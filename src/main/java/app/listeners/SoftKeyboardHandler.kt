package app.listeners

import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.editor.ItemHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import app.ads.callbacks.setViewGone
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding

class SoftKeyboardHandler(private val activity: ImagePasteActivity) {
    fun onSoftKeyBoardChange(imeHeight: Int, isOpened: Boolean) {
        val scope = activity
        if (isOpened) {
            val binding = scope.vb
            if (binding.slidePanelMain.isVisible) {
                if (binding.slidePanelMain.mPanelHeight < imeHeight + scope.resources.getDimension(
                        R.dimen.ds144
                    )
                ) {
                    binding.slidePanelMain.panelShowing = false
                    binding.slidePanelMain.mPanelHeight =
                        imeHeight + scope.resources.getDimension(R.dimen.ds153)
                    scope.lifecycleScope.launch(Dispatchers.IO) {
                        delay(150)
                        withContext(Dispatchers.Main) {
                            scope.vb.slidePanelMain.animateClose()
                        }
                    }
                } else {
                    scope.lifecycleScope.launch(Dispatchers.IO) {
                        delay(80)
                        withContext(Dispatchers.Main) {
                            scope.vb.slidePanelMain.animateClose()
                        }
                    }
                }
            }
        }
        // Keyboard height plus the system navigation bar height, looked up by its system dimen name
        val height = if (isOpened) {
            val resources = scope.resources
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            (if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0) + imeHeight
        } else 1
        scope.vb.also { res ->
            val dividerParams = res.dividerView.layoutParams
            dividerParams.height = height
            res.dividerView.layoutParams = dividerParams
            if (res.editText.isVisible) {
                var hideEditText = false
                if (!isOpened) {
                    val text = res.editText.text
                    if (text.isNullOrEmpty() && res.frameLeft.isVisible) {
                        hideEditText = true
                    }
                }
                setViewGone(
                    res.editText,
                    hideEditText
                )
                res.editText.isCursorVisible = false
                val displayMetrics = DisplayMetrics()
                (scope.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(
                    displayMetrics
                )
                val dy = if (isOpened) imeHeight else 0
                val layoutParams = res.editText.layoutParams
                // Status bar height, looked up by its system dimen name
                val appContext = MyApp.AppContext.getAppContext()
                val statusBarId =
                    appContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                layoutParams.height =
                    (displayMetrics.heightPixels - dy) - (if (statusBarId > 0) appContext.resources.getDimensionPixelSize(
                        statusBarId
                    ) else 0)
                res.editText.layoutParams = layoutParams
                res.editText.isCursorVisible = true
                setViewGone(res.frameLeft, !res.editText.isVisible)
                var hideTextEditView = true
                if (!res.frameLeft.isVisible && ItemHolder.getInstance()
                        .isTextSelected
                ) {
                    hideTextEditView = false
                }
                setViewGone(
                    res.textEditView,
                    hideTextEditView
                )
                scope.hideNavigationBar()
            }
        }
    }
}

/** The paste screen's views under the names this handler reads: the text panel, the spacer under it, the text box and its frame. */
private val ActivityImagePasteBinding.slidePanelMain get() = textPanel
private val ActivityImagePasteBinding.dividerView get() = editPlaceHolder
private val ActivityImagePasteBinding.editText get() = etAddText
private val ActivityImagePasteBinding.frameLeft get() = flAddText
