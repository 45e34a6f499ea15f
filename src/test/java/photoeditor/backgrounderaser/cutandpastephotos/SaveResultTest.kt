package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.toast.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity

/** J16: a saved cut-out opens the result screen, which shows the saved picture and shares its content URI. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class SaveResultTest : AppTestBase() {
    @Test
    fun savedCutoutIsShownAndShared() {
        val app = RuntimeEnvironment.getApplication()
        val fragment = openCutScreen()
        val cutout = fragment.requireActivity()
        waitFor { fragment.binding.cutView.width > 0 }
        wifi()
        fragment.binding.ivAi.performClick()
        waitFor { fragment.binding.editTitle.ivSave.isEnabled }
        fragment.binding.editTitle.ivSave.performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(cutout).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null }

        val result = Robolectric.buildActivity(SaveResultActivity::class.java, next).setup().get()
        // the layout's placeholder gives way to the saved picture, red in its middle
        waitFor { (result.vb.ivResultImg.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED && Color.alpha(it.getPixel(0, 0)) == 0 } == true }
        assertTrue(result.vb.ivResultImg.height >= result.resources.getDimension(R.dimen.x_100)) // a preview, not an icon
        // the remove-watermark offer in its gradient
        waitFor { result.vb.tvRemoveWatermark.paint.shader != null }
        assertSame(result.vb.clRemoveWatermark, result.vb.tvRemoveWatermark.parent) // on its button
        assertTrue(result.vb.ivHome.isShown && result.vb.ivBack.isShown)
        assertTrue(!result.vb.tvAdd.isShown && !result.vb.tvCut.isShown) // no code wires them, so they show no label to tap
        // tapped online while the store has no product, it says the products are loading, as Home's buy entry does
        noToastLeft()
        wifi()
        result.vb.clRemoveWatermark.performClick()
        waitFor { ToastUtils.handler.messageQueue.peek() != null }
        assertEquals(result.getString(R.string.products_loading), ToastUtils.handler.messageQueue.peek().toString())
        noToastLeft()
        result.vb.recyclerShare.measure(0, 0); result.vb.recyclerShare.layout(0, 0, 1000, 200)
        // its share button, named
        assertEquals(result.getString(R.string.share), result.vb.recyclerShare.getChildAt(0).findViewById<android.widget.TextView>(R.id.title).text.toString())
        result.vb.recyclerShare.getChildAt(0).performClick()
        val share = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(Uri.parse(next!!.getStringExtra(SaveResultActivity.EXTRA_PATH)), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        result.vb.ivBack.performClick()
        assertTrue(result.isFinishing)
        // and the home button goes back to the Home it left, not a new one
        result.vb.ivHome.performClick()
        val home = shadowOf(result).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val back = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        assertEquals(back, home.flags and back)
    }
}
