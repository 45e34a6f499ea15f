package app.cutout.anim

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImagePasteOptView

class PasteOptScrollListener(private val optView: ImagePasteOptView) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
            optView.binding.recyclerEdit.setOverScrollMode(View.OVER_SCROLL_ALWAYS)
        }
    }
}
