package photoeditor.backgrounderaser.cutandpastephotos

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.callbacks.ConfigUtils
import app.ads2.AdUtils
import app.ads2.AppForegroundObserver
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import app.viewmodel.SaveResultVM
import app.viewmodel.SaveWatermarkedImage
import app.viewmodel.moveImage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.io.File

/** The device's MediaStore for saving: each inserted row is a file in the cache, its album kept. */
class MediaAlbums : android.content.ContentProvider() {
    companion object { val albums = mutableListOf<String>() }
    private fun file(uri: Uri) = File(context!!.cacheDir, "media_" + uri.lastPathSegment)
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        albums += values!!.getAsString("relative_path")
        return Uri.withAppendedPath(uri, albums.size.toString())
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        android.database.MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveRulesTest : AppTestBase() {
    private val app = RuntimeEnvironment.getApplication()

    private fun whitePhoto(name: String) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun moveImageGoesToTheAlbumOfItsKindAndKeepsTheSourceWhenTheCopyFails() {
        Robolectric.setupContentProvider(MediaAlbums::class.java, MediaStore.AUTHORITY)
        MediaAlbums.albums.clear()
        val vm = SaveResultVM(app)
        for (kind in 0..3) {
            val source = whitePhoto("move$kind.png")
            val bytes = source.readBytes()
            runBlocking { moveImage(kind, vm, source.path) }
            idle(10)
            assertEquals(bytes.toList(), File(vm.pathLiveData.value!!).readBytes().toList())
            assertFalse(source.exists())
        }
        assertEquals(listOf("Photo cut", "Photo paste", "Photo paste", "Face Swap").map { "Pictures/$it" }, MediaAlbums.albums)
        // a source that cannot be read: the caller gets its path back
        val missing = File(app.cacheDir, "missing.png").path
        runBlocking { moveImage(0, vm, missing) }
        idle(10)
        assertEquals(missing, vm.pathLiveData.value)
    }

    @Test
    fun freeSaveCarriesTheWatermarkInTheAlbumOfItsMode() {
        Robolectric.setupContentProvider(MediaAlbums::class.java, MediaStore.AUTHORITY)
        MediaAlbums.albums.clear()
        val vm = SaveResultVM(app)
        SaveWatermarkedImage(vm, 3, whitePhoto("stamp.png").path).run()
        idle(10)
        assertEquals(listOf("Pictures/Face Swap"), MediaAlbums.albums)
        val saved = app.contentResolver.openInputStream(Uri.parse(vm.pathLiveData.value))!!.use { BitmapFactory.decodeStream(it) }
        // the watermark's panel sits in the bottom right corner; the rest stays as it was
        assertNotEquals(Color.WHITE, saved.getPixel(150, 185))
        assertEquals(Color.WHITE, saved.getPixel(50, 50))
    }

    @Test
    fun freeSavesOneThreeSixAndNineAndSavesOfflineGoOnAtOnce() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).create().start().postCreate(null).get()
        var saved = 0
        // offline (a network with no transport): no ad to wait for
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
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
        idle(6_000)
        assertEquals(12, saved)
        SettingsStore.setValue(SettingsStore.Keys.clickSaveFlag, false) // for the next tests
    }

    @Test
    fun welcomeBackComesOnlyAfterAStopAndIsSkippedOnceAfterAShareOrTheSettingsPage() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        val observer = AppForegroundObserver()
        val owner = ProcessLifecycleOwner.get()
        fun comeBack(): String? {
            shadowOf(app).clearNextStartedActivities()
            observer.onStart(owner)
            return (shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.component?.className
        }
        assertNull(comeBack())
        // as the result screen's share does before the share sheet opens
        SaleConfig.isSharing = true
        observer.onStop(owner)
        assertNull(comeBack())
        assertFalse(SaleConfig.isSharing)
        // and as the gallery's "more photos" cell does, opening the app's settings page
        ConfigUtils.requestPhotoAccess()
        observer.onStop(owner)
        assertNull(comeBack())
        observer.onStop(owner)
        assertEquals(BackActivity::class.java.name, comeBack())
        assertFalse(observer.wasStopped)
    }
}
