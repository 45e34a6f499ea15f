package photoeditor.backgrounderaser.cutandpastephotos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import app.ads.callbacks.CloudResourceManager
import app.datastore.StoragePaths
import app.editor.BitmapSticker
import app.editor.ItemHolder
import app.editor.TextItem
import app.viewmodel.StickerVM
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.ItemTouchHelper
import app.cutout.anim.DragSortCallback
import app.cutout.PickerFragment
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import java.io.File

/** J10-J12: text, stickers and layers in the paste editor, opened with a picked photo as the gallery opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
// the sticker test first: the cache roots the app keeps in statics are those of the first test's data dir
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EditorExtrasTest : AppTestBase() {
    @Test
    fun downloadedStickerBecomesALayer() {
        wifi()
        // the app start's remote config points the resource URLs at the server; the cloud-JSON sync fetches the sticker list
        waitFor { StoragePaths.getEditImgResUrl().startsWith("http://127.0.0.1") }
        CloudResourceManager.getInstance().downloadStickerData()
        val json = File(CloudResourceManager.getCacheRoot(RuntimeEnvironment.getApplication()), "cloudResJson/sticker_data_json.json")
        waitFor { json.length() > 0 }
        val activity = openEditor()
        val group = openPack(activity)
        // a tap in the open panel leaves its pages free to swipe
        idle(1_000)
        val panel = activity.vb.stickerPanel
        tapAt(panel, panel.width / 2f, panel.height - 10f)
        assertTrue(activity.vb.vpSticker.isUserInputEnabled)
        // the pack's page, with its button and name, fits the screen
        assertTrue(IntArray(2).also { activity.vb.vpSticker.getLocationInWindow(it) }[1] + activity.vb.vpSticker.height <= activity.window.decorView.height)
        // the picked pack's icon is plainly marked, under the icon
        val tab = photoeditor.backgrounderaser.cutandpastephotos.databinding.StickerIconItemBinding.bind(activity.vb.recyclerSticker.getChildAt(0))
        assertTrue(tab.viewIndic.isShown && tab.viewIndic.top >= tab.ivStickerIcon.bottom && markedPlainly(activity, tab.viewIndic))
        // each pack's icon loads in its tab, and only the pro pack's wears its crown
        val tabs = (0..1).map { photoeditor.backgrounderaser.cutandpastephotos.databinding.StickerIconItemBinding.bind(activity.vb.recyclerSticker.getChildAt(it)) }
        assertTrue(tabs[1].root.left >= tabs[0].root.right) // the packs' tabs side by side in their row
        waitFor { tabs.all { it.ivStickerIcon.drawable is android.graphics.drawable.BitmapDrawable } } // (the layout's placeholder is no bitmap)
        assertEquals(listOf(false, true), tabs.map { it.ivStickerIconPro.isShown })
        // the pack's page loads its preview: its spinner goes
        waitFor { activity.supportFragmentManager.fragments.any { it is app.cutout.PreviewFragment && it.view != null && it.binding.progressLoad.visibility == View.GONE } }
        // the pack's page is headed by its name
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<app.cutout.PreviewFragment>().any { it.view != null && it.binding.tvStickerGroupName.text.toString() == "Shapes" })
        // the pack page's button fetches and unpacks the pack
        activity.vb.rlStickerBtn.performClick()
        waitFor { StickerVM.isStickerUnzipped(group.dirName, group.stickerZipName) }
        // and its button goes: nothing is left to fetch on the page shown (once the unpacking's result is in; the files show before)
        waitFor { group.isDownLoad }
        assertTrue(!activity.vb.rlStickerBtn.isShown)
        // a sticker of the pack's page tapped (ItemClickHandler). (The pages list no stickers: their type and position
        // arguments share one blank hidden key, so the type reads null.)
        activity.viewModel.progressState.value = Pair(1, group.stickerDataList!![0])
        waitFor { ItemHolder.getInstance().selectedItem is BitmapSticker }
        val sticker = ItemHolder.getInstance().items.filterIsInstance<BitmapSticker>().single()
        assertTrue(sticker.path!!.endsWith(group.stickerDataList!![0].stickerLocalPath))
        assertTrue(sticker.bitmap!!.width > 0)
        // the store button turns the panel back to the store page
        activity.vb.ivStickerStore.performClick()
        assertEquals(0, activity.vb.vpSticker.currentItem)
        // and marks the store button
        idle(500)
        val line = activity.vb.viewStickerLine
        assertTrue(line.isShown && line.left >= activity.vb.ivStickerStore.left && line.right <= activity.vb.ivStickerStore.right && markedPlainly(activity, line))
        // a pack's download still going (its progress on the button, ImagePasteHandler 0) leaves no spinner nor count on another pack's page
        activity.stickerDownloadVM.errorEvent.value = Pair(40, StoragePaths.resolveUrl(group.stickerZipData))
        assertTrue(activity.vb.loadingAnim.visibility == View.VISIBLE)
        // a pro pack's button opens the pro page for a user without pro, and fetches nothing
        activity.vb.vpSticker.currentItem = 2
        idle(100)
        assertEquals(1, activity.currentIndex)
        // its page is headed by its own name, not the first pack's
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<app.cutout.PreviewFragment>().any { it.view != null && it.binding.tvStickerGroupName.text.toString() == "Lines" })
        activity.stickerDownloadVM.errorEvent.value = Pair(50, StoragePaths.resolveUrl(group.stickerZipData)) // the download goes on
        assertTrue(!activity.vb.loadingAnim.isShown && activity.vb.tvStickerBtn.text.toString() == activity.getString(R.string.standee_sber))
        // its icon, not the first one, is the one marked
        assertEquals(listOf(false, true), (0..1).map { photoeditor.backgrounderaser.cutandpastephotos.databinding.StickerIconItemBinding.bind(activity.vb.recyclerSticker.getChildAt(it)).viewIndic.isShown })
        assertTrue(ImagePasteActivity.stickerList[1].stickerGroupData.isPro)
        // its button wears the crown
        assertTrue(activity.vb.ivPro.isShown && activity.vb.ivPro.parent.parent == activity.vb.rlStickerBtn)
        shadowOf(activity).clearNextStartedActivities()
        activity.vb.rlStickerBtn.performClick()
        assertEquals(VipIntroduceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(activity.tagIndexMap[ImagePasteActivity.stickerList[1].stickerGroupData.dirName])
        // back on the store page, the pack's button goes with its page
        activity.vb.ivStickerStore.performClick()
        assertTrue(!activity.vb.rlStickerBtn.isShown)
        // the downloaded free pack's page has no button: nothing is left to fetch
        activity.vb.vpSticker.currentItem = 1
        idle(100)
        assertTrue(!activity.vb.rlStickerBtn.isShown)
        activity.vb.ivStickerStore.performClick()
        // with its pages turned, a drag down still closes the panel
        idle(1_000)
        dragDown(activity)
        assertEquals(View.GONE, panel.visibility)
        // the editor made again under the pro page (Bold text) opens no second one, nor adds the sticker again
        pasteEditor.pause().stop().recreate().start().resume()
        idle(1000)
        assertNull(shadowOf(activity).nextStartedActivity)
        // online, its font page's fetch on resuming leaves no offline toast
        assertTrue(app.toast.ToastUtils.handler.messageQueue.none { it.toString() == activity.getString(R.string.exo_track_selection_none) })
        assertEquals(1, ItemHolder.getInstance().items.count { it is BitmapSticker })
        // a new editor, the free pack fetched: the pro pack's page is still its own, not a fetched pack's
        val next = openEditor()
        next.vb.imgPasteOpt.binding.llSticker.performClick()
        waitFor { next.vb.recyclerSticker.childCount > 1 }
        next.vb.vpSticker.currentItem = 2
        idle(100)
        assertTrue("the pro pack's page is its preview", next.supportFragmentManager.fragments.filterIsInstance<app.cutout.PreviewFragment>().any { it.view != null && it.binding.tvStickerGroupName.text.toString() == "Lines" })
    }

    @Test
    fun movingALayerDownChangesWhichIsOnTop() {
        val activity = openEditor()
        // two stickers tapped one after the other (FunctionDispatcher 2): the green one lies over the yellow one
        for (colour in listOf(Color.YELLOW, Color.GREEN)) addSticker(activity, colour)
        assertEquals(Color.GREEN, centreColour(activity))
        // only the one added last is picked and framed, not the yellow one too
        assertEquals(listOf(false, true), ItemHolder.getInstance().items.map { it.selected })
        // the layers tool opens the panel, topmost first; the green layer is dragged below the yellow one
        activity.vb.imgPasteOpt.binding.llLayers.performClick()
        val list = activity.vb.layerView.binding.recyclerLayer
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertSame(ItemHolder.getInstance().items.last(), activity.vb.layerView.adapter.items[0])
        // its list ends 48 dp below the tool bar's top
        val listBox = activity.vb.layerView.binding.clLayer
        val bar = IntArray(2).also(activity.vb.imgPasteOpt::getLocationInWindow)[1]
        assertEquals(bar + activity.resources.getDimensionPixelSize(R.dimen.dp_48), IntArray(2).also(listBox::getLocationInWindow)[1] + listBox.height)
        val drag = DragSortCallback(activity.vb.layerView.adapter)
        val green = list.findViewHolderForAdapterPosition(0)!!
        // each row shows its layer's picture, and can be dragged up or down
        waitFor { thumbPixels(green.itemView) { it == Color.GREEN } > 0 }
        assertTrue(drag.getMovementFlags(list, green) and (ItemTouchHelper.UP or ItemTouchHelper.DOWN) != 0)
        val picked = ItemHolder.getInstance().selectedItem
        // dragged by the panel's own helper a row and a half down (the first move only lets the helper take the finger)
        val (x, y) = green.itemView.run { width / 2f to top + height / 2f }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        (0 until list.itemDecorationCount).map(list::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single().startDrag(green)
        for ((time, action) in listOf(10L to MotionEvent.ACTION_MOVE, 20L to MotionEvent.ACTION_MOVE, 30L to MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y + green.itemView.height * 1.5f, 0))
        idle(500)
        assertEquals(Color.YELLOW, centreColour(activity))
        // the picked layer stays picked; a finger on the panel's OK, the button its label lies on, closes it
        assertTrue(picked != null && picked === ItemHolder.getInstance().selectedItem)
        tap(activity, ArrayList<View>().also { activity.vb.layerView.findViewsWithText(it, "OK", View.FIND_VIEWS_WITH_TEXT) }.single())
        idle(500)
        assertEquals(View.INVISIBLE, activity.vb.layerView.visibility)
        // the text box opens empty after a text, and its close closes it
        activity.vb.imgPasteOpt.binding.llText.performClick()
        activity.vb.etAddText.setText("Hi")
        activity.vb.ivTextOk.performClick()
        // a sticker then tapped on the canvas, beside the words, is picked and the text's panel goes
        ItemHolder.getInstance().items.last { it is BitmapSticker }.transformedPoints.let { tapAt(activity.vb.pasteImgView, it[0] + 3f, it[1] + 3f) }
        assertTrue(ItemHolder.getInstance().selectedItem is BitmapSticker && activity.vb.textEditView.visibility == View.GONE)
        // its row in the layer panel shows its words
        activity.vb.imgPasteOpt.binding.llLayers.performClick()
        waitFor { list.findViewHolderForAdapterPosition(0)?.let { thumbPixels(it.itemView) { Color.alpha(it) > 0 && Color.blue(it) > 200 } > 10 } == true } // white, not the stickers' yellow or green
        // its words whole, in the shape they have on the canvas (not cut to a turned box)
        val words = (ItemHolder.getInstance().items.last { it is TextItem } as TextItem).textLayout!!
        val wordsThumb = (photoeditor.backgrounderaser.cutandpastephotos.databinding.LayerItemBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).ivLayer.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(words.width.toFloat() / words.height, wordsThumb.width.toFloat() / wordsThumb.height, 0.1f)
        activity.vb.imgPasteOpt.binding.llText.performClick()
        assertEquals("", activity.vb.etAddText.text.toString())
        activity.vb.ivCloseText.performClick()
        assertEquals(View.GONE, activity.vb.flAddText.visibility)
        // (the text taken back, the panel open again)
        activity.vb.editTitle.llUndo.performClick()
        activity.vb.imgPasteOpt.binding.llLayers.performClick()
        idle(500)
        // undo still takes away the sticker added last, the green one under the yellow
        activity.vb.editTitle.llUndo.performClick()
        assertEquals(Color.YELLOW, centreColour(activity))
        assertEquals(1, ItemHolder.getInstance().items.count { it.isShown })
        // the panel, still open, lists only the layer left (and its action row), so a drag moves no layer gone
        assertEquals(2, activity.vb.layerView.adapter.items.size)
        // the text tool's box, which opens where the panel lies, closes it
        activity.vb.imgPasteOpt.binding.llText.performClick()
        idle(500)
        assertEquals(View.INVISIBLE, activity.vb.layerView.visibility)
        // and the layers tool closes the box, with the keyboard
        val keyboard = shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager::class.java))
        activity.vb.imgPasteOpt.binding.llLayers.performClick()
        assertTrue(activity.vb.flAddText.visibility == View.GONE && !keyboard.isSoftInputVisible)
        // the title's close closes it with the keyboard
        idle(500)
        activity.vb.imgPasteOpt.binding.llText.performClick()
        idle(500)
        assertTrue(keyboard.isSoftInputVisible)
        activity.vb.editTitle.ivClose.performClick()
        assertTrue(!activity.vb.flAddText.isShown && !keyboard.isSoftInputVisible)
        // and opens no text panel for a text not picked
        assertEquals(View.GONE, activity.vb.textEditView.visibility)
        // the box takes a tap beside its buttons, which would pick or move a layer on the canvas under it
        activity.vb.imgPasteOpt.binding.llText.performClick()
        idle(500)
        var reached = false
        activity.vb.pasteImgView.setOnTouchListener { _, _ -> reached = true; false }
        val box = IntArray(2).also { activity.vb.flAddText.getLocationInWindow(it) }
        tapAt(activity.window.decorView, box[0] + activity.vb.flAddText.width - 5f, box[1] + activity.vb.flAddText.height - 5f)
        assertTrue(!reached)
        // so do the blank parts of the layer panel's header, beside its OK, and of the sticker panel's top over the canvas's foot
        activity.vb.imgPasteOpt.binding.llLayers.performClick()
        idle(800)
        for ((view, dx) in listOf(activity.vb.layerView.binding.ivOk to 100f, activity.vb.ivStickerStore to 120f)) {
            if (view === activity.vb.ivStickerStore) { activity.vb.imgPasteOpt.binding.llSticker.performClick(); idle(800) }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            tapAt(activity.window.decorView, at[0] + view.width + dx, at[1] + 10f)
            assertTrue(!reached)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theLowestOfManyLayersScrollsIntoTheLayerPanelAndATapPicksIt() {
        val activity = openEditor()
        repeat(20) { addSticker(activity, Color.rgb(it * 10, 0, 0)) }
        activity.vb.imgPasteOpt.binding.llLayers.performClick()
        idle(800)
        val list = activity.vb.layerView.binding.recyclerLayer
        // the top layer dragged below the next two: the next one shows on top
        val moved = ItemHolder.getInstance().items.last()
        val drag = DragSortCallback(activity.vb.layerView.adapter)
        val top = list.findViewHolderForAdapterPosition(0)!!
        drag.onSelectedChanged(top, ItemTouchHelper.ACTION_STATE_DRAG)
        for (row in 1..2) drag.onMove(list, top, list.findViewHolderForAdapterPosition(row)!!)
        drag.clearView(list, top)
        assertEquals(Color.rgb(180, 0, 0), centreColour(activity))
        idle(300)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(300)
        // (the last row is the action row)
        val lowest = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2)!!.itemView
        assertTrue(IntArray(2).also { lowest.getLocationInWindow(it) }[1] + lowest.height <= activity.window.decorView.height)
        // while the panel's OK stays on the screen
        assertTrue(IntArray(2).also { activity.vb.layerView.binding.ivOk.getLocationInWindow(it) }[1] >= 0)
        // a finger's tap on its row picks that layer and closes the panel
        tap(activity, lowest)
        idle(800)
        assertSame(activity.vb.layerView.adapter.items[list.adapter!!.itemCount - 2], ItemHolder.getInstance().selectedItem)
        // it alone is marked picked
        assertEquals(1, ItemHolder.getInstance().items.count { it.selected })
        assertEquals(View.INVISIBLE, activity.vb.layerView.visibility)
        // undo still takes away the sticker added last, wherever it was dragged
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(!moved.isShown && ItemHolder.getInstance().items.count { !it.isShown } == 1)
    }

    @Test
    fun undoTakesTheAddedStickerAwayAndRedoBringsItBack() {
        val activity = openEditor()
        addSticker(activity, Color.GREEN)
        assertEquals(Color.GREEN, centreColour(activity))
        // a step the title's undo offers, and the picked layer, framed
        assertTrue(activity.vb.editTitle.llUndo.isEnabled)
        val added = ItemHolder.getInstance().items.last()
        assertTrue(framed(activity, added, Color.GREEN))
        // a tap beside it on the picture leaves it, and its frame goes
        activity.vb.pasteImgView.containerCanvasRectF.let { r -> tapAt(activity.vb.pasteImgView, r.right - 3f, r.top + 3f) }
        assertTrue(ItemHolder.getInstance().selectedItem == null && !framed(activity, added, Color.GREEN))
        // placed at two fifths of the picture's shorter side
        (ItemHolder.getInstance().items.last() as BitmapSticker).let { s -> assertEquals(0.4f * minOf(activity.vb.pasteImgView.containerCanvasRectF.width(), activity.vb.pasteImgView.containerCanvasRectF.height()), s.transformedPoints[2] - s.transformedPoints[0], 1.5f) }
        // each step redraws the canvas on the screen
        shadowOf(activity.vb.pasteImgView).clearWasInvalidated()
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(shadowOf(activity.vb.pasteImgView).wasInvalidated())
        assertTrue(centreColour(activity) != Color.GREEN)
        // the layer the undo took away is gone for a finger too: a tap where it lay picks nothing
        activity.vb.pasteImgView.containerCanvasRectF.let { r -> tapAt(activity.vb.pasteImgView, r.centerX(), r.centerY()) }
        assertNull(ItemHolder.getInstance().selectedItem)
        shadowOf(activity.vb.pasteImgView).clearWasInvalidated()
        activity.vb.editTitle.llRedo.performClick()
        assertTrue(shadowOf(activity.vb.pasteImgView).wasInvalidated())
        assertEquals(Color.GREEN, centreColour(activity))
        // the layer keeps the sticker file it was made from
        assertEquals(File(activity.cacheDir, "sticker${Color.GREEN}.png").path, (ItemHolder.getInstance().items.last() as BitmapSticker).path)
        // a drag is a step: undone, then dragged again, there is nothing left to redo
        val c = activity.vb.pasteImgView.containerCanvasRectF
        fun drag(by: Float = 20f, end: Int = MotionEvent.ACTION_UP) = slide(activity, c.centerX(), c.centerY(), by, end)
        val centre = ItemHolder.getInstance().items.last().centerX
        val canvas = activity.vb.pasteImgView
        touch(canvas, MotionEvent.ACTION_DOWN, 0, c.centerX() to c.centerY())
        // the canvas is drawn again as the finger moves, not only when it lifts
        shadowOf(canvas).clearWasInvalidated()
        touch(canvas, MotionEvent.ACTION_MOVE, 0, c.centerX() + 20f to c.centerY())
        assertTrue(shadowOf(canvas).wasInvalidated())
        touch(canvas, MotionEvent.ACTION_UP, 0, c.centerX() + 20f to c.centerY())
        // the sticker follows the finger
        assertEquals(centre + 20f, ItemHolder.getInstance().items.last().centerX, 0.5f)
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(activity.vb.editTitle.llRedo.isEnabled)
        // the sticker turns and sizes about where the undo put it back
        assertEquals(centre, ItemHolder.getInstance().items.last().centerX, 0.5f)
        // a tap on it, the finger trembling a pixel as on a screen, is no step: the redo step stays
        drag(1f)
        assertTrue(activity.vb.editTitle.llRedo.isEnabled)
        // so is a drag the system takes over (a back swipe from the edge: down, move, cancel), which leaves the sticker
        drag(end = MotionEvent.ACTION_CANCEL)
        assertTrue(activity.vb.editTitle.llRedo.isEnabled)
        assertEquals(centre, ItemHolder.getInstance().items.last().centerX, 0.5f)
        // a pinch with a third finger resting: as the first finger lifts, or one comes down among them, the layer neither sizes nor turns
        val sticker = ItemHolder.getInstance().items.last()
        fun place() = FloatArray(9).also { sticker.matrix.getValues(it) }
        val before = place()
        fun fingers(action: Int, index: Int, vararg ids: Int) = activity.vb.pasteImgView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action or (index shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids.size,
            ids.map { id -> MotionEvent.PointerProperties().also { it.id = id } }.toTypedArray(),
            ids.map { id -> MotionEvent.PointerCoords().also { it.x = c.centerX() + 40f * id; it.y = c.centerY() + 30f * id * id } }.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0))
        listOf(Triple(MotionEvent.ACTION_DOWN, 0, intArrayOf(0)), Triple(MotionEvent.ACTION_POINTER_DOWN, 1, intArrayOf(0, 1)), Triple(MotionEvent.ACTION_POINTER_DOWN, 2, intArrayOf(0, 1, 2)),
            Triple(MotionEvent.ACTION_POINTER_UP, 0, intArrayOf(0, 1, 2)), Triple(MotionEvent.ACTION_MOVE, 0, intArrayOf(1, 2)),
            Triple(MotionEvent.ACTION_POINTER_DOWN, 0, intArrayOf(0, 1, 2)), Triple(MotionEvent.ACTION_MOVE, 0, intArrayOf(0, 1, 2))).forEach { (action, index, ids) ->
            fingers(action, index, *ids)
            assertArrayEquals(before, place(), 0.001f)
        }
        drag()
        assertTrue(!activity.vb.editTitle.llRedo.isEnabled)
        // two fingers spread twice as far apart and turned a quarter clockwise: twice the size, turned a quarter clockwise
        val s0 = place()[android.graphics.Matrix.MSCALE_X]
        fun pinch(action: Int, index: Int, vararg at: Pair<Float, Float>) = touch(activity.vb.pasteImgView, action, index, *at)
        val (px, py) = c.centerX() to c.centerY()
        pinch(MotionEvent.ACTION_DOWN, 0, px - 20 to py)
        pinch(MotionEvent.ACTION_POINTER_DOWN, 1, px - 20 to py, px + 20 to py)
        pinch(MotionEvent.ACTION_MOVE, 0, px - 20 to py, px + 20 to py + 40) // (halfway, as a finger goes)
        pinch(MotionEvent.ACTION_MOVE, 0, px - 20 to py, px - 20 to py + 80)
        pinch(MotionEvent.ACTION_POINTER_UP, 1, px - 20 to py, px - 20 to py + 80)
        pinch(MotionEvent.ACTION_UP, 0, px - 20 to py)
        assertArrayEquals(floatArrayOf(0f, 2 * s0), floatArrayOf(place()[android.graphics.Matrix.MSCALE_X], place()[android.graphics.Matrix.MSKEW_Y]), 0.01f)
        // a pinch whose first finger lifts: the other drags the layer on from where it is
        val (sx, sy) = sticker.centerX to sticker.centerY
        pinch(MotionEvent.ACTION_DOWN, 0, px to py)
        pinch(MotionEvent.ACTION_POINTER_DOWN, 1, px to py, px + 40 to py + 40)
        pinch(MotionEvent.ACTION_POINTER_UP, 0, px to py, px + 40 to py + 40)
        pinch(MotionEvent.ACTION_MOVE, 0, px + 50 to py + 40)
        pinch(MotionEvent.ACTION_UP, 0, px + 50 to py + 40)
        assertArrayEquals(floatArrayOf(sx + 10f, sy), floatArrayOf(sticker.centerX, sticker.centerY), 0.5f)
        // the next edit starts without this one's layers and steps
        val next = openEditor()
        assertTrue(ItemHolder.getInstance().items.isEmpty() && !next.vb.editTitle.llUndo.isEnabled)
    }

    @Test
    fun editorBackClosesTheStickerPanelThenAsksToDiscard() {
        val activity = openEditor()
        // a drag down closes the sticker panel and puts it away, leaving the tool bar free
        activity.vb.imgPasteOpt.binding.llSticker.performClick()
        idle(1_000)
        val panel = activity.vb.stickerPanel
        dragDown(activity)
        assertEquals(View.GONE, panel.visibility)
        activity.vb.imgPasteOpt.binding.llSticker.performClick()
        idle(100)
        // a tap on the canvas puts it away
        val canvas = activity.vb.pasteImgView
        tapAt(canvas, canvas.width / 2f, canvas.height / 2f)
        assertEquals(View.GONE, activity.vb.stickerPanel.visibility)
        activity.vb.imgPasteOpt.binding.llSticker.performClick()
        idle(100)
        // a finger on its OK puts it away too
        tap(activity, activity.vb.ivStickerOk)
        assertEquals(View.GONE, activity.vb.stickerPanel.visibility)
        activity.vb.imgPasteOpt.binding.llSticker.performClick()
        idle(100)
        // back closes what is open over the canvas first; with nothing open it asks whether to discard the edit
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, activity.vb.stickerPanel.visibility)
        assertTrue(activity.supportFragmentManager.fragments.none { it is dialog.ControllerDialogFragment })
        activity.vb.editTitle.ivClose.performClick() // the title's close, as back
        idle(100)
        val discard = activity.supportFragmentManager.fragments.filterIsInstance<dialog.ControllerDialogFragment>().single()
        assertTrue(!activity.isFinishing)
        // its discard button ends the edit
        discard.requireView().findViewById<View>(R.id.tv_discard_dialog_save).performClick()
        idle(100)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun typedTextIsDrawnAndOpensTheTextPanel() {
        val activity = openEditor()
        // the text tool opens a box to type in; its ok adds the text as a layer and opens the text panel for it
        activity.vb.imgPasteOpt.binding.llText.performClick()
        assertEquals(View.VISIBLE, activity.vb.etAddText.visibility)
        // however many lines are typed, its ok stays on the screen
        activity.vb.etAddText.setText((1..60).joinToString("\n"))
        idle(100)
        val ok = android.graphics.Rect()
        assertTrue(activity.vb.ivTextOk.getGlobalVisibleRect(ok) && ok.bottom <= activity.window.decorView.height)
        activity.vb.etAddText.setText("Hi")
        idle(100)
        tap(activity, activity.vb.ivTextOk) // a finger's tap, which the canvas must not take
        assertEquals(View.GONE, activity.vb.etAddText.visibility)
        assertEquals("Hi", ItemHolder.getInstance().selectedTextItem!!.textStyle.text)
        // placed in the middle of the picture, its handles with it
        assertEquals(activity.vb.pasteImgView.containerCanvasRectF.centerX(), ItemHolder.getInstance().selectedTextItem!!.centerX, 1f)
        // in the default style's white
        assertTrue(textPixels(activity) { it == Color.WHITE } > 20)
        // its frame on the canvas is a line round the words, not a box over them
        val text = ItemHolder.getInstance().selectedTextItem!!
        val inFrame = floatArrayOf(text.basePoints[0] + 10, text.basePoints[9]).also { text.matrix.mapPoints(it) }
        activity.vb.pasteImgView.setClearBtnAndMask(true)
        val shot = Bitmap.createBitmap(activity.vb.pasteImgView.width, activity.vb.pasteImgView.height, Bitmap.Config.ARGB_8888)
        activity.vb.pasteImgView.draw(Canvas(shot))
        assertEquals(Color.BLUE, shot.getPixel(inFrame[0].toInt(), inFrame[1].toInt()))
        val onFrame = floatArrayOf(text.basePoints[0], text.basePoints[9]).also { text.matrix.mapPoints(it) }
        assertTrue(shot.getPixel(onFrame[0].toInt(), onFrame[1].toInt()) != Color.BLUE)
        assertEquals(View.VISIBLE, activity.vb.textPanel.visibility)
        assertEquals(View.VISIBLE, activity.vb.textEditView.visibility)
        // its two pages' tabs, each named once
        for (tab in listOf("Fonts", "Styles")) assertEquals(1, ArrayList<View>().also { activity.vb.textEditView.findViewsWithText(it, tab, View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown })
        // Fonts marked; a tap on Styles turns to its page and marks it instead, one on Fonts back
        val tabs = activity.vb.textEditView.binding
        fun marked() = listOf(tabs.vpStyles.currentItem, tabs.viewIndicFonts.isShown, tabs.viewIndicStyles.isShown)
        assertEquals(listOf(0, true, false), marked())
        tabs.tvStyles.performClick()
        assertEquals(listOf(1, false, true), marked())
        tabs.tvFonts.performClick()
        assertEquals(listOf(0, true, false), marked())
        // the panel comes over the canvas, which stays under the title
        idle(500)
        assertEquals(activity.vb.editTitle.root.bottom, activity.vb.pasteImgView.top)
        // its first page is the font list, which lists the fonts the app ships. (The Styles page stops at the selected text's border colour, a blank hidden colour format: not tested.)
        waitFor { activity.supportFragmentManager.fragments.any { it is PickerFragment && it.view != null } }
        val fonts = activity.supportFragmentManager.fragments.filterIsInstance<PickerFragment>().first { it.view != null }
        assertEquals(3, fonts.adapter!!.itemCount)
        // shipped with the app and free: no pro badge, no download mark
        waitFor { fonts.binding.recyclerView.childCount == 3 }
        for (i in 0..2) photoeditor.backgrounderaser.cutandpastephotos.databinding.FontItemBinding.bind(fonts.binding.recyclerView.getChildAt(i)).run {
            assertTrue(!ivFontPro.isShown && !ivFontDownload.isShown)
            // each row spans the list, its picture in the middle
            assertEquals(fonts.binding.recyclerView.width, root.width)
            // and each shows its font's picture, the font's only name on the list
            assertTrue(ivFontImg.isShown && ivFontImg.drawable != null)
        }
        // a font tapped goes to the picked text, whose words stay
        fonts.binding.recyclerView.getChildAt(1).performClick()
        assertEquals(1, fonts.adapter!!.selectedIndex)
        assertEquals("Hi", ItemHolder.getInstance().selectedTextItem!!.textStyle.text)
        assertEquals(fonts.adapter!!.items[1].fontPath, ItemHolder.getInstance().selectedTextItem!!.textStyle.fontPath)
        // the panel's ok closes it
        assertTrue(activity.vb.textPanel.panelShowing)
        activity.vb.textEditView.binding.ivOk.performClick()
        idle(100)
        assertEquals(View.GONE, activity.vb.textEditView.visibility)
        idle(500)
        assertTrue(!activity.vb.textPanel.panelShowing)
        // down to the strip over the tool bar
        val (strip, bar) = listOf(activity.vb.textPanel.getChildAt(0), activity.vb.imgPasteOpt).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertEquals(bar, strip)
        // with the sticker panel open, a tap on the text picks it and puts that panel away for the text's
        activity.vb.imgPasteOpt.binding.llSticker.performClick()
        idle(800)
        (ItemHolder.getInstance().items.last() as TextItem).let { tapAt(activity.vb.pasteImgView, it.centerX, it.centerY) }
        assertTrue(ItemHolder.getInstance().selectedItem is TextItem && activity.vb.stickerPanel.visibility == View.GONE)
        // its close, tapped where its word lies, closes it as well
        tap(activity, ArrayList<View>().also { activity.vb.textEditView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown })
        idle(500)
        assertEquals(View.GONE, activity.vb.textEditView.visibility)
        // undo takes the new text away, redo brings it back
        val hi = ItemHolder.getInstance().items.last() as TextItem
        activity.vb.editTitle.llUndo.performClick()
        assertEquals(0, textPixels(activity))
        activity.vb.editTitle.llRedo.performClick()
        assertTrue(textPixels(activity) > 20)
        // taken away while it is picked, its panel goes with it
        ItemHolder.getInstance().selectItem(hi)
        activity.vb.textEditView.visibility = View.VISIBLE
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(ItemHolder.getInstance().selectedItem == null && activity.vb.textEditView.visibility == View.GONE)
        activity.vb.editTitle.llRedo.performClick()
        // a second text has a style of its own: the first keeps its words
        activity.vb.imgPasteOpt.binding.llText.performClick()
        activity.vb.etAddText.setText("Yo")
        activity.vb.ivTextOk.performClick()
        assertEquals("Hi", hi.textStyle.text)
        // picked in the layer panel with nothing restyled, the title's undo stays on and redo off
        activity.layerListener.onItemSelected(ItemHolder.getInstance().items.indexOf(hi))
        assertTrue(activity.vb.editTitle.llUndo.isEnabled && !activity.vb.editTitle.llRedo.isEnabled)
        val yo = ItemHolder.getInstance().items.last() as TextItem
        // the second picked then, with nothing restyled in the first: undo still takes away the text added last
        activity.layerListener.onItemSelected(ItemHolder.getInstance().items.indexOf(yo))
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(!yo.isShown && hi.isShown)
        activity.vb.editTitle.llRedo.performClick()
        activity.layerListener.onItemSelected(ItemHolder.getInstance().items.indexOf(hi))
        // the first restyled in the panel (a copy of its style), then the second picked in the layer panel: its text panel
        // opens as for a tap, and undo gives the first its look back
        // back closes its panel first, and asks nothing
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.vb.textEditView.visibility == View.GONE && activity.supportFragmentManager.fragments.none { it is dialog.ControllerDialogFragment })
        activity.vb.textEditView.binding.ivOk.performClick()
        ItemHolder.getInstance().selectItem(hi)
        hi.setStyleInfo(hi.styleInfo.copy().also { it.fillColor = "#FF0000" }, true)
        activity.layerListener.onItemSelected(ItemHolder.getInstance().items.indexOf(yo))
        // the first drawn red, so the undo below has a look to take back
        assertTrue(textPixels(activity) { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 } > 0)
        assertEquals(View.VISIBLE, activity.vb.textEditView.visibility)
        // the title's undo offers the edits made, and no redo
        assertTrue(activity.vb.editTitle.llUndo.isEnabled && !activity.vb.editTitle.llRedo.isEnabled)
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(hi.isShown)
        assertEquals("#FFFFFF", hi.styleInfo.fillColor)
        // and is drawn in it again: no red words left on the canvas
        assertEquals(0, textPixels(activity) { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 })
        // restyled so again, then the two picked to and fro with nothing restyled since: no empty step comes between, one undo takes the red away
        ItemHolder.getInstance().selectItem(hi)
        hi.setStyleInfo(hi.styleInfo.copy().also { it.fillColor = "#FF0000" }, true)
        for (t in listOf(yo, hi, yo)) activity.layerListener.onItemSelected(ItemHolder.getInstance().items.indexOf(t))
        activity.vb.editTitle.llUndo.performClick()
        assertEquals("#FFFFFF", hi.styleInfo.fillColor)
        // and so after a redo: the step brought back is kept as applied
        activity.vb.editTitle.llRedo.performClick()
        assertEquals("#FF0000", hi.styleInfo.fillColor)
        for (t in listOf(hi, yo)) activity.layerListener.onItemSelected(ItemHolder.getInstance().items.indexOf(t))
        activity.vb.editTitle.llUndo.performClick()
        assertEquals("#FFFFFF", hi.styleInfo.fillColor)
        // its line spacing restyled (the Align tab's slider) is kept as applied too: picked to and fro, one undo takes it back
        ItemHolder.getInstance().selectItem(hi)
        hi.setStyleInfo(hi.styleInfo.copy().also { it.lineSpacing = 8 }, true)
        for (t in listOf(yo, hi, yo)) activity.layerListener.onItemSelected(ItemHolder.getInstance().items.indexOf(t))
        activity.vb.editTitle.llUndo.performClick()
        assertEquals(0, hi.styleInfo.lineSpacing)
        // a tap where both lie keeps the selected text; the left end of a text's frame is that text's
        ItemHolder.getInstance().selectItem(hi)
        tapAt(activity.vb.pasteImgView, hi.centerX, hi.centerY)
        assertSame(hi, ItemHolder.getInstance().selectedItem)
        ItemHolder.getInstance().clearSelection()
        val edge = floatArrayOf(yo.basePoints[0] + 2, yo.basePoints[9]).also { yo.matrix.mapPoints(it) }
        tapAt(activity.vb.pasteImgView, edge[0], edge[1])
        assertSame(yo, ItemHolder.getInstance().selectedItem)
        // the selected text's corner handles: bottom right sizes it, bottom left mirrors it
        activity.vb.pasteImgView.setClearBtnAndMask(true)
        activity.vb.pasteImgView.draw(Canvas(shot)) // (drawing places the handles)
        val size = yo.scale
        val corner = yo.outlineRect
        // a finger trembling a pixel on it sizes nothing
        slide(activity, corner.centerX(), corner.centerY(), 1f)
        assertEquals(size, yo.scale, 0.0)
        // (taken by its outer corner, off the text's frame)
        val hold = floatArrayOf(corner.right - 1, corner.bottom - 1)
        val out = floatArrayOf(yo.centerX + 2 * (hold[0] - yo.centerX), yo.centerY + 2 * (hold[1] - yo.centerY))
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to hold, MotionEvent.ACTION_MOVE to out, MotionEvent.ACTION_UP to out))
            touch(activity.vb.pasteImgView, action, 0, at[0] to at[1])
        assertTrue(yo.scale > size * 1.5)
        // (the sizing taken back: a redo step waits, which the flip below clears)
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(activity.vb.editTitle.llRedo.isEnabled)
        activity.vb.pasteImgView.draw(Canvas(shot))
        val flip = yo.matrixRect.let { floatArrayOf(it.centerX(), it.centerY()) }
        activity.vb.pasteImgView.setClearBtnAndMask(false)
        val unflipped = Bitmap.createBitmap(shot.width, shot.height, Bitmap.Config.ARGB_8888).also { activity.vb.pasteImgView.draw(Canvas(it)) }
        // its flip and turn handles are drawn where they are taken
        for (handle in listOf(yo.matrixRect, yo.pathRect)) assertTrue(shot.getPixel(handle.left.toInt() + 3, handle.top.toInt() + 3) != unflipped.getPixel(handle.left.toInt() + 3, handle.top.toInt() + 3))
        activity.vb.pasteImgView.setClearBtnAndMask(true)
        // a finger that slides off the flip handle mirrors the text and moves nothing
        val place = yo.centerX to yo.centerY
        slide(activity, flip[0], flip[1], 40f)
        assertEquals(place, yo.centerX to yo.centerY)
        assertTrue(yo.flipHorizontal && !activity.vb.editTitle.llRedo.isEnabled)
        // drawn mirrored as it is saved
        activity.vb.pasteImgView.setClearBtnAndMask(false)
        val flipped = Bitmap.createBitmap(shot.width, shot.height, Bitmap.Config.ARGB_8888).also { activity.vb.pasteImgView.draw(Canvas(it)) }
        assertTrue(!unflipped.sameAs(flipped))
        // in its own frame: what the flip changes lies there
        val p = yo.transformedPoints
        val frame = android.graphics.RectF(minOf(p[0], p[2], p[4], p[6]) - 2, minOf(p[1], p[3], p[5], p[7]) - 2, maxOf(p[0], p[2], p[4], p[6]) + 2, maxOf(p[1], p[3], p[5], p[7]) + 2)
        for (x in 0 until shot.width) for (y in 0 until shot.height) if (flipped.getPixel(x, y) != unflipped.getPixel(x, y)) assertTrue("($x, $y) outside $frame", frame.contains(x.toFloat(), y.toFloat()))
        // undo turns it back
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(!yo.flipHorizontal)
        // and redo mirrors it again, drawn as before
        activity.vb.editTitle.llRedo.performClick()
        assertTrue(flipped.sameAs(Bitmap.createBitmap(shot.width, shot.height, Bitmap.Config.ARGB_8888).also { activity.vb.pasteImgView.draw(Canvas(it)) }))
        activity.vb.editTitle.llUndo.performClick()
        // the top right handle, dragged a quarter round clockwise, turns the text with it
        activity.vb.pasteImgView.setClearBtnAndMask(true)
        activity.vb.pasteImgView.draw(Canvas(shot))
        val grip = floatArrayOf(yo.pathRect.centerX(), yo.pathRect.centerY())
        val turned = floatArrayOf(yo.centerX - (grip[1] - yo.centerY), yo.centerY + (grip[0] - yo.centerX))
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to grip, MotionEvent.ACTION_MOVE to turned, MotionEvent.ACTION_UP to turned))
            touch(activity.vb.pasteImgView, action, 0, at[0] to at[1])
        assertArrayEquals(turned, floatArrayOf(yo.transformedPoints[2], yo.transformedPoints[3]), 1f)
    }

    @Test
    fun boldTextWithABorderIsDrawnOnTheSavedPicture() {
        val activity = openEditor()
        // OK on an empty box adds no layer
        activity.vb.imgPasteOpt.binding.llText.performClick()
        idle(100)
        tap(activity, activity.vb.ivTextOk)
        assertTrue(ItemHolder.getInstance().items.none { it is app.editor.TextItem })
        activity.vb.imgPasteOpt.binding.llText.performClick()
        activity.vb.etAddText.setText("Hi")
        idle(100)
        tap(activity, activity.vb.ivTextOk)
        val text = ItemHolder.getInstance().selectedTextItem!!
        // its font, named by the text style, is among the app's assets
        assertTrue(app.util3.Typefaces.getTypeface(activity, text.styleInfo.fontPath) != null)
        // the bottom bar keeps to a text's tools: no crop ratios, no slider
        idle(100)
        assertTrue(listOf(activity.vb.imgPasteOpt.binding.recyclerCrop, activity.vb.imgPasteOpt.binding.seek).none { it.isShown })
        // made twice as big, as a pinch does, then spaced wider: it stays where it was
        text.scaleWithLimit(2f, text.centerX, text.centerY)
        fun centre() = floatArrayOf(text.basePoints[8], text.basePoints[9]).also { text.matrix.mapPoints(it) }
        val before = centre()
        text.setStyleInfo(text.styleInfo.copy().also { it.letterSpacing = 200 }, true)
        assertArrayEquals(before, centre(), 1f)
        val plain = textPixels(activity)
        // bold alone thickens the letters themselves
        text.setStyleInfo(text.styleInfo.copy().also { it.fillBold = true }, true)
        assertTrue(textPixels(activity) > plain)
        // bold and a red border of full opacity, as the Styles page sets them (it stops here at a blank hidden colour format)
        text.setStyleInfo(text.styleInfo.copy().also { it.fillBold = true; it.textureImage = "#FF0000"; it.textureOpacity = 100; it.textureBlur = 50 }, true)
        activity.vb.editTitle.ivSave.performClick()
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        val result = org.robolectric.Robolectric.buildActivity(photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity::class.java, next).setup().get()
        waitFor { result.savedPath != null }
        val saved = android.graphics.BitmapFactory.decodeFile(result.savedPath)
        // counted in the picture's middle, where the text lies: the cut-out's red square is in its top-left corner
        val (w, h) = saved.width * 2 / 5 to saved.height * 3 / 10
        val pixels = IntArray(w * h).also { saved.getPixels(it, 0, w, saved.width * 3 / 10, saved.height * 7 / 20, w, h) }
        assertTrue(pixels.count { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 } > 50)
        // back on the editor, the text's handles work again: its flip handle mirrors it
        val view = activity.vb.pasteImgView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) // (drawing places the handles)
        val flip = text.matrixRect
        tapAt(view, flip.centerX(), flip.centerY())
        assertTrue(text.flipHorizontal)
        // the picked text's frame and handles stayed off the saved picture: the photo's blue by the flip handle
        val r = view.containerCanvasRectF; val k = saved.width / r.width()
        assertEquals(Color.BLUE, saved.getPixel(((flip.left + 3 - r.left) * k).toInt(), ((flip.top + 3 - r.top) * k).toInt()))
        // a second tap on the flip handle mirrors it back
        tapAt(view, flip.centerX(), flip.centerY())
        assertTrue(!text.flipHorizontal)
    }

    @Test
    fun aLongLineWrapsWithinAPortraitPicture() {
        val activity = openPasteEditor(width = 16, height = 64)
        activity.vb.imgPasteOpt.binding.llText.performClick()
        // a drag through many typed lines scrolls them and leaves the field to type in
        idle(500)
        val field = activity.vb.etAddText.apply { setText((1..30).joinToString("\n")) }
        idle(200)
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        for (step in 0..6) activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, step * 16L,
            when (step) { 0 -> MotionEvent.ACTION_DOWN; 6 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }, at[0] + field.width / 2f, at[1] + field.height - 5f - 12f * minOf(step, 5), 0))
        assertTrue(field.scrollY > 0 && field.isFocused)
        activity.vb.etAddText.setText("Happy birthday to my dearest friend in the whole world")
        activity.vb.ivTextOk.performClick()
        assertTrue(ItemHolder.getInstance().selectedTextItem!!.textLayout!!.width <= activity.vb.pasteImgView.containerCanvasRectF.width())
        // each of its lines centred, the text style's default alignment
        val lines = ItemHolder.getInstance().selectedTextItem!!.textLayout!!
        assertTrue(lines.lineCount > 1)
        for (line in 0 until lines.lineCount) assertEquals(lines.width / 2f, lines.getLineLeft(line) + lines.getLineMax(line) / 2, 1f)
        // the narrow picture stands in the middle of the canvas
        assertEquals(activity.vb.pasteImgView.width / 2f, activity.vb.pasteImgView.containerCanvasRectF.centerX(), 1f)
        // a drag undone puts the text back in the middle, still wrapped within the picture
        val text = ItemHolder.getInstance().selectedTextItem!!
        val c = activity.vb.pasteImgView.containerCanvasRectF
        slide(activity, c.centerX(), c.centerY(), 20f)
        assertEquals(c.centerX() + 20f, text.centerX, 1f) // (the drag moved it)
        activity.vb.editTitle.llUndo.performClick()
        assertTrue(text.textLayout!!.width <= c.width())
        assertEquals(c.centerX(), text.centerX, 1f)
    }

    @Test
    fun textAddedOverTheCutOutLiesOverItOnTheSavedPicture() {
        // the cut-out's red fills the whole picture
        val activity = openPasteEditor(android.graphics.Rect(0, 0, 64, 48))
        activity.vb.imgPasteOpt.binding.llText.performClick()
        activity.vb.etAddText.setText("Hello Bar")
        idle(100)
        tap(activity, activity.vb.ivTextOk)
        // the text's white shows over the red, on the canvas and in the picture saved
        assertTrue(textPixels(activity) { it == Color.WHITE } > 20)
        tap(activity, activity.vb.editTitle.ivSave)
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        val saved = android.graphics.BitmapFactory.decodeFile(next!!.getStringExtra(photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity.EXTRA_PATH))
        assertTrue(IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }.count { it == Color.WHITE } > 20)
    }

    @Test
    fun theEditorsPhotoBecomesALayerThatItsToolsFlipShadeFadeCopyAndDelete() {
        val activity = openPasteEditor()
        val view = activity.vb.pasteImgView
        val holder = ItemHolder.getInstance()
        fun load(file: File) {
            activity.intent.putExtra("", app.datastore.PhotoItem(android.net.Uri.fromFile(file), file.path, 0))
            kotlinx.coroutines.runBlocking { app.listeners.ImagePasteLoadJob(activity).run() }
            idle(100)
        }
        // a photo whose file is gone adds nothing
        load(File(activity.cacheDir, "gone.png"))
        assertTrue(holder.items.isEmpty())
        // the editor's photo: a green square in a clear margin, over the blue ground
        val file = File(activity.cacheDir, "square.png")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { for (x in 10 until 30) for (y in 10 until 30) setPixel(x, y, Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        load(file)
        waitFor { activity.vb.editTitle.llUndo.isEnabled }
        val layer = holder.items.single() as app.editor.BeautyItem
        val (left, right, cx, cy) = layer.transformedPoints.let { listOf(it[0], it[2], it[8], it[9]) }
        val margin = left + (right - left) * 0.04f
        fun pixel(x: Float) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.setClearBtnAndMask(false); view.draw(Canvas(it)) }.getPixel(x.toInt(), cy.toInt())
        assertEquals(Color.GREEN, pixel(cx))
        assertEquals(Color.BLUE, pixel(margin))
        // it gives the canvas back as it found it, so what is drawn after it is not clipped as it was
        Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).let { c -> val n = c.saveCount; layer.draw(c); assertEquals(n, c.saveCount) }
        // tapped, it is picked and gets the photo tools
        val at = IntArray(2).also(view::getLocationInWindow)
        tapAt(activity.window.decorView, at[0] + cx, at[1] + cy)
        assertSame(layer, holder.selectedImageItem)
        val bar = activity.vb.imgPasteOpt.binding
        assertTrue(bar.recyclerEdit.isShown)
        fun tool(name: String): View { bar.recyclerEdit.scrollToPosition(activity.vb.imgPasteOpt.editAdapter.items.indexOfFirst { activity.getString((it as app.bean.PasteEditBean).textRes) == name }); idle(100)
            return ArrayList<View>().also { bar.recyclerEdit.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.single() }
        tap(activity, tool("Flip"))
        assertTrue(layer.flipHorizontal)
        // the shadow darkens the clear margin
        tap(activity, tool("Shadow"))
        assertTrue(pixel(margin) != Color.BLUE)
        // opacity at a fifth lets the blue through the green
        tap(activity, tool("Opacity"))
        val seek = bar.seek.seekBar!!
        val s = IntArray(2).also(seek::getLocationInWindow)
        tapAt(activity.window.decorView, s[0] + seek.paddingLeft + (seek.width - seek.paddingLeft - seek.paddingRight) * 0.2f, s[1] + seek.height / 2f)
        assertEquals(20f, layer.alphaProgress.toFloat(), 2f)
        assertTrue(Color.blue(pixel(cx)) > 150 && Color.green(pixel(cx)) > 0)
        // a copy, picked, then deleted; undo brings it back, takes it away, unflips the photo and takes the photo away
        fun shown() = holder.items.count { it.isShown }
        tap(activity, tool("Copy"))
        assertEquals(2, shown())
        tap(activity, tool("Delete"))
        assertEquals(1, shown())
        for (expected in listOf(2, 1, 1, 0)) { tap(activity, activity.vb.editTitle.llUndo); assertEquals(expected, shown()) }
        assertTrue(!layer.flipHorizontal)
    }

    /** The pixels unlike the blue background (or that [match]), in the picture drawn as saved (without the selection). */
    private fun textPixels(activity: ImagePasteActivity, match: (Int) -> Boolean = { it != Color.BLUE }): Int {
        val view = activity.vb.pasteImgView
        view.setClearBtnAndMask(false)
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val r = view.containerCanvasRectF
        var n = 0
        for (x in r.centerX().toInt() - 60 until r.centerX().toInt() + 60) for (y in r.centerY().toInt() - 30 until r.centerY().toInt() + 30) if (match(shot.getPixel(x, y))) n++
        return n
    }

    /** Whether the picked layer's frame is drawn round [item] as the screen shows it: the middle of its top edge is neither its colour nor the blue ground. */
    private fun framed(activity: ImagePasteActivity, item: app.editor.BaseItem, colour: Int): Boolean {
        val p = item.transformedPoints
        val pixel = canvasShot(activity).getPixel(((p[0] + p[2]) / 2).toInt(), p[1].toInt())
        return pixel != colour && pixel != Color.BLUE
    }

    /** The pixels of a layer row's picture that match. */
    private fun thumbPixels(row: View, match: (Int) -> Boolean): Int {
        val bitmap = (photoeditor.backgrounderaser.cutandpastephotos.databinding.LayerItemBinding.bind(row).ivLayer.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return 0
        var n = 0
        for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) if (match(bitmap.getPixel(x, y))) n++
        return n
    }

    /** A sticker of one colour tapped in the sticker panel (addImageLayer), loaded and selected. */
    private fun addSticker(activity: ImagePasteActivity, colour: Int) {
        val file = File(activity.cacheDir, "sticker$colour.png")
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.addImageLayer(file.path, 0)
        waitFor { (ItemHolder.getInstance().selectedItem as? BitmapSticker)?.path == file.path }
    }

    /** The canvas as the screen shows it, the selected layer's frame and handles with it. */
    private fun canvasShot(activity: ImagePasteActivity): Bitmap {
        val view = activity.vb.pasteImgView
        view.setClearBtnAndMask(true)
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun centreColour(activity: ImagePasteActivity): Int =
        canvasShot(activity).getPixel(activity.vb.pasteImgView.containerCanvasRectF.centerX().toInt(), activity.vb.pasteImgView.containerCanvasRectF.centerY().toInt())

    /** Whether [mark], as the screen shows it, stands out from the panel's white. */
    private fun markedPlainly(activity: ImagePasteActivity, mark: View): Boolean {
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { mark.getLocationInWindow(it) }
        return androidx.core.graphics.ColorUtils.calculateContrast(shot.getPixel(at[0] + mark.width / 2, at[1] + mark.height / 2), Color.WHITE) >= 3.0
    }

    /** The sticker tool opens the sticker panel (the store page, then a page per pack); the first pack's icon turns to its page. */
    private fun openPack(activity: ImagePasteActivity): app.bean.StickerGroupData {
        activity.vb.imgPasteOpt.binding.llSticker.performClick()
        assertEquals(View.VISIBLE, activity.vb.stickerPanel.visibility)
        // (the icon shown: the list's holders may still be marked for rebinding after the panel's first page change)
        waitFor { activity.vb.recyclerSticker.childCount > 0 }
        activity.vb.recyclerSticker.getChildAt(0).performClick()
        assertEquals(1, activity.vb.vpSticker.currentItem)
        return ImagePasteActivity.stickerList[0].stickerGroupData
    }

    /** A finger pressed on the canvas at (x, y) that slides dx to the right before it lifts (or the system takes it over: [end]). */
    private fun slide(activity: ImagePasteActivity, x: Float, y: Float, dx: Float, end: Int = MotionEvent.ACTION_UP) {
        for ((action, d) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, end to dx))
            touch(activity.vb.pasteImgView, action, 0, x + d to y)
    }

    /** A finger drags the sticker panel down from its top. */
    private fun dragDown(activity: ImagePasteActivity) {
        val panel = activity.vb.stickerPanel
        val top = panel.height - activity.resources.displayMetrics.density * 290
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            panel.dispatchTouchEvent(MotionEvent.obtain(0, step * 50L, action, panel.width / 2f, top + step * 100f, 0))
        idle(1_000)
    }

    /** The editor with the cut-out's red square in its top-left corner, away from the stickers at the centre. */
    private fun openEditor() = openPasteEditor(android.graphics.Rect(0, 0, 16, 16))
}
