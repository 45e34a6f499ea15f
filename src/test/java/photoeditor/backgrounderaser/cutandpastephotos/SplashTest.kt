package photoeditor.backgrounderaser.cutandpastephotos

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.config.AdConfigHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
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
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    @Test
    fun laterOnTheUpdatePromptIsRememberedAndTheSplashStillGoesHome() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("update_version" to "9999"))
        val splash = launch()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(10)
        assertEquals(1, AdConfigHelper.getPreferences(splash).getInt("update_later_count", 0))

        idle(7_000)
        assertEquals(MainActivity::class.java.name, org.robolectric.Shadows.shadowOf(splash).nextStartedActivity.component!!.className)

        // the next start does not ask again
        val shown = ShadowDialog.getShownDialogs().size
        launch()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("update_version" to ""))
    }
}
