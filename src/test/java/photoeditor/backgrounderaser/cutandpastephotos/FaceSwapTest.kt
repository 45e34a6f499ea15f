package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import app.cutout.FaceDetectPresenter
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.databinding.WaitErrorDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FaceSwapTest : AppTestBase() {
    @Test
    fun generationWithoutAFaceEndsAtTheRetryPanel() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "face.jpg")
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 130)) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        // as the photo chooser does: the chosen face goes to the generate screen
        val intent = Intent(app, GenerateActivity::class.java).putExtra(AppUtils.decodeText("", ""), photo.path)
        val screen = Robolectric.buildActivity(GenerateActivity::class.java, intent).create().start().postCreate(null).get()
        idle(100)
        val waiting = screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container)
        assertTrue(waiting is FaceDetectPresenter)
        val presenter = waiting as FaceDetectPresenter

        // on-device detection finds no face here (its licence asset is absent): the error panel offers a retry
        for (i in 0 until 20) {
            if (presenter.binding.dialogLayer.childCount > 0) break
            idle(300); Thread.sleep(100)
        }
        assertEquals(1, presenter.binding.dialogLayer.childCount)
        assertNotNull(WaitErrorDialogBinding.bind(presenter.binding.dialogLayer.getChildAt(0)).tvAgain)
    }
}
