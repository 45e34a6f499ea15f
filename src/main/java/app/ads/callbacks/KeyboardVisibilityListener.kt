package app.ads.callbacks

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.listeners.SoftKeyboardHandler

class KeyboardVisibilityListener(
    val owner: KeyboardState,
    val rootView: View,
    val threshold: Int,
    val callback: SoftKeyboardHandler
) : ViewTreeObserver.OnGlobalLayoutListener {

    var keyboardShown = false
    var keyboardOpen = false
    var offset = 0

    override fun onGlobalLayout() {
        owner.listener = this

        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val rootHeight = rootView.rootView.height
        val simpleHeight = rootHeight - r.bottom
        val keyboardMinHeight = rootHeight / 4

        if (simpleHeight < keyboardMinHeight) {
            keyboardOpen = true
            owner.keyboardHeight = simpleHeight
        } else if (simpleHeight == 0) {
            owner.keyboardHeight = 0
            keyboardOpen = false
        }

        val heightDiff = rootHeight - (r.bottom - r.top)
        if (offset == 0 && heightDiff > keyboardMinHeight) {
            offset = if (keyboardOpen) heightDiff - owner.keyboardHeight else heightDiff
        }

        if ((keyboardOpen && keyboardShown)) {
            if (heightDiff > threshold + owner.keyboardHeight)
                return
            keyboardShown = false
            callback.adjustForKeyboard(offset, false)
            return
        } else if ((keyboardOpen && !keyboardShown)) {
            if (heightDiff <= threshold || heightDiff <= keyboardMinHeight)
                return
            keyboardShown = true
            callback.adjustForKeyboard(offset, true)
            return
        } else if ((!keyboardOpen && keyboardShown)) {
            if (heightDiff > threshold)
                return
            keyboardShown = false
            callback.adjustForKeyboard(offset, false)
            return
        } else if ((!keyboardOpen && !keyboardShown)) {
            if (heightDiff <= threshold)
                return
            keyboardShown = true
            callback.adjustForKeyboard(offset, true)
            return
        }
    }
}

private fun SoftKeyboardHandler.adjustForKeyboard(imeHeight: Int, isOpened: Boolean) = onSoftKeyBoardChange(imeHeight, isOpened)
