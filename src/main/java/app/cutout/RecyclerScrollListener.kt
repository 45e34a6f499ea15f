package app.cutout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.callbacks.setViewGone
import java.lang.reflect.InvocationTargetException

class RecyclerScrollListener(private val fragment: OnlineImageFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val method = fragment.layoutManagerMethod
        if (method != null) {
            try {
                method.invoke(fragment.binding.imageRecycler.layoutManager)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e2: InvocationTargetException) {
                e2.printStackTrace()
            }
        }
        val firstVisibleItems = (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
        fragment.binding.ivUp.setViewGone(firstVisibleItems[0] <= 2)
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Reached the bottom: load the next page if there is one
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            val page = fragment.currentPage
            if (page + 1 <= fragment.totalPage) {
                fragment.currentPage = page + 1
                fragment.viewModel.loadImages(
                    fragment.currentPage,
                    fragment.searchContent(),
                    fragment.searchTag
                )
            }
        }
    }

}
