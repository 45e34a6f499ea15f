package app.concurrent

import app.base.BaseActivity2
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding as EditorScreenBinding
import app.cutout.anim.DoneCallback
import app.cutout.anim.OnToggleListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity

class EditorCallbacks:OnToggleListener,DoneCallback{
    val host:Any
    constructor(host: BaseActivity2){
        this.host=host
    }
    // Holds a state flow of per-table version counters.
    constructor(i:Int){
        host=MutableStateFlow(IntArray(i))
    }
    override fun onDone() {
        (host as MainActivity).handleDone()
    }

    override fun onStateChanged(z1: Boolean, z2: Boolean) {
        ((host as ImagePasteActivity).vb as EditorScreenBinding).viewPager.setUserInputEnabled(!z1)
        // the sticker panel, closed by a drag, goes as its OK and back put it away: its strip would lie over the tool bar
        val panel = (host.vb as EditorScreenBinding).stickerPanel
        if (!z1 && !panel.panelShowing && !panel.panelAnimating) panel.visibility = android.view.View.GONE
    }
    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        (host as MutableStateFlow<IntArray>).update { current ->
            val len = current.size
            val next = IntArray(len)
            for (i in 0 until len) {
                next[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
            }
            next
        }
    }
}

private val EditorScreenBinding.viewPager get() = vpSticker
