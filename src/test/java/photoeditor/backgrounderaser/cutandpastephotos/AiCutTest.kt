package photoeditor.backgrounderaser.cutandpastephotos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.datastore.StoragePaths
import android.view.View
import android.view.KeyEvent
import app.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import kotlinx.coroutines.runBlocking
import photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J7: the cut screen's AI button cuts the photo on the server: upload, predict, mask download, mask applied. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class AiCutTest : AppTestBase() {
    @Before
    fun online() = wifi()

    @Test
    fun serverMaskIsApplied() {
        val fragment = openCutScreen()
        val view = fragment.binding.cutView
        // the erase brush picked before: the cut that comes back gives it back
        val tools = fragment.binding.imgOpt.binding.recyclerOpt
        waitFor { tools.childCount > 0 }
        tools.getChildAt(1).performClick()
        // a stroke of it on the white border first (photo row 6), before the AI is asked
        val stroke = listOf(4f, 14f).map { x -> FloatArray(2).also { it[0] = x; it[1] = 6f; view.drawMatrix.mapPoints(it) }.let { it[0] to it[1] + view.offset } }
        touch(view, android.view.MotionEvent.ACTION_DOWN, 0, stroke[0]); touch(view, android.view.MotionEvent.ACTION_MOVE, 0, stroke[1]); touch(view, android.view.MotionEvent.ACTION_UP, 0, stroke[1])
        idle(500)
        assertEquals(0, Color.alpha(view.cutoutBitmap!!.getPixel(9, 6)))
        // a quick double tap, the second before the first one's spinner is up: no spinner is left over the cut
        repeat(2) { fragment.binding.ivAi.performClick() }
        // the mask comes while the sweep still runs, as on a phone, where it sweeps until then (here its frames, and the clock, wait meanwhile)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        for (i in 0 until 400) { if (view.isResultReady) break; org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        assertTrue(view.isResultReady)
        waitFor { view.mCutoutMode == photoeditor.backgrounderaser.cutandpastephotos.editorview.CutoutEditView.MODE_ERASE }
        // its minute's timeout is stopped, so it cannot give up the next server cut
        waitFor { fragment.viewModel.cutJob?.isActive == false }
        repeat(20) { Thread.sleep(50); idle(50) }
        assertTrue(fragment.parentFragmentManager.fragments.none { it is BaseActivity.LoadingDialog })
        // white border cut away, the red square kept
        val cut = view.cutoutBitmap!!
        // the photo was sent as it came, so where the brush went is border too, and cut away
        assertEquals(0, Color.alpha(cut.getPixel(9, 6)))
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)))
        assertEquals(255, Color.alpha(cut.getPixel(32, 32)))
        idle(10); assertTrue(fragment.binding.editTitle.llUndo.isEnabled) // an undo step
        // and saved so: the picture the result screen gets is clear where the mask is
        waitFor { fragment.binding.editTitle.ivSave.isEnabled }
        fragment.binding.editTitle.ivSave.performClick()
        var next: android.content.Intent? = null
        val app = fragment.requireContext().applicationContext
        waitFor { next = org.robolectric.Shadows.shadowOf(fragment.requireActivity()).nextStartedActivity ?: org.robolectric.Shadows.shadowOf(app as android.app.Application).nextStartedActivity; next != null }
        val path = android.net.Uri.parse(next!!.getStringExtra(photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity.EXTRA_PATH)!!)
        val saved = (if (path.scheme == "content") app.contentResolver.openInputStream(path)!! else java.io.File(path.path!!).inputStream()).use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals(0 to 255, Color.alpha(saved.getPixel(2, 2)) to Color.alpha(saved.getPixel(32, 32)))
    }

    @Test
    fun aDarkModeSwitchKeepsTheCut() {
        val fragment = openCutScreen()
        fragment.binding.ivAi.performClick()
        waitFor { fragment.binding.cutView.isResultReady }
        val screen = cutScreen.get()
        RuntimeEnvironment.setQualifiers("+night")
        cutScreen.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
        idle(500)
        // the screen takes the change itself (the manifest), so the mask stays and Save saves it
        assertSame(screen, cutScreen.get())
        assertEquals(0, Color.alpha(fragment.binding.cutView.cutoutBitmap!!.getPixel(2, 2)))
    }

    @Test
    @Config(qualifiers = "w360dp-h560dp")
    fun aResizeRetilesTheGroundAndRefitsThePhoto() {
        val view = openCutScreen().binding.cutView
        // a fold opened, then a larger display size: the screen takes each change itself (the manifest)
        for (size in listOf("w360dp-h1000dp", "w360dp-h480dp")) {
            RuntimeEnvironment.setQualifiers(size)
            cutScreen.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
            idle(500)
            val ground = view.backgroundBitmap!!
            assertTrue("${ground.width}x${ground.height} under ${view.width}x${view.height}", ground.width >= view.width && ground.height >= view.height)
        }
        val photo = view.mImageRect
        assertTrue("photo $photo in a view of ${view.width}x${view.height}", photo.top >= 0f && photo.bottom <= view.height && photo.right <= view.width)
        // the refitted photo is the smallest a pinch goes: pinched smaller, it keeps its size
        val fitted = android.graphics.RectF(photo)
        view.onMultiTouch(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 0f, 0f, 0), view.width / 2f, view.height / 2f, 0.5f)
        assertEquals(fitted.width(), view.mImageRect.width(), 0.5f)
    }

    @Test
    fun predictWithoutMaskGoesToErrorPath() {
        val fragment = openCutScreen()
        // the predict server answers JSON that holds no mask (a served list takes the POST)
        val saved = StoragePaths.cloudResUrlCache
        val merge = StoragePaths.mergeResultUrl1
        StoragePaths.cloudResUrlCache = System.getProperty("replacement.server.url") + "banner_data.json?"
        try {
            fragment.binding.ivAi.performClick()
            waitFor { fragment.viewModel.downloadFailed.value == false }
            assertNull(fragment.viewModel.bitmapLiveData.value)
            assertEquals(255, Color.alpha(fragment.binding.cutView.cutoutBitmap!!.getPixel(2, 2)))
            // the selected tool is given back (cutoutEditCoroutine), no longer the pro AI cut
            waitFor { fragment.binding.cutView.mCutoutMode == fragment.selectedOpt?.optType }
            // sendErrorMsg posted the report to the server (its answer lands in errorMsgChannel)
            waitFor { fragment.viewModel.errorMsgChannel.tryReceive().isSuccess }
            // a mask the server sends that is no picture (a served list again) ends the cut too: the tool comes back
            StoragePaths.cloudResUrlCache = saved
            StoragePaths.mergeResultUrl1 = System.getProperty("replacement.server.url") + "banner_data.json?"
            var masks = 0
            fragment.viewModel.bitmapLiveData.observeForever { masks++ }
            fragment.binding.ivAi.performClick()
            waitFor { masks == 1 && fragment.binding.cutView.mCutoutMode == fragment.selectedOpt?.optType }
            assertNull(fragment.viewModel.bitmapLiveData.value)
        } finally {
            StoragePaths.cloudResUrlCache = saved
            StoragePaths.mergeResultUrl1 = merge
        }
    }

    @Test
    fun backGivesUpAServerCutThatNeverAnswers() = serverCutThatNeverAnswers { fragment ->
        val loading = { fragment.parentFragmentManager.fragments.filterIsInstance<BaseActivity.LoadingDialog>() }
        val back = { action: Int -> loading().single().dialog!!.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        // a slow server is waited for up to a minute, under its spinner (PreciseImageTimeoutJob)
        idle(50_000)
        assertEquals(1, loading().size)
        back(KeyEvent.ACTION_DOWN)
        back(KeyEvent.ACTION_UP)
        waitFor { loading().isEmpty() && fragment.binding.cutView.mCutoutMode == fragment.selectedOpt?.optType }
        // and its request stops: no mask of it comes later to cut the photo unasked
        waitFor { fragment.viewModel.aiJob?.isCancelled == true }
    }

    @Test
    fun aScreenMadeAgainDuringAServerCutKeepsNoSpinner() = serverCutThatNeverAnswers {
        // as after Android stopped the app in the background: the spinner it puts back would wait for nothing
        cutScreen.recreate()
        idle(100)
        assertTrue(cutScreen.get().supportFragmentManager.fragments.none { it is BaseActivity.LoadingDialog })
        // the screen left stops listening to the network: only the new one does (a closed screen's photo is not kept)
        assertEquals(1, org.robolectric.Shadows.shadowOf(cutScreen.get().getSystemService(android.net.ConnectivityManager::class.java)).networkCallbacks.size)
    }

    @Test
    fun losingTheNetworkGivesUpAServerCut() = serverCutThatNeverAnswers { fragment ->
        val connectivity = org.robolectric.Shadows.shadowOf(fragment.requireContext().getSystemService(android.net.ConnectivityManager::class.java))
        connectivity.networkCallbacks.forEach { it.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        waitFor { fragment.viewModel.downloadFailed.value == false && fragment.binding.cutView.mCutoutMode == fragment.selectedOpt?.optType }
    }

    @Test
    fun aFailedUploadOrPredictEndsTheCut() {
        val fragment = openCutScreen()
        val saved = StoragePaths.cloudResUrlCache
        val server = System.getProperty("replacement.server.url")
        // the predict server refuses the connection, then the upload has nowhere to go
        StoragePaths.cloudResUrlCache = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/"
        var failures = 0
        fragment.viewModel.downloadFailed.observeForever { if (it == false) failures++ }
        try {
            for ((i, fail) in listOf({}, { System.clearProperty("replacement.server.url") }).withIndex()) {
                fail()
                fragment.binding.ivAi.performClick()
                waitFor { failures == i + 1 && fragment.binding.cutView.mCutoutMode == fragment.selectedOpt?.optType }
            }
            // an upload its server takes and never answers is given up after a minute (uploadTimeoutCoroutine)
            java.net.ServerSocket(0).use { silent ->
                System.setProperty("replacement.server.url", "http://127.0.0.1:${silent.localPort}/")
                // tried again half a minute on: no earlier upload's minute (the first one went through) runs into this one
                idle(30_000)
                fragment.binding.ivAi.performClick()
                waitFor { fragment.viewModel.storageRef?.isComplete == false }
                idle(59_000)
                assertEquals(2, failures)
                idle(1_000)
                waitFor { failures == 3 && fragment.binding.cutView.mCutoutMode == fragment.selectedOpt?.optType }
            }
        } finally {
            StoragePaths.cloudResUrlCache = saved
            System.setProperty("replacement.server.url", server)
        }
    }

    /** The AI button's server cut with a predict server that takes the request and never answers; [giveUp] while it waits. */
    private fun serverCutThatNeverAnswers(giveUp: (app.cutout.ImageCutoutFragment) -> Unit) {
        val fragment = openCutScreen()
        val saved = StoragePaths.cloudResUrlCache
        java.net.ServerSocket(0).use { silent ->
            StoragePaths.cloudResUrlCache = "http://127.0.0.1:${silent.localPort}/"
            try {
                fragment.binding.ivAi.performClick()
                waitFor { fragment.viewModel.aiJob?.isActive == true }
                giveUp(fragment)
            } finally {
                StoragePaths.cloudResUrlCache = saved
            }
        }
    }

    @Test
    fun theQuickCutsMaskClearsWhatItLeavesOut() {
        // the quick AI cut's photo with an on-device mask of its size (ALPHA_8) that keeps the left half
        val view = photoeditor.backgrounderaser.cutandpastephotos.widget.AICutView(RuntimeEnvironment.getApplication(), null)
        view.mOrgBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val mask = Bitmap.createBitmap(20, 20, Bitmap.Config.ALPHA_8)
        Canvas(mask).drawRect(0f, 0f, 10f, 20f, Paint())
        runBlocking { app.cutout.anim.AiCutEraseUpdateJob(view, mask)() }
        val cut = view.aiEraseLayer!!
        assertEquals(255 to 0, Color.alpha(cut.getPixel(5, 10)) to Color.alpha(cut.getPixel(15, 10)))
    }

    @Test
    fun anOnDeviceCutThatFailsEndsItsSweep() {
        val fragment = openCutScreen()
        val view = fragment.binding.cutView
        // the tool list's AI tool: the sweep runs while the on-device model loads, which answers -101 without its licence asset
        val tools = fragment.binding.imgOpt.binding.recyclerOpt
        waitFor { tools.childCount > 0 }
        // no tip of a failure before a cut has failed
        assertEquals(View.GONE, fragment.binding.tvTip.visibility)
        // picked by a finger on its icon (the tap's click runs from the main looper's queue, one task at a time, up to the sweep's start)
        val icon = tools.getChildAt(0).findViewById<View>(R.id.dr)
        val at = IntArray(2).also { icon.getLocationInWindow(it) }
        tapAt(fragment.requireActivity().window.decorView, at[0] + icon.width / 2f, at[1] + icon.height / 2f)
        repeat(100) { if (!view.isAiCutAnimating) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        assertTrue("a finger on the AI tool's icon starts its sweep", view.isAiCutAnimating)
        waitFor { !view.isAiCutAnimating }
        // the failure's tip shows: the layout's own, not the guide-offset label in its place
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.tv_tip).visibility)
    }
}
