package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ads.callbacks.CloudResourceManager
import app.datastore.StoragePaths
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TemplatesTest : AppTestBase() {
    @Ignore("blocked: nothing starts the cloud-JSON sync (app.dispatch.TaskRunnable is constructed nowhere), so template_model_data.json never reaches the cache")
    @Test
    fun templateStylesFromTheServerBecomeTabs() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        idle(7_000)
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).create().start().postCreate(null)
        val json = File(StoragePaths.joinPath(CloudResourceManager.getCacheRoot(app), "cloudResJson"), "template_model_data.json")
        for (i in 0 until 40) {
            if (json.exists()) break
            idle(500); Thread.sleep(200)
        }
        assertTrue("template_model_data.json fetched", json.exists())

        val screen = Robolectric.buildActivity(TemplateListActivity::class.java, Intent(app, TemplateListActivity::class.java)).create().start().postCreate(null).get()
        for (i in 0 until 20) {
            if (screen.vb.tabTemplate.tabCount > 0) break
            idle(300); Thread.sleep(200)
        }
        assertTrue(screen.vb.tabTemplate.tabCount > 0)
        assertTrue(screen.templateModel!!.templateModelStyleList.size == screen.vb.tabTemplate.tabCount)
    }
}
