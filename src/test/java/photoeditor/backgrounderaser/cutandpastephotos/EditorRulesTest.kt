package photoeditor.backgrounderaser.cutandpastephotos

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import app.ads.callbacks.BitmapCache
import app.cutout.editor.HistoryChangeEvent
import app.cutout.editor.HistorySnapshot
import app.cutout.editor.ItemChangedEvent
import app.cutout.editor.ItemIndex
import app.editor.BitmapSticker
import app.editor.ItemHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The rules the editors' undo, redo and layer handling rest on (BitmapCache, BaseItem, ItemHolder). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorRulesTest : AppTestBase() {
    private fun canvasChange() = HistoryChangeEvent(HistorySnapshot(Bundle()), HistorySnapshot(Bundle()), 5)

    @Test
    fun newStepClearsRedoButACanvasChangeLinksToTheRedoneOne() {
        val cache = BitmapCache()
        // an undone canvas change waits on the redo stack; a new canvas change keeps it, its before now the new after
        val undone = canvasChange()
        cache.lastActions.push(undone)
        val next = canvasChange()
        cache.pushAction(next)
        assertSame(next, cache.actionStack.peek())
        assertSame(undone, cache.lastActions.single())
        assertSame(next.after, undone.before)
        // a layer step drops what could be redone
        cache.pushAction(ItemChangedEvent(ItemIndex(0), false))
        assertTrue(cache.lastActions.empty())
        assertEquals(2, cache.actionStack.size)
    }

    @Test
    fun savedBitmapLoadsBackOnlyFromItsOwnHeader() {
        val app = RuntimeEnvironment.getApplication()
        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        bitmap.setPixel(0, 0, Color.RED)
        bitmap.setPixel(2, 1, Color.argb(128, 0, 0, 255))
        assertTrue(BitmapCache.saveBitmap(app, bitmap, "undo_bg"))
        val loaded = BitmapCache.loadBitmap(app, "undo_bg")!!
        assertEquals(3, loaded.width)
        assertEquals(2, loaded.height)
        assertEquals(Color.RED, loaded.getPixel(0, 0))
        assertEquals(bitmap.getPixel(2, 1), loaded.getPixel(2, 1))
        // a file of another kind, no file, a blank key, a recycled picture: nothing
        File(app.cacheDir, "not_ours").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertNull(BitmapCache.loadBitmap(app, "not_ours"))
        assertNull(BitmapCache.loadBitmap(app, "missing"))
        assertFalse(BitmapCache.saveBitmap(app, bitmap, ""))
        bitmap.recycle()
        assertFalse(BitmapCache.saveBitmap(app, bitmap, "undo_bg"))
    }

    private fun translateX(item: BitmapSticker) = FloatArray(9).also { item.matrix.getValues(it) }[Matrix.MTRANS_X]

    @Test
    fun layerUndoKeepsItsFirstStateAndRedoReappliesTheLeftOne() {
        val item = BitmapSticker()
        item.saveState()
        item.translate(10f, 0f)
        item.saveState()
        assertTrue(item.undo())
        assertEquals(0f, translateX(item))
        // the first state stays: nothing more to undo
        assertFalse(item.undo())
        assertEquals(1, item.undoStack.size)
        item.redo()
        assertEquals(10f, translateX(item))
        // nothing left to redo: no change
        item.translate(5f, 0f)
        item.redo()
        assertEquals(15f, translateX(item))
        assertEquals(2, item.undoStack.size)
        // two steps undone come back in their order: the first redo gives the earlier one
        item.saveState()
        item.undo(); item.undo()
        item.redo()
        assertEquals(10f, translateX(item))
        // an undone pinch takes its scale back too: halving the layer then is no step below a fifth
        item.scaleWithLimit(0.25f, 0f, 0f)
        item.saveState()
        item.undo()
        item.scaleWithLimit(0.5f, 0f, 0f)
        assertEquals(0.5f, FloatArray(9).also { item.matrix.getValues(it) }[Matrix.MSCALE_X], 1e-6f)
    }

    @Test
    fun pinchStepTakingTheScaleBelowAFifthIsDropped() {
        val item = BitmapSticker()
        item.scaleWithLimit(0.25f, 0f, 0f)
        // 0.25 * 0.5 = 0.125: the whole step is dropped, not clamped
        item.scaleWithLimit(0.5f, 0f, 0f)
        assertEquals(0.25, item.scale, 1e-6)
        assertEquals(0.25f, FloatArray(9).also { item.matrix.getValues(it) }[Matrix.MSCALE_X], 1e-6f)
        // 0.25 * 0.9 = 0.225 is applied
        item.scaleWithLimit(0.9f, 0f, 0f)
        assertEquals(0.225, item.scale, 1e-6)
    }
}
