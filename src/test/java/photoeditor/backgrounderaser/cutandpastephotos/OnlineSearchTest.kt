package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import android.view.MotionEvent
import app.bean.SearchData
import app.bean.SearchResultData
import app.cutout.ImageChooseFragment
import app.cutout.OnlineImageFragment
import app.datastore.SettingsStore
import app.toast.ToastUtils
import app.util2.AppUtils
import app.viewmodel.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity

@RunWith(RobolectricTestRunner::class)
class OnlineSearchTest : AppTestBase() {
    @Test
    fun aWordTheServerHoldsShowsItsHits() {
        val app = RuntimeEnvironment.getApplication()
        SettingsStore.setValue(SettingsStore.Keys.showGalleryDialog, false)
        val intent = Intent(app, ImageChooseActivity::class.java)
            .putExtra(AppUtils.decodeText("", ""), 0).putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
        val controller = Robolectric.buildActivity(ImageChooseActivity::class.java, intent).create().start().postCreate(null).visible()
        val chooser = controller.get()
        idle(500)
        val choose = chooser.supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment
        choose.vb.viewPager.currentItem = choose.vb.viewPager.adapter!!.count - 1
        idle(500)
        val online = choose.childFragmentManager.fragments.firstOrNull { it is OnlineImageFragment } as OnlineImageFragment?
        assertNotNull("online tab", online)
        // it listens for the network coming back
        val shadowCm = org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        assertTrue(shadowCm.networkCallbacks.any { it is OnlineImageFragment.ConnectivityCallback })
        // the quick-search tiles wait for their words with none of their own
        waitFor { online!!.binding.rvSuggestion.childCount > 0 }
        assertEquals("", online!!.binding.rvSuggestion.getChildAt(0).findViewById<android.widget.TextView>(R.id.label).text.toString())
        // a tile tapped with no network says so
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        noToastLeft()
        online.binding.rvSuggestion.getChildAt(0).let { tapAt(it, it.width / 2f, it.height / 2f) }
        idle(100)
        assertEquals(chooser.getString(R.string.limit_network), ToastUtils.handler.messageQueue.peek()?.toString())
        noToastLeft()
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertTrue(online!!.binding.etSearch.isShown && !online.binding.ivClear.isShown) // empty, without its clear button
        // under them, the hint that leads to the search field
        assertEquals(chooser.getString(R.string.search_online_hint_12), online.binding.tvLink.text.toString())
        val keyboard = org.robolectric.Shadows.shadowOf(app.getSystemService(android.view.inputmethod.InputMethodManager::class.java))
        assertTrue(!keyboard.isSoftInputVisible)
        online.binding.tvLink.run { tapAt(this, totalPaddingLeft + layout.getPrimaryHorizontal(2), totalPaddingTop + layout.getLineTop(0) + 2f) }
        assertTrue(online.binding.etSearch.hasFocus() && keyboard.isSoftInputVisible)
        online!!.binding.etSearch.setText("red")
        assertTrue(online.binding.ivClear.isShown) // which brings its clear button
        // while the first page of hits loads, the page shows its spinner
        var spinnerWhileLoading: Boolean? = null
        online.viewModel.searchState.observeForever { if (it.state == DownloadState.LOADING && spinnerWhileLoading == null) spinnerWhileLoading = online.binding.llStatus.isShown }
        online.binding.ivSearch.performClick()
        assertTrue(!keyboard.isSoftInputVisible) // the search puts the keyboard away, off the hits
        // typed text goes through the translation (given back as is) to the image search on the server
        val hits = (1..100).firstNotNullOfOrNull {
            Thread.sleep(50); idle(20)
            online.getSearchAdapter().items.takeIf { it.isNotEmpty() }
        }
        assertNotNull("search hits", hits)
        assertEquals(listOf("red_apple.jpg", "red_rose.jpg"), hits!!.map { it.webformatURL.substringAfterLast('/') })
        assertEquals(true, spinnerWhileLoading)
        assertEquals(android.view.View.GONE, online.binding.llStatus.visibility) // the search's spinner goes once its hits are in
        // in cells of the pictures' shape (64x48 on the server), with no loading row under a list that is whole
        waitFor { online.binding.rvResult.findViewHolderForAdapterPosition(2) != null }
        val cell = online.binding.rvResult.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_search_image).layoutParams
        assertEquals(cell.width * 48f / 64, cell.height.toFloat(), 2f)
        assertEquals(android.view.View.GONE, online.binding.rvResult.findViewHolderForAdapterPosition(2)!!.itemView.visibility)
        // 30 hits a page: an answer of 40 leaves a second page to load as the list reaches its end
        online.viewModel.resultData.value = SearchResultData().apply { totalHits = 40; this.hits.addAll(hits) }
        assertEquals(2, online.totalPage)
        // the loading row it shows under the hits lies across the whole grid, not in one column
        idle(100)
        online.binding.rvResult.findViewHolderForAdapterPosition(2)!!.itemView.let { assertTrue(it.isShown); assertEquals(online.binding.rvResult.width, it.width) }
        // the list dragged to its end asks for the second and last page, and no third
        val asked = online.viewModel.searchState.value
        val list = online.binding.rvResult
        repeat(2) {
            for ((t, action, dy) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 0f), Triple(10L, MotionEvent.ACTION_MOVE, -200f), Triple(20L, MotionEvent.ACTION_UP, -200f)))
                list.dispatchTouchEvent(MotionEvent.obtain(0, t, action, list.width / 2f, list.height / 2f + dy, 0))
            idle(500)
        }
        assertEquals(2, online.currentPage)
        waitFor { online.viewModel.searchState.value.let { it !== asked && it?.state == DownloadState.SUCCESS } }
        // a next page's hits go under the first's (the server has no more)
        online.viewModel.resultData.value = SearchResultData().apply { totalHits = 40; this.hits.addAll(hits.reversed()) }
        assertEquals(hits + hits.reversed(), online.getSearchAdapter().items)
        idle(100)
        assertNotNull("the fourth hit laid out", online.binding.rvResult.findViewHolderForAdapterPosition(3))
        // the network coming back (after a second page was asked for) searches the typed text afresh: the same hits, not twice
        online.pageNumber = 2
        val before = online.viewModel.searchState.value
        // (the words tapped, to be edited: the keyboard comes up)
        online.binding.etSearch.let { tapAt(it, it.width / 2f, it.height / 2f) }
        assertTrue(keyboard.isSoftInputVisible)
        OnlineImageFragment.ConnectivityCallback(online).onAvailable(app.getSystemService(android.net.ConnectivityManager::class.java).activeNetwork!!)
        waitFor { online.viewModel.searchState.value.let { it !== before && it?.state == DownloadState.SUCCESS } }
        assertTrue(!keyboard.isSoftInputVisible) // and puts the keyboard away, off the hits
        assertEquals(2, online.getSearchAdapter().items.size)
        // left for the gallery tab and back with no network, the page keeps its hits: the last search is not run again,
        // nor is its last page (here the second, as asked for) added again
        online.pageNumber = 2
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        val scrollListeners = { (androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(online.binding.rvResult) as List<*>).size }
        val listening = scrollListeners()
        for (page in listOf(0, choose.vb.viewPager.adapter!!.count - 1)) { choose.vb.viewPager.currentItem = page; idle(500) }
        // back on the tab, its list keeps one scroll listener (which asks for the next page), not one per visit
        assertEquals(listening, scrollListeners())
        assertEquals(false, online.binding.llEmpty.isShown)
        assertEquals(true, online.binding.flContainer.isShown)
        assertEquals(2, online.getSearchAdapter().items.size)
        // a search typed with no network says so
        online.binding.ivSearch.performClick()
        repeat(10) { Thread.sleep(50); idle(20) }
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertEquals(true, online.binding.llEmpty.isShown)
        // in the network error's words
        assertEquals(listOf(chooser.getString(R.string.error), chooser.getString(R.string.net_state2)),
            listOf(online.binding.tvEmptyTitle.text.toString(), online.binding.tvEmptyMsg.text.toString()))
        assertEquals(R.drawable.error_img, org.robolectric.Shadows.shadowOf((online.binding.llEmpty.getChildAt(0) as android.widget.ImageView).drawable).createdFromResId) // and picture, at the panel's top
        // a next page that fails for want of network leaves no loading row turning
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        online.pageNumber = 2
        online.viewModel.loadImages(2, online.searchContent(), "red")
        repeat(10) { Thread.sleep(50); idle(20) }
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertEquals(false, online.binding.llLoading.isShown)
        // online, a translation that fails (the server has no such page) searches the words as typed
        val server = System.getProperty("replacement.server.url")
        System.setProperty("replacement.server.url", server + "none#")
        try {
            online.binding.ivSearch.performClick()
            waitFor { !online.binding.llEmpty.isShown }
        } finally {
            System.setProperty("replacement.server.url", server)
        }
        assertEquals(false, online.binding.llEmpty.isShown)
        assertEquals(2, online.getSearchAdapter().items.size)
        // a picture whose download fails says so once; a cleared search stays cleared: neither comes back with the tab
        noToastLeft()
        online.getSearchAdapter().listener!!.onItemClick(online.binding.rvResult, 0, SearchData(id = 7, largeImageURL = server + "missing.jpg"))
        // while it downloads, the spinner says so
        chooser.supportFragmentManager.executePendingTransactions()
        assertEquals(chooser.getString(R.string.tips_download_loading), ((chooser.mLoadingDialog!!.view as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text)
        val failed = chooser.getString(R.string.save_failed)
        repeat(100) { if (ToastUtils.handler.messageQueue.peek()?.toString() != failed) { Thread.sleep(50); idle(20) } }
        assertEquals(failed, ToastUtils.handler.messageQueue.peek()?.toString())
        assertEquals(null, chooser.mLoadingDialog) // and its spinner goes
        noToastLeft()
        // a download's spinner closed by a touch beside it leaves the next download its spinner
        fun spinners() = chooser.supportFragmentManager.run { executePendingTransactions(); fragments.filterIsInstance<app.base.BaseActivity.LoadingDialog>() }
        java.net.ServerSocket(0).use { silent ->
            val slow = SearchData(id = 7, largeImageURL = "http://127.0.0.1:${silent.localPort}/slow.jpg")
            online.getSearchAdapter().listener!!.onItemClick(online.binding.rvResult, 0, slow)
            spinners().single().dialog!!.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, -500f, -500f, 0))
            idle(100)
            assertEquals(0, spinners().size)
            online.getSearchAdapter().listener!!.onItemClick(online.binding.rvResult, 0, slow)
            assertEquals(1, spinners().size)
        }
        waitFor { chooser.mLoadingDialog == null }
        idle(500)
        noToastLeft()
        // switched to dark mode (or turned), the chooser takes it itself: the failure is not told again, the search word is kept
        RuntimeEnvironment.setQualifiers("+night")
        controller.configurationChange(app.resources.configuration)
        idle(500)
        assertEquals(null, ToastUtils.handler.messageQueue.peek())
        assertEquals("red", (controller.get().supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment)
            .childFragmentManager.fragments.filterIsInstance<OnlineImageFragment>().single().searchTag)
        // a long list scrolled down shows the go-top button, which takes it back to its top
        online.viewModel.resultData.value = SearchResultData().apply { totalHits = 60; repeat(15) { this.hits.addAll(hits) } }
        idle(200)
        assertEquals(android.view.View.GONE, online.binding.ivTop.visibility)
        fun scrollDown() { online.binding.rvResult.scrollToPosition(25); idle(200); online.binding.rvResult.scrollBy(0, 10); idle(200) }
        scrollDown()
        assertEquals(android.view.View.VISIBLE, online.binding.ivTop.visibility)
        online.binding.ivTop.performClick()
        idle(200)
        assertTrue((online.binding.rvResult.layoutManager as androidx.recyclerview.widget.StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)[0] <= 2)
        // scrolled again, a clear takes the button away with the hits
        scrollDown()
        online.binding.ivClear.performClick()
        assertEquals(android.view.View.GONE, online.binding.ivTop.visibility)
        for (page in listOf(0, choose.vb.viewPager.adapter!!.count - 1)) { choose.vb.viewPager.currentItem = page; idle(500) }
        assertEquals(null, ToastUtils.handler.messageQueue.peek())
        assertEquals(false, online.binding.flContainer.isShown)
        assertEquals(0, online.getSearchAdapter().items.size)
        // the field is empty again, over the quick-search tiles
        assertEquals("", online.binding.etSearch.text.toString())
        assertEquals(android.view.View.GONE, online.binding.ivClear.visibility) // and its clear button goes with its words
        assertEquals(true, online.binding.rvSuggestion.isShown)
        // cleared while a next page loads (as the list's end asks for it): no network error comes over the cleared page
        java.io.File(app.externalCacheDir, "Net").deleteRecursively() // else the page comes from the cache before the clear
        online.viewModel.loadImages(2, online.searchContent(), "red")
        online.binding.ivClear.performClick()
        repeat(40) { Thread.sleep(50); idle(20) }
        assertEquals(android.view.View.GONE, online.binding.llEmpty.visibility)
        assertEquals(false, online.binding.flContainer.isShown) // nor does the page's grid of hits
        // cleared while its words are still being translated: the words are not searched behind the clear
        online.binding.etSearch.setText("red")
        online.binding.ivSearch.performClick()
        online.binding.ivClear.performClick()
        repeat(40) { Thread.sleep(50); idle(20) }
        assertEquals(false, online.binding.flContainer.isShown)
        // words no picture has: the empty panel, not an empty grid
        online.binding.etSearch.setText("zebra")
        online.binding.ivSearch.performClick()
        waitFor { online.binding.llEmpty.isShown }
        assertEquals(DownloadState.SUCCESS, online.viewModel.searchState.value?.state) // a search that went through, not a failed one
        // the chooser closed, its search no longer listens for the network, which would search again for a page gone
        controller.pause().stop().destroy()
        assertTrue(shadowCm.networkCallbacks.none { it is OnlineImageFragment.ConnectivityCallback })
    }
}
