package photoeditor.backgrounderaser.cutandpastephotos

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.config.AdConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity

/** J1 beyond the plain start: the update prompt offered by remote config, and "later" remembered. */
@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTestBase() {
    private fun launch() = RuntimeEnvironment.getApplication().let {
        Robolectric.buildActivity(SplashActivity::class.java, it.packageManager.getLaunchIntentForPackage(it.packageName)).setup()
    }

    @Test
    fun laterOnTheUpdatePromptIsRememberedAndTheSplashStillGoesHome() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("update_version" to "9999"))
        val splash = launch().get()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        // the splash waits for the answer, past the ad's time-out
        idle(7_000)
        assertTrue(prompt.isShowing)
        assertNull(org.robolectric.Shadows.shadowOf(splash).nextStartedActivity)
        // a tap beside it leaves it up: only its buttons answer it
        tapAt(prompt.window!!.decorView, -100f, -100f)
        assertTrue(prompt.isShowing)
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(10)
        assertEquals(1, AdConfigHelper.getPreferences(splash).getInt("update_later_count", 0))
        assertEquals(MainActivity::class.java.name, org.robolectric.Shadows.shadowOf(splash).nextStartedActivity.component!!.className)

        // the next start does not ask again
        val shown = ShadowDialog.getShownDialogs().size
        val next = launch()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // a splash left for another app goes Home only once it is back on screen
        next.pause().stop()
        idle(7_000)
        assertNull(org.robolectric.Shadows.shadowOf(next.get()).nextStartedActivity)
        next.restart().start().resume()
        idle(10)
        assertEquals(MainActivity::class.java.name, org.robolectric.Shadows.shadowOf(next.get()).nextStartedActivity.component!!.className)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("update_version" to ""))

        // the icon tapped while the app runs under a splash that is not its task's root: no second Home
        val over = RuntimeEnvironment.getApplication().let {
            Robolectric.buildActivity(SplashActivity::class.java, it.packageManager.getLaunchIntentForPackage(it.packageName))
        }
        org.robolectric.Shadows.shadowOf(over.get()).setIsTaskRoot(false)
        over.setup()
        idle(7_000)
        assertNull(org.robolectric.Shadows.shadowOf(over.get()).nextStartedActivity)
        assertTrue(over.get().isFinishing)
    }
}
