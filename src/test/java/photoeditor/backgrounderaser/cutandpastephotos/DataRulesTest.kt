/*
 * Robolectric tests of the app's data and start-up rules, run against the real view models,
 * managers and activities. Network state is switched between offline() and wifi(), and remote
 * config keys are planted through remote(). Caches are prepared by writing files under the
 * external cache or cloud cache root, and their contents are then read back to tell a cached
 * answer from a fresh fetch. Every test that plants a remote key writes "" back in finally, so
 * later tests don't see it.
 */
package photoeditor.backgrounderaser.cutandpastephotos

import android.net.ConnectivityManager
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.RateDialogUtils
import app.api.ApiService
import app.bean.FontInfo
import app.config.AdConfigHelper
import app.datastore.SettingsStore
import app.dispatch.TaskRunnable
import app.viewmodel.DownloadState
import app.viewmodel.ImageCutoutVM
import app.viewmodel.SearchImageViewModel
import app.viewmodel.TemplateVM
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.cutout.OnlineImageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity
import java.io.File
import java.util.Locale

/** The rules the data, network and start jobs rest on: caches and their expiry, retries, locale and update gates. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Sets the key as an in-app default of remote config, which the code under test reads when
     * nothing fetched overrides it.
     */
    private fun remote(key: String, value: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(key to value))

    /** The active network carries no transport the app accepts. */
    private fun offline() = app.getSystemService(ConnectivityManager::class.java)
        .let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, ShadowNetworkCapabilities.newInstance()) }

    @Test
    fun searchAnswersAreCachedForADayAndNeedTheNetwork() {
        ApiService.create() // the client the search page's translation has made by then
        val vm = SearchImageViewModel(app)
        fun search(): Pair<DownloadState, Any?> {
            // Page 1 and the query "red"; the cache file checked below is named after these as
            // key_query_page.
            vm.getSearchImgData(1, OnlineImageFragment().jsonFileName, "red") // the key the search page passes
            // A null state means no answer yet, and LOADING means one is still running; the wait
            // ends only on a final state.
            waitFor { vm.searchState.value?.state.let { it != null && it != DownloadState.LOADING } }
            // The state is set back to null so the next search's wait can't stop on this answer.
            return vm.searchState.value!!.let { it.state to it.data }.also { vm.searchState.value = null }
        }
        offline()
        assertEquals(DownloadState.NO_NETWORK, search().first)
        wifi()
        // Clearing the cache makes the first online search reach the server.
        File(app.externalCacheDir, "Net").deleteRecursively()
        // the server's answer is cached under the search's name
        val (state, data) = search()
        assertTrue(state == DownloadState.SUCCESS && data.toString().contains("red_apple.jpg"))
        val cached = File(app.externalCacheDir, "Net/cloudResJson/online_picture_tags.json_red_1")
        assertEquals(data.toString(), cached.readText())
        // The file now holds a text the server never sends, so getting it back proves the search
        // read the cache.
        cached.writeText("cached")
        assertEquals(DownloadState.SUCCESS to "cached", search())
        // a day old: deleted and asked again
        cached.setLastModified(System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        assertEquals(DownloadState.SUCCESS to data, search())
    }

    @Test
    fun theMaskDownloadRetriesUntilTheMinuteIsUpThenFails() {
        wifi()
        val vm = ImageCutoutVM(app)
        // Reading the lazy value builds the client before the download runs.
        vm.modelLazy.value // the client, as the predict request before it made it
        val start = System.currentTimeMillis()
        // no such mask on the server: each attempt fails, and the last ones run out the minute begun 59.5 s ago
        vm.retryDownload(start - 59_500, "no_such_mask.png")
        waitFor { vm.downloadFailed.value == false }
        assertTrue(System.currentTimeMillis() - start >= 450)
    }

    @Test
    fun fontsAreCachedOnlyWhenEveryOneIsOnDisk() {
        val vm = TemplateVM(app)
        val dir = File(CloudResourceManager.getCacheRoot(app), "font").apply { mkdirs() }
        // gone.ttf is deleted so it is only a name with no file on disk.
        File(dir, "here.ttf").writeText("f").also { File(dir, "gone.ttf").delete() }
        fun font(name: String) = FontInfo().apply { fontPackageURL = name; fontPackageID = name }
        // An empty list counts as cached.
        assertTrue(vm.areFontsCached(emptyList()))
        assertTrue(vm.areFontsCached(listOf(font("here.ttf"))))
        // Checking both orders shows a missing font is caught whether it comes before or after a
        // present one.
        assertFalse(vm.areFontsCached(listOf(font("gone.ttf"), font("here.ttf"))))
        assertFalse(vm.areFontsCached(listOf(font("here.ttf"), font("gone.ttf"))))
    }

    @Test
    fun theRateDialogHidesInIndonesianUnlessRemoteConfigAllowsIt() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        // The default locale is global, so it is restored in finally.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale("in", "ID"))
            RateDialogUtils.showRateDialog(settings)
            // A null latest dialog means no dialog has been shown in this test.
            assertEquals(null, ShadowDialog.getLatestDialog())
            // so does a phone in Indonesian set to another region
            Locale.setDefault(Locale("in", "MY"))
            RateDialogUtils.showRateDialog(settings)
            assertEquals(null, ShadowDialog.getLatestDialog())
            // With the remote flag "true", the same Indonesian locale now gets the dialog.
            remote("Rate-allowIndonesia", "true")
            RateDialogUtils.showRateDialog(settings)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            Locale.setDefault(saved)
            remote("Rate-allowIndonesia", "")
        }
    }

    @Test
    fun theUpdatePromptsStoreButtonRemembersTheVersion() {
        remote("update_version", "9999")
        try {
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling lets the click's work run before the started activity is read.
            idle(10)
            val store = shadowOf(splash).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_VIEW to "com.android.vending", store.action to store.`package`)
            assertEquals(9999, AdConfigHelper.getPreferences(splash).getInt("update_version", 0))
            // and the next start does not ask again
            val shown = ShadowDialog.getShownDialogs().size
            Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
            assertEquals(shown, ShadowDialog.getShownDialogs().size)
        } finally {
            remote("update_version", "")
        }
    }

    @Test
    fun aCachedCloudListIsKeptWhileItsVersionMatchesAndFetchedAgainWhenNot() {
        val mgr = CloudResourceManager.getInstance()
        val results = mutableListOf<Boolean>()
        val listener = object : app.ads.callbacks.KeyboardCallback {
            // Only the result for this file's name is recorded; editAll is true on success and
            // false on failure.
            override fun onResult(text: String, editAll: Boolean) { if (text == "online_image_type.json") results += editAll }
        }
        mgr.addListener(listener)
        // Deleting the cached list makes the first call start with nothing cached.
        val list = File(CloudResourceManager.getCacheRoot(app), "cloudResJson/online_image_type.json").apply { delete() }
        val key = SettingsStore.Keys.onlineImageTypeVersion.value
        try {
            offline() // and nothing cached: a failure at once
            mgr.downloadOnlineImageType()
            idle(10)
            assertEquals(listOf(false), results)
            wifi()
            // online with nothing cached: fetched, not a failure
            mgr.downloadOnlineImageType()
            // The wait also covers the running flag, so the next call starts only once this fetch
            // has ended.
            waitFor { results.size > 1 && !mgr.onlineImageRunning.value.get() }
            assertEquals(listOf(false, true), results)
            // "old" is a cached list with stored version v1; when the remote version matches, the
            // call succeeds and leaves the file untouched.
            list.apply { parentFile!!.mkdirs() }.writeText("old")
            SettingsStore.setValue(key, "v1")
            remote("onlineImageType", "v1")
            mgr.downloadOnlineImageType()
            idle(10)
            assertTrue(results.last() && list.readText() == "old")
            remote("onlineImageType", "v2")
            mgr.downloadOnlineImageType()
            waitFor { list.readText() != "old" && !mgr.onlineImageRunning.value.get() }
            // After a fetch caused by a new version, the stored version key reads back as "".
            assertEquals("", SettingsStore.getString(key, null))
            // so is the start's banner list (TaskRunnable 2): kept while its version matches, fetched again when it moved on.
            // This app's start sync may still be fetching it: planted before it ends, the list would be overwritten.
            waitFor { !mgr.templateRunning.value.get() }
            val banners = File(CloudResourceManager.getCacheRoot(app), "cloudResJson/banner_data.json").apply { writeText("old") }
            SettingsStore.setValue(SettingsStore.Keys.bannerEtag.value, "v1")
            remote("banner_json", "v1")
            // The task runs on the test thread; its fetch is only known to be done once
            // templateRunning is false.
            TaskRunnable(mgr, 2).run()
            waitFor { !mgr.templateRunning.value.get() }
            assertEquals("old", banners.readText())
            remote("banner_json", "v2")
            // Waiting here keeps the second run from starting while the first is still fetching.
            waitFor { !mgr.templateRunning.value.get() }
            TaskRunnable(mgr, 2).run()
            waitFor { banners.readText() != "old" }
            // and so is the sticker list, once the start's fetch of it has ended
            waitFor { !mgr.stickerRunning.value.get() }
            val stickers = File(CloudResourceManager.getCacheRoot(app), "cloudResJson/sticker_data_json.json").apply { writeText("old") }
            SettingsStore.setValue(SettingsStore.Keys.stickerJsonVersion.value, "v1")
            remote("sticker_json", "v2")
            mgr.downloadStickerData()
            waitFor { stickers.readText() != "old" }
        } finally {
            remote("sticker_json", "")
            remote("banner_json", "")
            remote("onlineImageType", "")
            // The manager is a shared instance that outlives this test, so the listener is
            // removed.
            mgr.listeners.remove(listener)
        }
    }
}
