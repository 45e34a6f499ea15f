package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import app.datastore.SettingsStore
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import android.graphics.Color
import android.view.View
import android.view.MotionEvent
import app.bean.ColorBean
import app.cutout.ImageChooseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J9: the paste editor, opened with a picked photo as the gallery opens it, lays its canvas out and loads the photo as the background with the cut-out over it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class PasteTest : AppTestBase() {
    @Test
    fun pickedPhotoBecomesTheCanvas() {
        val editor = openPasteEditor(android.graphics.Rect(24, 16, 40, 32))
        val view = editor.vb.pasteImgView
        // nothing covers it: the template preview's place stays empty without a template
        assertEquals(null, editor.vb.ivTemplate.drawable)
        // the bottom bar at rest: its add and background bars, no layer tools, smooth levels, slider or crop ratios
        val bar = editor.vb.imgPasteOpt.binding
        assertEquals(listOf(true, true, true, true, false, false, false, false), listOf(bar.llText, bar.llChangeBg, bar.llSticker, bar.llLayers, bar.recyclerEdit, bar.rlFeather, bar.seek, bar.recyclerCrop).map { it.isShown })
        view.bgBitmap.let { assertEquals(Color.BLUE, it.getPixel(it.width / 2, it.height / 2)) }
        // the canvas fills the room between the title and the bottom bar, not under the bar
        assertEquals(editor.vb.imgPasteOpt.top, view.bottom)
        // the wide picture stands in the middle of the canvas
        waitFor { !view.containerCanvasRectF.isEmpty }
        assertEquals(view.height / 2f, view.containerCanvasRectF.centerY(), 1f)
        // in the picture's own 64:48 shape, as wide as the view
        assertEquals(64f / 48f, view.containerCanvasRectF.width() / view.containerCanvasRectF.height(), 0.01f)
        assertEquals(view.width.toFloat(), view.containerCanvasRectF.width(), 1f)
        view.foregroundBitmap.let { assertEquals(Color.RED, it.getPixel(it.width / 2, it.height / 2)); assertEquals(0, Color.alpha(it.getPixel(1, 1))) }
        // the canvas is sized once, so its window is never split or resized (0: RESIZE_MODE_UNRESIZEABLE)
        assertEquals(0, org.robolectric.util.ReflectionHelpers.getField<Int>(editor.packageManager.getActivityInfo(editor.componentName, 0), "resizeMode"))
    }

    @Test
    fun savedPasteGoesToThePicturesWithTheWatermarkAndEndsOnTheResult() {
        // online, and the second save of a free user: one that waits for an interstitial, which does not fill
        wifi()
        SettingsStore.setValue(SettingsStore.Keys.clickSaveCount, 1)
        val editor = openPasteEditor()
        waitFor { !editor.vb.pasteImgView.containerCanvasRectF.isEmpty }
        // the canvas shows the watermark, with the button that removes it beside it, low on the canvas
        val canvas = editor.vb.pasteImgView
        canvas.draw(android.graphics.Canvas(Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)))
        // as large a part of the picture as the stamp the saved one gets (ImageUtils.drawRoundButton)
        assertEquals(canvas.containerCanvasRectF.width() * 39f / 90f, canvas.waterMarkRectF.width(), 1f)
        waitFor { editor.vb.ivRemoveWatermark.isShown && editor.vb.ivRemoveWatermark.bottom > canvas.top + canvas.height / 2 }
        // just over the watermark
        assertEquals(canvas.top + canvas.waterMarkRectF.top - editor.resources.getDimension(R.dimen.dp_5), editor.vb.ivRemoveWatermark.bottom.toFloat(), 2f)
        // and with its right edge at the watermark's, on the screen
        assertEquals(canvas.left + canvas.waterMarkRectF.right, editor.vb.ivRemoveWatermark.right.toFloat(), 2f)
        // a save that could not be written says so, takes its spinner away and leaves Save working (the state a Save tap leaves while it saves)
        editor.isProcessing = true
        editor.showDialogLoading(null, false)
        editor.vm.uiState.value = app.viewmodel.PasteResult(false, "")
        assertEquals(editor.getString(R.string.save_failed), app.toast.ToastUtils.handler.messageQueue.peek()?.toString())
        assertEquals(null, editor.mLoadingDialog)
        noToastLeft()
        editor.vb.editTitle.ivSave.performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(editor).nextStartedActivity; next != null }
        assertEquals(SaveResultActivity::class.java.name, next!!.component!!.className)
        // the watermark's middle, in the bottom-right corner where ImageUtils.drawRoundButton puts it
        fun markCentre(picture: Bitmap): Int {
            val w = picture.width * 39f / 90f
            val h = 0.154f * w
            val margin = 7 * h / 12
            return picture.getPixel((picture.width - margin - w / 2).toInt(), (picture.height - margin - h / 2).toInt())
        }
        // the picture handed to the result screen is drawn without the canvas's watermark: that screen stamps it once
        assertEquals(Color.BLUE, markCentre(BitmapFactory.decodeFile(next!!.getStringExtra(SaveResultActivity.EXTRA_PATH))))
        // the watermark, left out while the canvas is drawn for the save, is on the canvas again
        org.junit.Assert.assertFalse(editor.vb.pasteImgView.removeOnceWatermark)
        // the editor made again under it (Bold text) opens no second result for that save
        pasteEditor.pause().stop().recreate().start().resume()
        idle(6000)
        assertEquals(null, shadowOf(editor).nextStartedActivity)

        val screen = Robolectric.buildActivity(SaveResultActivity::class.java, next).create()
        // laid out at once, as a phone lays it out long before the stamped copy is written
        assertTrue(hasRoom(screen.get(), screen.get().vb.ivResultImg))
        screen.start().postCreate(null).resume().visible()
        val result = screen.get()
        waitFor { result.savedPath != null }
        // the stamped picture shows in the preview's own 180 dp box
        idle(100)
        assertEquals(result.resources.getDimensionPixelSize(R.dimen.x_180), result.vb.ivResultImg.height)
        // a turn of the screen keeps that picture: none is stamped again
        val turned = screen.recreate().get()
        waitFor { turned.savedPath != null }
        assertEquals(result.savedPath, turned.savedPath)
        // and so does a return after the process was stopped, with a new view model
        val state = android.os.Bundle().also { screen.saveInstanceState(it) }
        val back = Robolectric.buildActivity(SaveResultActivity::class.java, next).setup(state).get()
        waitFor { back.savedPath != null }
        assertEquals(result.savedPath, back.savedPath)
        // once their work is over, still that one picture: none stamped again behind it
        for (vm in listOf(turned.vm, back.vm)) kotlinx.coroutines.runBlocking { vm.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.children.toList().forEach { it.join() } }
        idle(100)
        assertEquals(listOf(result.savedPath, result.savedPath), listOf(turned.savedPath, back.savedPath))
        // each screen's notifier rewrites the file with its date half a second on: read it whole
        var read: Bitmap? = null
        waitFor { read = BitmapFactory.decodeFile(result.savedPath); read != null }
        val saved = read!!
        assertTrue(result.savedPath, result.savedPath!!.contains("Pictures/Photo paste/"))
        assertEquals(1080, maxOf(saved.width, saved.height))
        assertEquals(Color.BLUE, saved.getPixel(2, 2))
        // the watermark in the bottom-right corner
        assertNotEquals(Color.BLUE, markCentre(saved))
        // its middle is the watermark's own picture (one flat colour), not only the shade the picture lies on
        val mark = BitmapFactory.decodeResource(editor.resources, R.drawable.watermark).let { it.getPixel(it.width / 2, it.height / 2) }
        markCentre(saved).let { c -> assertTrue(listOf(Color::red, Color::green, Color::blue).all { ch -> Math.abs(ch(c) - ch(mark)) <= 8 }) }
        // and it is that stamped picture the share button sends, not the unstamped one the editor left in the app's storage
        assertTrue(hasRoom(back, back.vb.recyclerShare))
        back.vb.recyclerShare.getChildAt(0).performClick()
        val shared = shadowOf(back).nextStartedActivity.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertNotEquals(Color.BLUE, markCentre(back.contentResolver.openInputStream(shared)!!.use { BitmapFactory.decodeStream(it) }))
    }

    @Test
    fun theSizePickedUnderTheTitleIsTheSavedPicturesSize() {
        val editor = openPasteEditor()
        waitFor { !editor.vb.pasteImgView.containerCanvasRectF.isEmpty }
        // the title's size button drops the choice, 1080 picked; a tap on 1920 picks it instead, one beside the rows closes it
        tap(editor, editor.vb.editTitle.ivHelp)
        val choice = editor.radioBinding!!
        assertTrue(choice.rb1080.isChecked)
        fun tapIn(row: View) = IntArray(2).also(row::getLocationInWindow).let { tapAt(row.rootView, it[0] + row.width / 2f, it[1] + row.height / 2f); idle(100) }
        tapIn(choice.ll1920)
        assertTrue(choice.rb1920.isChecked && !choice.rb1080.isChecked)
        tapIn(choice.ivArrow)
        assertTrue(!editor.popupWindow!!.isShowing)
        tap(editor, editor.vb.editTitle.ivSave)
        var next: Intent? = null
        waitFor { next = shadowOf(editor).nextStartedActivity; next != null }
        val saved = BitmapFactory.decodeFile(next!!.getStringExtra(SaveResultActivity.EXTRA_PATH))
        assertEquals(1920, maxOf(saved.width, saved.height))
    }

    @Test
    fun colourChosenInTheBackgroundPanelBecomesTheCanvas() {
        // a returning user: the chooser's first-visit tip reads its layout under a blank key
        SettingsStore.setValue(SettingsStore.Keys.showGalleryDialog, false)
        val editor = openPasteEditor(android.graphics.Rect(24, 16, 40, 32))
        // the menu's background button opens the chooser in the slide panel
        editor.vb.imgPasteOpt.binding.ivBg.performClick()
        waitFor { editor.supportFragmentManager.findFragmentById(R.id.image_choose_container) is ImageChooseFragment }
        val chooser = editor.supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.slidePanel).visibility)
        // slid up to show the chooser
        val panel = editor.findViewById<photoeditor.backgrounderaser.cutandpastephotos.widget.SlideBottomPanel>(R.id.slidePanel)
        waitFor { panel.panelShowing && !panel.panelAnimating }
        assertEquals(View.GONE, editor.vb.stickerPanel.visibility)
        // nudged down by less than its threshold, it springs back and stays open
        val nudge = panel.getChildAt(0).y + panel.getChildAt(0).height / 4f
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            panel.dispatchTouchEvent(MotionEvent.obtain(0, step * 50L, action, panel.width / 2f, nudge + minOf(step, 2) * 10f, 0))
        idle(1_000)
        assertTrue(panel.isShown && panel.panelShowing)
        // whole on the screen, down to its album row
        val albums = editor.findViewById<View>(R.id.rv_album)
        assertTrue(IntArray(2).also { albums.getLocationInWindow(it) }[1] + albums.height <= editor.window.decorView.height)
        // a colour handed on by its colour page (which binds a blank hidden colour string and cannot show here)
        chooser.notifyColorSelected(ColorBean("#4CAF50", 1), null, 5)
        waitFor { editor.vb.pasteImgView.bgBitmap.getPixel(1, 1) != Color.BLUE }
        assertEquals(Color.parseColor("#4CAF50"), editor.vb.pasteImgView.bgBitmap.getPixel(1, 1))
        // dragged down on its photos, it closes and goes, as the sticker panel does: its strip would lie over the tool bar
        val top = panel.getChildAt(0).y + panel.getChildAt(0).height / 4f
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            panel.dispatchTouchEvent(MotionEvent.obtain(0, step * 50L, action, panel.width / 2f, top + step * 100f, 0))
        idle(1_000)
        assertEquals(View.GONE, panel.visibility)
        // with its chooser, whose back ends the edit: the title's close asks again whether to discard it
        editor.vb.editTitle.ivClose.performClick()
        idle(100)
        val ask = editor.supportFragmentManager.fragments.filterIsInstance<dialog.ControllerDialogFragment>().single()
        assertTrue(!editor.isFinishing)
        ask.dismiss()
        idle(100)
        // saved, the picture has the output size, the cut-out in its middle and the colour round it
        editor.vb.editTitle.ivSave.performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(editor).nextStartedActivity; next != null }
        val result = Robolectric.buildActivity(SaveResultActivity::class.java, next).setup().get()
        waitFor { result.savedPath != null }
        val saved = BitmapFactory.decodeFile(result.savedPath)
        assertEquals(1080, maxOf(saved.width, saved.height))
        assertEquals(Color.RED, saved.getPixel(saved.width / 2, saved.height / 2))
        assertEquals(Color.parseColor("#4CAF50"), saved.getPixel(saved.width / 8, saved.height / 2))
        // (a text added, its panel left)
        editor.vb.imgPasteOpt.binding.llText.performClick()
        editor.vb.etAddText.setText("Hi")
        editor.vb.ivTextOk.performClick()
        editor.vb.textEditView.binding.ivOk.performClick()
        idle(500)
        // the background bar's change button opens the chooser again
        editor.vb.imgPasteOpt.binding.llChangeBg.performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        // the text tapped above it puts it away for the text's panel, with its chooser, whose back would end the edit unasked
        waitFor { editor.supportFragmentManager.findFragmentById(R.id.image_choose_container) is ImageChooseFragment && panel.panelShowing && !panel.panelAnimating }
        val text = app.editor.ItemHolder.getInstance().items.last() as app.editor.TextItem
        val at = IntArray(2).also { editor.vb.pasteImgView.getLocationInWindow(it) }
        tapAt(editor.window.decorView, at[0] + text.centerX, at[1] + text.centerY)
        assertTrue(app.editor.ItemHolder.getInstance().selectedItem === text)
        assertEquals(View.GONE, panel.visibility)
        idle(100)
        assertEquals(null, editor.supportFragmentManager.findFragmentById(R.id.image_choose_container))
    }

    @Test
    fun backgroundColourThenGradientAreUndoneStepByStep() {
        // (a returning user, as above)
        SettingsStore.setValue(SettingsStore.Keys.showGalleryDialog, false)
        val editor = openPasteEditor(android.graphics.Rect(24, 16, 40, 32))
        tap(editor, editor.vb.imgPasteOpt.binding.ivBg)
        waitFor { editor.supportFragmentManager.findFragmentById(R.id.image_choose_container) is ImageChooseFragment }
        val chooser = editor.supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment
        val view = editor.vb.pasteImgView
        val undo = editor.vb.editTitle.llUndo
        // a colour, then a gradient, handed on by their page (which binds a blank hidden colour string and cannot show here)
        chooser.notifyColorSelected(ColorBean("#4CAF50", 1), null, 5)
        waitFor { undo.isEnabled }
        chooser.notifyColorSelected(null, app.background2.GradientCatalog.GRADIENTS[2], 2)
        waitFor { app.ads.callbacks.BitmapCache.getInstance().actionStack.size == 2 }
        // each undo takes one back: the colour, then the photo, and then there is nothing left to undo
        tap(editor, undo)
        waitFor { view.bgBitmap.getPixel(1, 1) == Color.parseColor("#4CAF50") }
        tap(editor, undo)
        waitFor { view.bgBitmap.getPixel(1, 1) == Color.BLUE }
        assertTrue(!undo.isEnabled)
    }
}
