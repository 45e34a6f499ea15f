package photoeditor.backgrounderaser.cutandpastephotos

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTestBase() {
    @Test
    fun backFromBackgroundShowsWelcomeBackThatFinishesWithoutAd() {
        val application = RuntimeEnvironment.getApplication()
        // as Android does at process start, the manifest's startup provider starts the process lifecycle
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val splashController = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idle(7_000)
        val toHome = shadowOf(splashController.get()).nextStartedActivity
        val home = Robolectric.buildActivity(MainActivity::class.java, toHome).create().start().postCreate(null)
        splashController.pause().stop().destroy()
        shadowOf(application).clearNextStartedActivities()

        // the user leaves the app and comes back
        home.stop()
        idle(1_000)
        home.restart()
        val back = shadowOf(application).nextStartedActivity
        assertEquals(BackActivity::class.java.name, back.component!!.className)

        // the app-open ad does not fill: the screen goes away by itself, at once, before its progress (3 s) has run a frame
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(BackActivity::class.java, back).create()
        val screen = controller.get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        // and its progress runs out on the closed screen without a fault
        controller.start().resume().visible()
        idle(4_000)
    }
}
