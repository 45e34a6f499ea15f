package photoeditor.backgrounderaser.cutandpastephotos

import app.bean.SaveImageBean
import app.util3.UriUtils
import app.base.BaseActivity
import app.toast.ToastUtils
import app.datastore.PhotoItem
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.MotionEvent
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity

/** J6: a picked photo is loaded into the cut view, erased, undone, erased and saved; the result screen gets the PNG with the erased pixels transparent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class CutoutTest : AppTestBase() {
    @Test
    @Config(qualifiers = "w360dp-h1000dp-xxhdpi")
    fun aSmoothedCutOutShowsAStrokeAsItIsDrawnAndEachBrushKeepsItsLevel() {
        val fragment = openCutScreen()
        val view = fragment.binding.cutView
        val opt = fragment.binding.imgOpt.binding
        waitFor { view.width > 0 && opt.recyclerOpt.childCount > 0 }
        // each tool's row says its name, the AI cut's too
        assertEquals(listOf("Cutout", "Erase", "Restore"), (0 until 3).map { opt.recyclerOpt.getChildAt(it).findViewById<android.widget.TextView>(R.id.y6).text.toString() })
        // and shows its own picture
        assertEquals(listOf(R.drawable.ic_paste_cutout, R.drawable.ic_paste_erase, R.drawable.ic_paste_replace), (0 until 3).map { shadowOf(opt.recyclerOpt.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.dr).buttonDrawable).createdFromResId })
        // the AI cut, picked first, has no smoothing levels to offer
        assertTrue(!opt.rlSmooth.isShown)
        opt.recyclerOpt.getChildAt(1).performClick()
        // the erase brush shows its smoothing levels, to be picked
        assertTrue(opt.rlSmooth.isShown)
        opt.rb3.performClick()
        waitFor { view.cutoutBitmap !== view.mOverlayDrawingCache && view.cutoutBitmap!!.getPixel(32, 32) == Color.RED }
        // the photo's frame is no cut edge, so smoothing keeps it
        assertEquals(255, Color.alpha(view.cutoutBitmap!!.getPixel(32, 0)))
        // from here a smoothing waits until let run, as one on a big photo takes its time
        val lane = HeldLane()
        CutoutEditView::class.java.getDeclaredField("smoothLane").apply { isAccessible = true }.set(view, lane)
        // the finger still down halfway through a stroke across the middle: the screen shows what it erased,
        // the brush's default 25 dp above the finger
        val y = view.height / 2f + 25 * view.resources.displayMetrics.density
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, view.width.toFloat(), y, 0))
        val shot = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(shot))
        // erased on the stroke, the red square still drawn above it
        val kept = floatArrayOf(32f, 22f).also { view.drawMatrix.mapPoints(it) }
        assertTrue(shot.getPixel(view.width / 2, view.height / 2) != Color.RED && shot.getPixel(kept[0].toInt(), kept[1].toInt()) == Color.RED)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, view.width.toFloat(), y, 0))
        // when the finger lifts, the stroke stays erased while it is smoothed, and an undo shows at once
        view.draw(android.graphics.Canvas(shot))
        assertTrue(shot.getPixel(view.width / 2, view.height / 2) != Color.RED && shot.getPixel(kept[0].toInt(), kept[1].toInt()) == Color.RED)
        shadowOf(view).clearWasInvalidated()
        lane.runAll()
        assertEquals(0, Color.alpha(view.cutoutBitmap!!.getPixel(32, 32)))
        // the smoothed cut-out, once done, is put on the screen without waiting for another touch
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(shadowOf(view).wasInvalidated())
        // the row that undoes is the one its word names
        assertSame(fragment.binding.editTitle.llUndo, ArrayList<android.view.View>().also { fragment.binding.editTitle.root.findViewsWithText(it, "Undo", android.view.View.FIND_VIEWS_WITH_TEXT) }.single().parent)
        fragment.binding.editTitle.llUndo.performClick()
        assertEquals(Color.RED, view.cutoutBitmap!!.getPixel(32, 32))
        // a double tap's first tap, smoothed before the second comes, leaves no dot
        for ((time, action) in listOf(1000L to MotionEvent.ACTION_DOWN, 1010L to MotionEvent.ACTION_UP, 1100L to MotionEvent.ACTION_DOWN, 1110L to MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, y, 0))
            lane.runAll()
        }
        assertEquals(Color.RED, view.cutoutBitmap!!.getPixel(32, 32))
        // a zoom changes nothing to smooth
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(2000, 2000, action, view.width / 2f, y, 0))
        assertTrue(lane.isEmpty)
        // the restore brush has its own level, none, which its row shows and the cut-out takes
        opt.recyclerOpt.getChildAt(2).performClick()
        assertTrue(opt.rb0.isChecked && view.currentSmoothLevel == 0)
        // the brush counts in dp, and its size bar sets it
        val density = view.resources.displayMetrics.density
        assertEquals(40 * density, view.brushSize, 0.01f)
        val bar = opt.seekSize.findViewById<android.widget.SeekBar>(R.id.seekBar)
        bar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(opt.seekSize.getProgress() != 40)
        assertEquals(opt.seekSize.getProgress() * density, view.brushSize, 0.01f)
        // the number beside the bar says the size
        assertEquals(opt.seekSize.getProgress().toString(), opt.seekSize.findViewById<android.widget.TextView>(R.id.progressText).text.toString())
        // in white, which reads on its dark shape
        assertEquals(Color.WHITE, opt.seekSize.findViewById<android.widget.TextView>(R.id.progressText).currentTextColor)
        // and so does its offset above the finger, which its own bar sets
        val offsetAtFirst = opt.seekOffset.getProgress()
        opt.seekOffset.findViewById<android.widget.SeekBar>(R.id.seekBar).onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(opt.seekOffset.getProgress() != offsetAtFirst)
        assertEquals(opt.seekOffset.getProgress() * density, view.offset, 0.01f)
        // the erase brush picked again (past the rows' half-second tap guard) has its own level and size back
        Thread.sleep(600)
        opt.recyclerOpt.getChildAt(1).performClick()
        assertTrue(opt.rb3.isChecked && view.currentSmoothLevel == 3 && opt.seekSize.getProgress() == 40)
        // a save tapped while the last stroke is still being smoothed waits for it, and writes the smoothed cut-out
        for ((time, action, x) in listOf(Triple(3000L, MotionEvent.ACTION_DOWN, 0f), Triple(3010L, MotionEvent.ACTION_MOVE, view.width.toFloat()), Triple(3020L, MotionEvent.ACTION_UP, view.width.toFloat())))
            view.dispatchTouchEvent(MotionEvent.obtain(3000L, time, action, x, y, 0))
        val unsmoothed = view.cutoutBitmap!!.copy(android.graphics.Bitmap.Config.ARGB_8888, false)
        fragment.binding.editTitle.ivSave.performClick()
        lane.runAll()
        val smoothed = view.cutoutBitmap!!
        val edge = (0 until smoothed.width * smoothed.height).first { Color.alpha(smoothed.getPixel(it % smoothed.width, it / smoothed.width)) != Color.alpha(unsmoothed.getPixel(it % smoothed.width, it / smoothed.width)) }
        // level 3 takes five pixels off the cut edge, then blurs it by one
        val below = (0 until smoothed.height).last { Color.alpha(unsmoothed.getPixel(smoothed.width / 2, it)) == 0 }
        assertEquals(listOf(0, true), listOf(Color.alpha(smoothed.getPixel(smoothed.width / 2, below + 4)), Color.alpha(smoothed.getPixel(smoothed.width / 2, below + 5)) > 0))
        var next: Intent? = null
        waitFor { next = shadowOf(fragment.requireActivity()).nextStartedActivity ?: shadowOf(view.context.applicationContext as android.app.Application).nextStartedActivity; next != null }
        val saved = view.context.contentResolver.openInputStream(android.net.Uri.parse(next!!.getStringExtra(SaveResultActivity.EXTRA_PATH)))!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(Color.alpha(smoothed.getPixel(edge % smoothed.width, edge / smoothed.width)), Color.alpha(saved.getPixel(edge % smoothed.width, edge / smoothed.width)))
        // the first level, picked by the button that says 1, smooths too: the cut edge's first row fades
        ArrayList<android.view.View>().also { opt.rlSmooth.findViewsWithText(it, "1", android.view.View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        lane.runAll()
        assertEquals(1, view.currentSmoothLevel)
        assertTrue(Color.alpha(view.cutoutBitmap!!.getPixel(smoothed.width / 2, below + 1)) < Color.alpha(unsmoothed.getPixel(smoothed.width / 2, below + 1)))
    }

    /** A lane that runs what it is given only when told. */
    class HeldLane : kotlinx.coroutines.CoroutineDispatcher() {
        private val waiting = ArrayList<Runnable>()
        override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) { synchronized(waiting) { waiting.add(block) } }
        val isEmpty get() = synchronized(waiting) { waiting.isEmpty() }
        fun runAll() { while (true) (synchronized(waiting) { waiting.removeFirstOrNull() } ?: break).run() }
    }

    /** An undo list whose next add fails as Bitmap.copy does when the heap is full. */
    class FullHeapList : ArrayList<android.graphics.Bitmap>() {
        var full = false
        override fun add(element: android.graphics.Bitmap): Boolean { if (full) throw OutOfMemoryError(); return super.add(element) }
    }

    @Test
    fun aZoomAtTheHistoryLimitOrWithAFullHeapKeepsEveryStep() {
        val fragment = openCutScreen()
        val view = fragment.binding.cutView
        val tools = fragment.binding.imgOpt.binding.recyclerOpt
        waitFor { view.width > 0 && tools.childCount > 0 }
        tools.getChildAt(1).performClick()
        val history = FullHeapList()
        CutoutEditView::class.java.getDeclaredField("undoStack").apply { isAccessible = true }.set(view, history)
        fun stroke(dy: Float) {
            val y = view.height / 2f + view.offset + dy
            for ((time, action, x) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 0f), Triple(10L, MotionEvent.ACTION_MOVE, view.width.toFloat()), Triple(20L, MotionEvent.ACTION_UP, view.width.toFloat())))
                view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0))
        }
        val centre = { view.cutoutBitmap!!.let { Color.alpha(it.getPixel(it.width / 2, it.height / 2)) } }
        fun pinch() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, view.width / 2f, view.height / 2f + view.offset + 300f, 0))
        }
        // ten strokes, as many as the history keeps, the last across the middle; then pinches, which are no step,
        // the second when the heap has no room for its step's copy
        repeat(9) { stroke(150f) }
        stroke(0f)
        pinch()
        history.full = true
        pinch()
        history.full = false
        assertEquals(0, centre())
        var undos = 0
        while (view.canUndo) { view.undo(); undos++ }
        assertEquals(10 to 255, undos to centre())
        // a pinch goes no smaller than the fitted photo and no larger than 8 times it
        for ((delta, scale) in listOf(0.5f to 1f, 100f to 8f)) {
            view.onMultiTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0), view.width / 2f, view.height / 2f, delta)
            assertEquals(view.orgScale * scale, view.mScaleFactor, 1e-3f)
        }
        // two fingers moved together move the zoomed photo with them, and a double tap fits it again
        val place = { FloatArray(9).also { view.drawMatrix.getValues(it) } }
        val zoomed = place()
        view.onMultiTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0), view.width / 2f + 30f, view.height / 2f, 1f)
        assertEquals(zoomed[android.graphics.Matrix.MTRANS_X] + 30f, place()[android.graphics.Matrix.MTRANS_X], 0.01f)
        for ((time, action) in listOf(1000L to MotionEvent.ACTION_DOWN, 1010L to MotionEvent.ACTION_UP, 1100L to MotionEvent.ACTION_DOWN, 1110L to MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0))
        assertArrayEquals(FloatArray(9).also { view.savedMatrix.getValues(it) }, place(), 0.01f)
        // two fingers spread from 40 to 120 px apart zoom the fitted photo three times, about the point between them
        val (cx, cy) = view.width / 2f to view.height / 2f
        val under = floatArrayOf(cx, cy).also { android.graphics.Matrix().apply { view.drawMatrix.invert(this) }.mapPoints(it) }
        touch(view, MotionEvent.ACTION_DOWN, 0, cx - 20 to cy)
        touch(view, MotionEvent.ACTION_POINTER_DOWN, 1, cx - 20 to cy, cx + 20 to cy)
        for (d in listOf(40f, 60f)) touch(view, MotionEvent.ACTION_MOVE, 0, cx - d to cy, cx + d to cy)
        touch(view, MotionEvent.ACTION_POINTER_UP, 1, cx - 60 to cy, cx + 60 to cy)
        touch(view, MotionEvent.ACTION_UP, 0, cx - 60 to cy)
        assertEquals(view.orgScale * 3f, view.mScaleFactor, 1e-3f)
        assertArrayEquals(floatArrayOf(cx, cy), under.also { view.drawMatrix.mapPoints(it) }, 0.5f)
    }

    @Test
    fun photoIsCutOutAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        val fragment = openCutScreen()
        val activity = fragment.requireActivity()
        // the screen shows without the navigation bar
        assertEquals(0, activity.window.insetsController!!.requestedVisibleTypes and android.view.WindowInsets.Type.navigationBars())

        // erase a stroke across the middle, undo it, erase again, save
        val view = fragment.binding.cutView
        waitFor { view.cutoutBitmap != null && view.width > 0 }
        // the photo opens fitted to the canvas above the tools, nine tenths of it across or down, and centred
        val shown = android.graphics.RectF(0f, 0f, view.bitmapWidth.toFloat(), view.bitmapHeight.toFloat()).also { view.drawMatrix.mapRect(it) }
        assertEquals(0.9f, maxOf(shown.width() / view.viewWidth, shown.height() / (view.viewHeight - view.bottomOffset)), 0.01f)
        assertEquals(view.viewWidth / 2f, shown.centerX(), 1f)
        // the AI tool, picked first, has no size or offset bar to drag
        assertTrue(!fragment.binding.imgOpt.binding.seekSize.isShown && !fragment.binding.imgOpt.binding.seekOffset.isShown)
        // nor does a finger on the photo cut with it
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0))
        assertTrue(!view.canUndo)
        // so Save, shown beside Close, is off, and looks so, until something is cut
        assertTrue(!fragment.binding.editTitle.ivSave.isEnabled && fragment.binding.editTitle.ivSave.alpha < 1f)
        assertTrue(fragment.binding.editTitle.ivSave.isShown && fragment.binding.editTitle.ivClose.isShown)
        // the tool list shows every tool side by side
        val tools = fragment.binding.imgOpt.binding.recyclerOpt
        waitFor { tools.childCount > 0 }
        assertEquals(tools.adapter!!.itemCount, tools.childCount)
        // their names in one line, and no button beside them that nothing wires
        assertEquals(tools.getChildAt(1).findViewById<android.view.View>(R.id.y6).top, tools.getChildAt(0).findViewById<android.view.View>(R.id.y6).top)
        assertTrue(listOf(fragment.binding.ivPreview, fragment.binding.ivSwitchBg, tools.getChildAt(0).findViewById(R.id.jz)).none { it.isShown })
        // the erase tool in the tool list; its bars take the room kept for them, so the canvas keeps its size
        val height = view.height
        tools.getChildAt(1).performClick()
        assertEquals(CutoutEditView.MODE_ERASE, view.mCutoutMode)
        idle(100)
        assertEquals(height, view.height)
        fun stroke() {
            val y = view.height / 2f + view.offset
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, view.width.toFloat(), y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, view.width.toFloat(), y, 0))
        }
        val centre = { view.cutoutBitmap!!.let { Color.alpha(it.getPixel(it.width / 2, it.height / 2)) } }
        assertEquals(255, centre())
        // two fingers zoom: the first one's touch erases nothing and is no step
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f + view.offset, 0))
        assertTrue(centre() == 255 && !view.canUndo)
        // undo and redo look usable only with a step to take
        val history = { idle(10); listOf(fragment.binding.editTitle.llUndo.isEnabled, fragment.binding.editTitle.llRedo.isEnabled) }
        assertEquals(listOf(false, false), history())
        assertTrue(fragment.binding.editTitle.llUndo.alpha < 1f && fragment.binding.editTitle.llRedo.alpha < 1f)
        stroke()
        assertEquals(0, centre())
        assertTrue("the first stroke, once lifted, leaves something to save", fragment.binding.editTitle.ivSave.isEnabled)
        // as wide as the brush shows (40 dp on the screen): a row a brush width above it is kept
        assertEquals(255, view.cutoutBitmap!!.let { Color.alpha(it.getPixel(it.width / 2, it.height / 2 - 10)) })
        // to its end, the brush's offset above the finger
        assertEquals(0, view.cutoutBitmap!!.let { Color.alpha(it.getPixel(it.width - 2, it.height / 2)) })
        assertEquals(listOf(true, false), history())
        fragment.binding.editTitle.llUndo.performClick()
        assertEquals(255, centre())
        assertEquals(listOf(false, true), history())
        // a zoom, and a double tap that fits the photo again, erase nothing and keep the redo step
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f + view.offset, 0))
        for ((time, action) in listOf(1000L to MotionEvent.ACTION_DOWN, 1010L to MotionEvent.ACTION_UP, 1100L to MotionEvent.ACTION_DOWN, 1110L to MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f + view.offset, 0))
        assertEquals(255, centre())
        // so does a stroke the system takes over (a back swipe from the edge: down, move, cancel)
        for ((time, action, x) in listOf(Triple(2000L, MotionEvent.ACTION_DOWN, 0f), Triple(2010L, MotionEvent.ACTION_MOVE, view.width.toFloat()), Triple(2020L, MotionEvent.ACTION_CANCEL, view.width.toFloat())))
            view.dispatchTouchEvent(MotionEvent.obtain(2000L, time, action, x, view.height / 2f + view.offset, 0))
        assertEquals(255, centre())
        assertEquals(listOf(false, true), history()) // the redo step still offered
        fragment.binding.editTitle.llRedo.performClick()
        assertEquals(0, centre())
        assertEquals(listOf(true, false), history()) // the redone step can be undone, nothing is left to redo
        // a stroke after an undo leaves nothing to redo
        fragment.binding.editTitle.llUndo.performClick()
        stroke()
        assertEquals(listOf(true, false), history())
        assertTrue("a stroke leaves something to save", fragment.binding.editTitle.ivSave.isEnabled)
        // a quick double tap, the second before the first one's spinner is up: one save, and no spinner left
        repeat(2) { fragment.binding.editTitle.ivSave.performClick() }
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null }
        repeat(20) { Thread.sleep(50); idle(50) }
        assertEquals(null, shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        assertTrue((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.none { it is app.base.BaseActivity.LoadingDialog })
        assertEquals(SaveResultActivity::class.java.name, next!!.component!!.className)
        val path = next!!.getStringExtra(SaveResultActivity.EXTRA_PATH)!!
        // written, it is no longer pending, so the gallery and other apps see it
        assertTrue(shadowOf(app.contentResolver).updateStatements.any { it.uri.toString() == path && it.contentValues.getAsInteger("is_pending") == 0 })
        // as the PNG it is
        assertTrue(shadowOf(app.contentResolver).insertStatements.any { it.contentValues.getAsString("mime_type") == "image/png" })
        // in the phone's Photo cut album
        assertTrue(path, UriUtils.getRealPath(app, android.net.Uri.parse(path)).contains("Pictures/Photo cut/"))
        val saved = if (path.startsWith("content:")) app.contentResolver.openInputStream(android.net.Uri.parse(path))!!.use { BitmapFactory.decodeStream(it) }
            else BitmapFactory.decodeFile(path)
        assertNotNull(saved)
        assertEquals(0, Color.alpha(saved.getPixel(saved.width / 2, saved.height / 2)))
        assertEquals(255, Color.alpha(saved.getPixel(1, 1)))
        // back from the result, the cut-out is still there to go on with
        assertEquals(0, centre())
        // the restore brush brings back the photo where it was erased
        tools.getChildAt(2).performClick()
        stroke()
        assertEquals(255, centre())
        // with the photo's own colours
        assertEquals(Color.RED, view.cutoutBitmap!!.let { it.getPixel(it.width / 2, it.height / 2) })
        // a save that fails, as its job answers, leaves the edits to be asked about
        stroke()
        noToastLeft()
        fragment.binding.editTitle.ivSave.performClick()
        // back leaves its spinner up while the save runs
        val spinner = (activity as BaseActivity).run { supportFragmentManager.executePendingTransactions(); mLoadingDialog!!.dialog!! }
        spinner.onBackPressed()
        assertTrue(spinner.isShowing)
        fragment.viewModel.resultState.value = SaveImageBean(false, "")
        // it says so, and its spinner goes
        assertEquals(activity.getString(R.string.save_failed), ToastUtils.handler.messageQueue.peek()?.toString())
        // shown over the screen, then gone after its time
        idle(300)
        assertTrue(ToastUtils.toast.view!!.isAttachedToWindow)
        assertEquals(activity.getString(R.string.save_failed), ToastUtils.toast.messageView.text.toString()) // in its words
        // at the bottom, its offset above the tool bar, in its window
        val placed = ToastUtils.toast.view!!.layoutParams as android.view.WindowManager.LayoutParams
        assertEquals(listOf(android.view.Gravity.BOTTOM, activity.resources.getDimensionPixelOffset(R.dimen.toast_offset_y)), listOf(placed.gravity, placed.y))
        idle(3_500)
        assertTrue(!ToastUtils.toast.view!!.isAttachedToWindow)
        assertEquals(null, (activity as BaseActivity).mLoadingDialog)
        // back asks before the edits are dropped; its close keeps the edit, discard leaves
        fun asking() = fragment.childFragmentManager.fragments.filterIsInstance<dialog.ControllerDialogFragment>()
        // a finger on the title's close, where the screen shows it
        tap(activity, fragment.binding.editTitle.root.findViewById(R.id.j4))
        assertEquals(1, asking().size)
        asking().single().requireView().findViewById<android.view.View>(R.id.iv_cancel_dialog_save).performClick()
        idle(100)
        assertTrue(asking().isEmpty() && !activity.isFinishing)
        // so does a tap beside it
        fragment.binding.editTitle.ivClose.performClick()
        idle(100)
        tapAt(asking().single().dialog!!.window!!.decorView, -100f, -100f)
        idle(100)
        assertTrue(asking().isEmpty() && !activity.isFinishing)
        // and so does Back, which goes to the question's window, not to the screen under it
        fragment.binding.editTitle.ivClose.performClick()
        idle(100)
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            org.robolectric.shadows.ShadowUiAutomation.injectInputEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        idle(100)
        assertTrue(asking().isEmpty() && !activity.isFinishing)
        fragment.binding.editTitle.ivClose.performClick()
        idle(100)
        val dialog = asking().single()
        assertTrue(!activity.isFinishing)
        // the question spans its window edge to edge, with no frame of the dialog theme round it
        assertEquals(listOf(0, dialog.dialog!!.window!!.decorView.width), listOf(IntArray(2).also { dialog.requireView().getLocationInWindow(it) }[0], dialog.requireView().width))
        dialog.requireView().findViewById<android.view.View>(R.id.tv_discard_dialog_save).performClick()
        assertTrue(activity.isFinishing)
        // a photo that cannot be read: the screen says so and closes
        noToastLeft()
        val broken = java.io.File(app.cacheDir, "broken.png").apply { writeText("not a picture") }
        val screen = org.robolectric.Robolectric.buildActivity(photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity::class.java,
            Intent(app, photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity::class.java).putExtra("", PhotoItem(null, broken.path, 0))).setup().get()
        waitFor { screen.isFinishing }
        assertEquals(screen.getString(R.string.image_load_failed), ToastUtils.handler.messageQueue.peek()?.toString())
        // a phone's portrait photo, stored on its side with an EXIF turn, opens upright
        val turned = java.io.File(app.cacheDir, "turned.jpg")
        turned.outputStream().use { android.graphics.Bitmap.createBitmap(IntArray(64 * 32) { if (it % 64 < 32) Color.RED else Color.BLUE }, 64, 32, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        android.media.ExifInterface(turned.path).apply { setAttribute(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        val upright = openCutScreen(turned).binding.cutView
        assertEquals(listOf(32, 64), listOf(upright.bitmapWidth, upright.bitmapHeight))
        // turned clockwise: the stored left half (red) is now the top half
        assertTrue(Color.red(upright.mOrgBitmap!!.getPixel(16, 16)) > 200 && Color.blue(upright.mOrgBitmap!!.getPixel(16, 48)) > 200)
        // on a phone with memory to spare (4 GB, 2 GB free), a photo half as large again as the canvas opens at its own size, not halved
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setMemoryInfo(android.app.ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 })
        val side = maxOf(upright.width, upright.height) * 3 / 2
        val large = java.io.File(app.cacheDir, "large.png")
        large.outputStream().use { android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(listOf(side, side), openCutScreen(large).binding.cutView.let { listOf(it.bitmapWidth, it.bitmapHeight) })
    }
}
