package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads2.SplashAdProvider
import app.analytics2.SplashActivityLocator
import app.config.AdConfigHelper
import app.cutout.anim.DelayedTask
import app.filelock.WorkTagStore
import app.listeners.SplashAdListener
import app.listeners.SplashAdStarter
import app.update.UpdateDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher. It checks the purchases, offers a newer version, waits for the splash ad (or its
 * time-out, or a ready signal from the Dart side, or a pro user who sees no ad) and then proceeds.
 */
class SplashActivity : AppCompatActivity() {
    val readyState = MutableStateFlow(false)
    val flagState = MutableStateFlow(false)
    val adHandled = MutableStateFlow(false)
    val proState = MutableStateFlow(false)
    /** False while the update prompt waits for its answer, which the splash does not close. */
    private val updateAnswered = MutableStateFlow(true)
    private var proceeded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the launcher's icon over a task already running (as after an installer's "Open"): back to that task
        if (!isTaskRoot) { finish(); return }
        SplashActivityLocator.splashActivity = this
        DelayedTask(this, 3).run()
        showUpdateDialog()
        val adTimeout = lifecycleScope.launch {
            SplashAdStarter(this@SplashActivity).run()
            if (!adHandled.value) flagState.value = true
        }
        SplashAdProvider.callback = SplashAdListener(lifecycleScope, this)
        SplashAdProvider.loadAd(this)
        lifecycleScope.launch {
            WorkTagStore(arrayOf(readyState, flagState, proState), StartupFlow.Combiner()).first { it == true }
            adTimeout.cancel()
            updateAnswered.first { it }
            lifecycle.withResumed { proceed() }
        }
    }

    /** Offers the store when remote config names a newer version the user has not put off. */
    private fun showUpdateDialog() {
        val version = AdConfigHelper.getRemoteConfigString("update_version", "0").toIntOrNull() ?: 0
        val prefs = AdConfigHelper.getPreferences(this)
        val current = packageManager.getPackageInfo(packageName, 0).versionCode
        if (version <= current || prefs.getInt("update_version", 0) == version ||
            prefs.getInt("update_later_count", 0) > 0
        ) return
        val prompt = UpdateDialogs.showUpdateDialog(
            this, "https://play.google.com/store/apps/details?id=$packageName", null, null, version
        ) ?: return
        updateAnswered.value = false
        prompt.setOnDismissListener { updateAnswered.value = true }
    }

    fun proceed() {
        if (proceeded || isFinishing) return
        proceeded = true
        // a first run chooses its language, then sees the guide, before Home
        val firstRun = app.datastore.SettingsStore.getInt(app.datastore.SettingsStore.Keys.firstOpenApp, 1) == 1
        if (firstRun) app.datastore.SettingsStore.setValue(app.datastore.SettingsStore.Keys.firstOpenApp, 0)
        startActivity(Intent(this, if (firstRun) LanguageActivity::class.java else MainActivity::class.java))
        finish()
    }

    /** The Dart side may show one of its pages in place of the splash. */
    fun switchTo(page: Fragment, index: Int) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page, index.toString())
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        if (SplashActivityLocator.splashActivity === this) SplashActivityLocator.splashActivity = null
        super.onDestroy()
    }

    class StartupFlow {
        /** Ready, ad finished and pro: any one of them lets the splash go on. */
        class Combiner : suspend (Array<Any?>) -> Any? {
            override suspend fun invoke(states: Array<Any?>): Any? = states.any { it == true }
        }
    }
}
