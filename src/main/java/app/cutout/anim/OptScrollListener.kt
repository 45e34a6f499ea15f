package app.cutout.anim

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView

class OptScrollListener(private val optView: ImageOptView) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
            optView.binding.recyclerOpt.setOverScrollMode(View.OVER_SCROLL_ALWAYS)
        }
    }
}
