package app.cutout

import android.view.View
import android.widget.FrameLayout

interface OverlayListener {
    fun attachOverlay(view: View?, scale: FrameLayout?)
    fun showOverlay(view: View?, scale: FrameLayout?)
    fun hideOverlay(view: View?, scale: FrameLayout?)
    fun removeOverlay(view: View?)
}
