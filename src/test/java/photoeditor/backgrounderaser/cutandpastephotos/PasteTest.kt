package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.datastore.PhotoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import java.io.File

/** J9: the paste editor, opened with a picked photo as the gallery opens it, lays its canvas out and loads the photo as the background with the cut-out over it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class PasteTest : AppTestBase() {
    @Test
    fun pickedPhotoBecomesTheCanvas() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val cut = File(app.cacheDir, "cut.png")
        cut.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { for (x in 24 until 40) for (y in 16 until 32) setPixel(x, y, Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // as GalleryFragment starts it: the picked photo (uri) with the cut-out (label) under the (blank) extra key
        val item = PhotoItem(Uri.fromFile(photo), photo.path, 0).apply { label = cut.path }
        val intent = Intent(app, ImagePasteActivity::class.java).putExtra("", item)
        val activity = Robolectric.buildActivity(ImagePasteActivity::class.java, intent).create().start().postCreate(null).visible().get()
        val view = activity.vb.pasteImgView
        waitFor { view.bgBitmap != null && view.foregroundBitmap != null }
        view.bgBitmap.let { assertEquals(Color.BLUE, it.getPixel(it.width / 2, it.height / 2)) }
        view.foregroundBitmap.let { assertEquals(Color.RED, it.getPixel(it.width / 2, it.height / 2)); assertEquals(0, Color.alpha(it.getPixel(1, 1))) }
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            idle(100)
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
