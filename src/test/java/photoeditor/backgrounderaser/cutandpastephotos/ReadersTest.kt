/*
 * Exercises the app's readers of served data: TemplateVM's config and template list, StickerVM's
 * unzip and sticker info, MainViewModel's banner list, and AppUtils.unzipFile. Each test writes a
 * file under the cache root or the app cache dir and calls a reader. It then waits or idles until
 * the view model posts to its LiveData, and checks what was posted. Before each read, the LiveData
 * is set to a value the read cannot post, so waitFor sees a fresh post and not a leftover one. The
 * banner test holds CloudResourceManager's sync flag and puts the served file back afterwards.
 */
package photoeditor.backgrounderaser.cutandpastephotos

import app.ads.callbacks.CloudResourceManager
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.util2.AppUtils
import app.viewmodel.MainViewModel
import app.viewmodel.StickerVM
import app.viewmodel.TemplateVM
import app.viewmodel.stickerInfoCoroutine
import app.viewmodel.templateModelCoroutine
import app.viewmodel.unZipStickerCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The readers of the served data: their defaults, their answers to a missing or bad file, and where an unzip may write. */
@RunWith(RobolectricTestRunner::class)
class ReadersTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Computed again on each access, so it always follows whatever CloudResourceManager reports as
     * the cache root at that moment.
     */
    private val cacheRoot get() = File(CloudResourceManager.getCacheRoot(app))

    @Test
    fun aTemplatesConfigIsReadFromTheOneFolderInsideItsPackage() {
        val vm = TemplateVM(app)
        val inner = File(cacheRoot, "tplTest/pack/inner").apply { mkdirs() }
        val config = File(inner, "config.json")
        // Clears templateItems first; otherwise waitFor would return at once on the previous bean.
        fun read(json: String): Any? {
            config.writeText(json)
            vm.templateItems.value = null
            vm.getTemplateItemData("tplTest", "pack")
            waitFor { vm.templateItems.value != null }
            return vm.templateItems.value
        }
        val bean = read("""{"background": {"image": "bg.png", "color": "#fff"}, "items": [{"name": "p.png", "fontPackageURL": "a/b/f.zip"}]}""")
            as app.bean.TemplateItemBean
        // Relative names are prefixed with the inner folder: "bg.png" becomes inner.path +
        // "/bg.png". An image present makes the background not a solid colour.
        assertEquals(inner.path + "/bg.png" to false, bean.bg!!.image to bean.bg!!.isSolidColor)
        assertEquals(inner.path + "/p.png", bean.items[0].name)
        // "a/b/f.zip" keeps only its last segment "f.zip"; textAlpha, absent from the JSON,
        // defaults to 1f.
        assertEquals("f.zip" to 1f, bean.items[0].fontPackageURL to bean.items[0].textAlpha)
        // a bad item still posts the bean, with what came before it
        val partial = read("""{"ratioName": "4:5", "background": {"color": "#fff"}, "items": [1]}""") as app.bean.TemplateItemBean
        // With only a colour and no image, the background counts as solid.
        assertEquals("4:5" to true, partial.ratioName to partial.bg!!.isSolidColor)
        assertTrue(partial.items.isEmpty())
        // an empty file posts null
        config.writeText("")
        // A non-null value here, because the expected post is null and waitFor must see the
        // change.
        vm.templateItems.value = partial
        vm.getTemplateItemData("tplTest", "pack")
        waitFor { vm.templateItems.value == null }
    }

    @Test
    fun theTemplateListKeepsTheStylesReadBeforeAnError() {
        val vm = TemplateVM(app)
        val file = File(app.cacheDir, "tpl_list.json")
        file.writeText("""{"version": "7", "templateModelStyleList": [{"items": [{"packageID": "a", "activeType": 1}]}, 1]}""")
        templateModelCoroutine(file.path, vm)
        // read at once: a Home of an earlier test may read the served list (and its version) again on the next idle
        assertEquals("7", SettingsStore.getString(SettingsStore.Keys.templateEtag.value, null))
        idle(10)
        // The bad second style (1) is dropped, and the first one is kept.
        assertEquals("a" to 1, vm.templateList.value!!.templateModelStyleList.single().items.single().let { it.packageID to it.activeType })
        // a missing file posts nothing
        vm.templateList.value = null
        templateModelCoroutine(File(app.cacheDir, "none.json").path, vm)
        idle(10)
        assertNull(vm.templateList.value)
    }

    @Test
    fun aStickerPackUnzippedBesideItsZipCountsAsDownloaded() {
        val list = File(cacheRoot, "cloudResJson/sticker_data_json.json")
        // Waits until a sync has written the list out in full; a file that exists but is cut short
        // would not end in "}".
        waitFor { list.exists() && list.readText().trimEnd().endsWith("}") }
        val vm = StickerVM()
        // With the other pack's folder gone, the first group reads as not downloaded. That gives
        // the false-then-true pattern checked below.
        File(cacheRoot, "sticker_shapes").deleteRecursively()
        val dir = File(cacheRoot, "sticker_lines").apply { deleteRecursively(); mkdirs() }
        val zip = File("stubs/server/data/zips/stickers_lines.zip")
            .copyTo(File(dir, "stickers_lines.zip"), overwrite = true)
        runBlocking { unZipStickerCoroutine(vm, zip, dir) }
        idle(10)
        // The result pairs success with the folder's name, not the zip's.
        assertEquals(true to "sticker_lines", vm.unzipResult.value)
        assertTrue(File(dir, "stickers_lines/diamond.png").isFile)
        runBlocking { stickerInfoCoroutine(vm) }
        idle(10)
        val groups = vm.stickerList.value!!.map { it.stickerGroupData }
        assertEquals(listOf(false, true), groups.map { it.isDownLoad })
        assertEquals(listOf(false, true), groups.map { it.isPro })
        // The local path is relative to the cache root.
        assertEquals("/sticker_lines/stickers_lines/diamond.png", groups[1].stickerDataList[0].stickerLocalPath)
        // a group without its data keeps the defaults, and the list still comes
        list.writeText("""{"version": "1", "stickerData": [{"stickerGroupTypeId": 7}]}""")
        runBlocking { stickerInfoCoroutine(vm) }
        idle(10)
        assertEquals(listOf(7 to false), vm.stickerList.value!!.map { it.stickerGroupTypeId to it.stickerGroupData.isDownLoad })
    }

    @Test
    fun aTemplatePackUnzipsIntoAFreshFolderAndSaysSo() {
        val vm = TemplateVM(app)
        // old.png is placed in dest to prove the unzip empties the folder before writing.
        val dest = File(app.cacheDir, "tpl_1").apply { mkdirs() }
        val old = File(dest, "old.png").apply { writeText("x") }
        vm.unZipSticker(File("stubs/server/data/zips/tpl_1.zip"), dest)
        waitFor { vm.unzipResult.value != null }
        assertEquals(true to "tpl_1", vm.unzipResult.value)
        assertTrue(File(dest, "config.json").isFile && !old.exists())
    }

    @Test
    fun anUnzipRefusesAnEntryThatLeavesTheDestination() {
        val zip = File(app.cacheDir, "slip.zip")
        // The entry name climbs one level above dest.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("../slipped.txt")); it.write(1) }
        val dest = File(app.cacheDir, "dest").apply { mkdirs() }
        assertTrue(runCatching { AppUtils.unzipFile(zip, dest) }.exceptionOrNull() is SecurityException)
        assertFalse(File(app.cacheDir, "slipped.txt").exists())
    }

    @Test
    fun theBannerListIsEmptyWhenTheCacheIsMissingOrHasNoVersion() {
        waitFor { File(cacheRoot, "cloudResJson/banner_data.json").exists() }
        // the start sync's lock held, as a sync holds it, so that no sync writes the banner list meanwhile
        // (a sync of an earlier test, whose main looper is gone, may hold it for good: that one writes nothing more)
        val syncing = CloudResourceManager.getInstance().templateRunning.value
        runCatching { waitFor { syncing.compareAndSet(false, true) } }
        syncing.set(true)
        val file = File(StoragePaths.getInstance().getCacheRoot(app), "cloudResJson/banner_data.json").apply { parentFile!!.mkdirs() }
        val served = file.takeIf { it.exists() }?.readText()
        val vm = MainViewModel(app)
        fun banners(json: String?): List<Any> {
            if (json == null) file.delete() else file.writeText(json)
            vm.bannerList.value = null
            vm.getBannerData()
            waitFor { vm.bannerList.value != null }
            return vm.bannerList.value!!
        }
        // A missing file and a file without a version both give an empty list, not null.
        assertEquals(emptyList<Any>(), banners(null))
        assertEquals(emptyList<Any>(), banners("""{"bannerDataList": [{"type": "template"}]}"""))
        val one = banners("""{"version": "1", "ratio": "3:2", "bannerDataList": [{"type": "template", "ratio": "1:1"}]}""")
        // The top-level ratio "3:2" is the one the item carries, not its own "1:1".
        assertEquals("3:2", (one.single() as app.bean.BannerDataBean).ratio)
        // (the served list back, for the tests after this one)
        if (served == null) file.delete() else file.writeText(served)
        // Releases the flag so later syncs can run.
        syncing.set(false)
    }
}
