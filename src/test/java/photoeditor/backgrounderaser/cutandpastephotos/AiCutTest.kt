package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cutout.ImageCutoutFragment
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import java.io.File

/** J7: the cut screen's AI button cuts the photo on the server: upload, predict, mask download, mask applied. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class AiCutTest : AppTestBase() {
    @Before
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun serverMaskIsApplied() {
        val fragment = openCutScreen()
        val view = fragment.binding.cutView
        fragment.binding.ivAi.performClick()
        waitFor { view.isResultReady }
        // white border cut away, the red square kept
        val cut = view.cutoutBitmap!!
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)))
        assertEquals(255, Color.alpha(cut.getPixel(32, 32)))
    }

    @Test
    fun predictWithoutMaskGoesToErrorPath() {
        val fragment = openCutScreen()
        // the predict server answers 200 but no mask (a storage path takes the POST)
        val saved = StoragePaths.cloudResUrlCache
        StoragePaths.cloudResUrlCache = System.getProperty("replacement.server.url") + "storage/none?"
        try {
            fragment.binding.ivAi.performClick()
            waitFor { fragment.viewModel.downloadFailed.value == false }
            assertNull(fragment.viewModel.bitmapLiveData.value)
            assertEquals(255, Color.alpha(fragment.binding.cutView.cutoutBitmap!!.getPixel(2, 2)))
            // the selected tool is given back (cutoutEditCoroutine), no longer the pro AI cut
            waitFor { fragment.binding.cutView.mCutoutMode == fragment.selectedOpt?.optType }
            // sendErrorMsg posted the report to the server (its answer lands in errorMsgChannel)
            waitFor { fragment.viewModel.errorMsgChannel.tryReceive().isSuccess }
        } finally {
            StoragePaths.cloudResUrlCache = saved
        }
    }

    private fun openCutScreen(): ImageCutoutFragment {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "ai_photo.png")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 20 until 44) for (y in 20 until 44) bitmap.setPixel(x, y, Color.RED)
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, ImageCutoutActivity::class.java).putExtra("", PhotoItem(null, photo.path, 0))
        val activity = Robolectric.buildActivity(ImageCutoutActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ImageCutoutFragment
        waitFor { fragment.binding.cutView.cutoutBitmap != null }
        return fragment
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
