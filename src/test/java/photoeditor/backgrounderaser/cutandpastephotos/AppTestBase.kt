package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.ads.callbacks.CloudResourceManager
import app.cutout.ImageCutoutFragment
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageCutoutActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import server.ReplacementServer
import java.io.File
import java.security.Permission
import java.time.Duration

/**
 * What every app test needs before the application starts: the replacement server on this machine
 * (its address goes into the remote-config settings), and a guard that turns the app's own
 * System.exit (its tamper checks end the process) into an exception the test can see.
 */
abstract class AppTestBase {
    /** The app keeps its cache root in two statics that outlive a test: both take the first test's, so the synced lists are found whatever the order of the tests. */
    @Before
    fun oneCacheRoot() {
        CloudResourceManager.getCacheRoot(RuntimeEnvironment.getApplication())
        StoragePaths.getCacheRoot(RuntimeEnvironment.getApplication())
    }

    /** The settings outlive a test too: each starts with no language chosen, so a language one test chose leaves the next test's screens alone. */
    @Before
    fun noLanguageChosen() = app.datastore.SettingsStore.setValue(app.datastore.SettingsStore.Keys.getLanguageKey(), "")

    /** The first run (language, then guide) is behind each test but the one that takes it. */
    @Before
    fun pastTheFirstRun() = app.datastore.SettingsStore.setValue(app.datastore.SettingsStore.Keys.firstOpenApp, 0)

    /** A toast an earlier test's screens queued would stay at the head of the app's toast queue. */
    @Before
    fun noToastLeft() = app.toast.ToastUtils.handler.run { removeCallbacksAndMessages(null); messageQueue.clear(); isScheduled = false }

    /** Glide, too, outlives a test: the next test starts it afresh, so a media id given again is not shown from the last test's cache. */
    @After
    fun freshGlide() = com.bumptech.glide.Glide.tearDown()

    /** A screen a test leaves shown would lay itself out again when a late load reaches it, under the next test's app: its window goes. */
    @After
    fun closeWindows() {
        val monitor = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in androidx.test.runner.lifecycle.Stage.values()) for (activity in monitor.getActivitiesInStage(stage))
            activity.window.peekDecorView()?.takeIf { it.isAttachedToWindow }?.let { activity.windowManager.removeViewImmediate(it) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ReplacementServer.start()
            if (System.getSecurityManager() !is ExitGuard) {
                @Suppress("DEPRECATION")
                System.setSecurityManager(ExitGuard())
            }
        }

        /** Runs the main looper for the given time, as the app's own timers would see it pass. */
        fun idle(millis: Long) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        }

        /** The device is online over wifi, as the app's network checks want it. */
        fun wifi() {
            val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }

        /** Runs the main looper, giving background work real time too, until the condition holds. */
        fun waitFor(condition: () -> Boolean) {
            for (i in 0 until 100) {
                if (condition()) return
                idle(100)
                Thread.sleep(50)
            }
            // a slow machine: background work gets more real time, the app's timers no more
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                if (condition()) return
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            throw AssertionError("timed out")
        }

        /** The last cut screen openCutScreen opened, for configuration changes. */
        lateinit var cutScreen: ActivityController<ImageCutoutActivity>

        /** Opens the cut screen as GalleryFragment does, with a white photo holding a red square, once it is loaded. */
        fun openCutScreen(): ImageCutoutFragment {
            val app = RuntimeEnvironment.getApplication()
            val photo = File(app.cacheDir, "photo.png")
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            for (x in 20 until 44) for (y in 20 until 44) bitmap.setPixel(x, y, Color.RED)
            photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return openCutScreen(photo)
        }

        /** The cut screen opened on [photo], once it shows it. */
        fun openCutScreen(photo: File): ImageCutoutFragment {
            val intent = Intent(RuntimeEnvironment.getApplication(), ImageCutoutActivity::class.java).putExtra("", PhotoItem(null, photo.path, 0))
            cutScreen = Robolectric.buildActivity(ImageCutoutActivity::class.java, intent).setup()
            val activity = cutScreen.get()
            val fragment = activity.supportFragmentManager.fragments.single() as ImageCutoutFragment
            waitFor { fragment.binding.cutView.cutoutBitmap != null }
            return fragment
        }

        /** Sends view a touch of as many fingers as at holds; index is the one that action is about. */
        fun touch(view: android.view.View, action: Int, index: Int, vararg at: Pair<Float, Float>) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0,
            action or (index shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), at.size, Array(at.size) { id -> android.view.MotionEvent.PointerProperties().also { it.id = id } },
            at.map { (x, y) -> android.view.MotionEvent.PointerCoords().also { it.x = x; it.y = y } }.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0))

        /** Whether [view] takes room on [activity]'s page laid out on a 720x1280 screen. */
        fun hasRoom(activity: android.app.Activity, view: android.view.View): Boolean {
            activity.window.decorView.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY))
            activity.window.decorView.layout(0, 0, 720, 1280)
            return view.width > 0 && view.height > 0
        }

        /** A tap at the middle of [view], through the window as a finger's. */
        fun tap(activity: android.app.Activity, view: android.view.View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            tapAt(activity.window.decorView, x, y)
            idle(100)
        }

        /** A finger's tap on [view] at ([x], [y]) in its own coordinates. */
        fun tapAt(view: android.view.View, x: Float, y: Float) {
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        }

        /** Back pressed on the screen's loading dialog (its key listener) closes the screen. */
        fun assertBackWhileLoadingCloses(screen: app.base.BaseActivity) {
            val loading = screen.loadingDialog as app.base.BaseActivity.LoadingDialog
            org.junit.Assert.assertTrue(loading.keyListener!!.onKey(null, android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)))
            org.junit.Assert.assertTrue(screen.isFinishing)
        }

        /** The last editor openPasteEditor opened, to take it through its life. */
        lateinit var pasteEditor: org.robolectric.android.controller.ActivityController<ImagePasteActivity>

        /**
         * Opens the paste editor as GalleryFragment does: a blue 64x48 photo, with a cut-out holding a red
         * square over cut (none if null), once the canvas has them.
         */
        fun openPasteEditor(cut: android.graphics.Rect? = null, width: Int = 64, height: Int = 48): ImagePasteActivity {
            val app = RuntimeEnvironment.getApplication()
            val photo = File(app.cacheDir, "photo.png")
            photo.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val item = PhotoItem(android.net.Uri.fromFile(photo), photo.path, 0)
            if (cut != null) {
                val file = File(app.cacheDir, "cut.png")
                file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { for (x in cut.left until cut.right) for (y in cut.top until cut.bottom) setPixel(x, y, Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
                item.label = file.path
            }
            // the photo (uri) with the cut-out (label) under the (blank) extra key
            val intent = Intent(app, ImagePasteActivity::class.java).putExtra("", item)
            pasteEditor = Robolectric.buildActivity(ImagePasteActivity::class.java, intent).create().start().postCreate(null).visible()
            val activity = pasteEditor.get()
            waitFor { activity.vb.pasteImgView.bgBitmap != null && (cut == null || activity.vb.pasteImgView.foregroundBitmap != null) }
            return activity
        }
    }

    class ExitGuard : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            // the test runner's own exit at the end goes through; the app's does not
            if (Thread.currentThread().stackTrace.any { it.className.startsWith("org.apache.maven.surefire") }) return
            throw SecurityException("the app asked to exit with status $status")
        }
    }
}
