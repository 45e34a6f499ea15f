package photoeditor.backgrounderaser.cutandpastephotos

import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.callbacks.ConfigUtils
import app.ads2.AdUtils
import app.ads2.AppForegroundObserver
import app.datastore.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import photoeditor.backgrounderaser.cutandpastephotos.activity.BackActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveRulesTest : AppTestBase() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun freeSavesOneThreeSixAndNineAndSavesOfflineGoOnAtOnce() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).create().start().postCreate(null).get()
        var saved = 0
        // offline (a network with no transport): no ad to wait for
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        SettingsStore.setValue(SettingsStore.Keys.clickSaveCount, 1) // online, the next would wait, not be a free one
        AdUtils.clickSave(screen) { saved++ }
        assertEquals(1, saved)
        wifi()
        SettingsStore.setValue(SettingsStore.Keys.clickSaveCount, 0)
        val atOnce = (1..10).filter { val before = saved; AdUtils.clickSave(screen) { saved++ }; saved > before }
        assertEquals(listOf(1, 3, 6, 9), atOnce)
        idle(6_000) // the others go on once the interstitial's load time is up
        assertEquals(11, saved)
        // the flag ends the free saves: the first one waits for the interstitial too
        SettingsStore.setValue(SettingsStore.Keys.clickSaveCount, 0)
        SettingsStore.setValue(SettingsStore.Keys.clickSaveFlag, true)
        AdUtils.clickSave(screen) { saved++ }
        assertEquals(11, saved)
        // no ad fills: it goes on then, without waiting out the load time
        idle(100)
        assertEquals(12, saved)
        SettingsStore.setValue(SettingsStore.Keys.clickSaveFlag, false) // for the next tests
    }

    @Test
    fun welcomeBackComesOnlyAfterAStopAndIsSkippedOnceAfterTheSettingsPage() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        val observer = AppForegroundObserver()
        val owner = ProcessLifecycleOwner.get()
        fun comeBack(): String? {
            shadowOf(app).clearNextStartedActivities()
            observer.onStart(owner)
            return (shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.component?.className
        }
        assertNull(comeBack())
        // as the gallery's "more photos" cell does, opening the app's settings page
        ConfigUtils.requestPhotoAccess()
        observer.onStop(owner)
        assertNull(comeBack())
        observer.onStop(owner)
        assertEquals(BackActivity::class.java.name, comeBack())
        assertFalse(observer.wasStopped)
    }
}
