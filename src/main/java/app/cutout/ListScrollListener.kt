package app.cutout

import androidx.recyclerview.widget.RecyclerView

class ListScrollListener(val owner: FaceSwapListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        owner.updateToolbarVisibility()
    }
}
