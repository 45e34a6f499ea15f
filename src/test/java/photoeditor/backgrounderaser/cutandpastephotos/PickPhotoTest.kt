package photoeditor.backgrounderaser.cutandpastephotos

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import app.ads2.AppForegroundObserver
import app.cutout.GalleryFragment
import app.cutout.ImageChooseFragment
import app.util2.AppUtils
import app.datastore.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import app.tracking.AnalyticsTracker
import photoeditor.backgrounderaser.cutandpastephotos.R
import java.io.File

/** The device's photo library: MediaStore's image rows for the files a test made. */
class MediaPhotos : android.content.ContentProvider() {
    companion object { var rows: List<Array<Any>> = emptyList() }
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        android.database.MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE, MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE)).apply {
            // the rows the query selects (its size floor and the type it leaves out), in the order it asks: by date, newest first if DESC
            rows.filter { selection == "${MediaStore.Images.Media.SIZE} >= ? AND ${MediaStore.Images.Media.MIME_TYPE} != ?" && (it[2] as Long) >= args!![0].toLong() && it[4] != args[1] }
                .sortedBy { it[1] as Long }.let { if (sort.orEmpty().endsWith("DESC")) it.reversed() else it }.forEach { addRow(it) }
        }
    override fun onCreate() = true
    // a row's photo read by its content uri, on the external volume where a phone keeps it, as the grid's cells load it
    override fun openFile(uri: android.net.Uri, mode: String) = android.os.ParcelFileDescriptor.open(File(rows.first { it[3] == android.content.ContentUris.parseId(uri) && uri.pathSegments[0] == "external" }[0] as String), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: android.net.Uri): String? = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class PickPhotoTest : AppTestBase() {
    @Test
    fun anEmptyLibraryLeavesTheCellsFreeOfTheLoadingDialog() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        MediaPhotos.rows = emptyList()
        repository.PickerRepository.getInstance().folders = ArrayList() // none read yet, as at a first start
        Robolectric.setupContentProvider(MediaPhotos::class.java, MediaStore.AUTHORITY)
        val intent = Intent(app, ImageChooseActivity::class.java)
            .putExtra(AppUtils.decodeText("", ""), 0).putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
        val chooser = Robolectric.buildActivity(ImageChooseActivity::class.java, intent).create().start().postCreate(null).visible().get()
        val gallery = { (chooser.supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment?)
            ?.childFragmentManager?.fragments?.filterIsInstance<GalleryFragment>()?.firstOrNull() }
        waitFor { gallery()?.galleryAdapter?.items?.isNotEmpty() == true }
        idle(1_500)
        // only the camera and add cells, which load no picture: the loading dialog goes
        assertTrue(chooser.supportFragmentManager.fragments.none { it is app.base.BaseActivity.LoadingDialog })
        // a finger on its close closes it
        tap(chooser, (chooser.supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment).vb.ivClose)
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun galleryListsTheMediaStorePhotos() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // a new user: the first visit's tip panel reads its layout under a blank key, finds none and stays shut
        SettingsStore.setValue(SettingsStore.Keys.showGalleryDialog, true)
        val dir = File(app.getExternalFilesDir(null), "DCIM/Camera").apply { mkdirs() }
        // a JPEG and a phone camera's HEIC photo, and a newer download in an album of its own
        val downloads = File(app.getExternalFilesDir(null), "Download").apply { mkdirs() }
        // photos a phone can show: their cells load
        val png = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        MediaPhotos.rows = listOf("jpg" to "image/jpeg", "heic" to "image/heic").mapIndexed { i, (ext, mime) ->
            val f = File(dir, "p${i + 1}.$ext").apply { writeBytes(png) }
            arrayOf<Any>(f.path, 1001L + i, 100L, i + 1L, mime)
        } + listOf(arrayOf<Any>(File(downloads, "p3.jpg").apply { writeBytes(png) }.path, 1003L, 100L, 3L, "image/jpeg"),
            // a photo deleted since the MediaStore listed it
            arrayOf<Any>(File(dir, "gone.jpg").path, 1004L, 100L, 4L, "image/jpeg"),
            // a 5-byte file, under the query's 10-byte floor
            arrayOf<Any>(File(dir, "tiny.jpg").apply { writeBytes(ByteArray(5)) }.path, 1005L, 5L, 6L, "image/jpeg"),
            // the newest, a camera's RAW photo, of a type the editor does not open
            arrayOf<Any>(File(dir, "raw.dng").apply { writeBytes(png) }.path, 1006L, 100L, 7L, "image/x-adobe-dng"),
            // and the app's own oldest cut-out, in its Photo cut album
            arrayOf<Any>(File(File(app.getExternalFilesDir(null), "Pictures/Photo cut").apply { mkdirs() }, "c1.png").apply { writeBytes(png) }.path, 999L, 100L, 5L, "image/png"))
        Robolectric.setupContentProvider(MediaPhotos::class.java, MediaStore.AUTHORITY)

        repository.PickerRepository.getInstance().folders = ArrayList() // none read yet, as at a first start: the albums load under the loading dialog
        // as Home starts it (ObserverDispatcher kind 4): the page and the function type
        val intent = Intent(app, ImageChooseActivity::class.java)
            .putExtra(AppUtils.decodeText("", ""), 0).putExtra(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
        AnalyticsTracker.instance.removeChannel("close_choose_image_page") // the channel hands a value to one observer: none left by other tests' choosers
        val chooser = Robolectric.buildActivity(ImageChooseActivity::class.java, intent).create().start().postCreate(null).visible().get()
        val gallery = (1..100).firstNotNullOfOrNull {
            Thread.sleep(50); idle(10)
            val f = chooser.supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment?
            f?.childFragmentManager?.fragments?.firstOrNull { it is GalleryFragment && it.galleryAdapter.items.any { p -> p.height == 0 } } as GalleryFragment?
        }
        assertNotNull(gallery)
        idle(300)
        // the photos' cells loaded, the loading dialog goes
        waitFor { chooser.supportFragmentManager.fragments.none { it is app.base.BaseActivity.LoadingDialog } }
        val photos = gallery!!.galleryAdapter.items.filter { it.height == 0 }.map { File(it.path).name }
        // newest first, none deleted; the albums after Recent and Portraits, the one with more photos first
        assertEquals(listOf("p3.jpg", "p2.heic", "p1.jpg", "c1.png"), photos)
        // the app's own albums lead them
        assertEquals(listOf(File(app.getExternalFilesDir(null), "Pictures/Photo cut").path, dir.path, downloads.path), repository.PickerRepository.getInstance().folders.drop(2).map { it.name })
        // an album's chip, named by its folder, shows its photos and is the one marked; Recent again shows all
        val albums = gallery.thumbnailAdapterLazy.value as app.adapter.CategoryAdapter
        val chip = { at: Int -> albums.createViewHolder(android.widget.FrameLayout(chooser), 0).also { albums.onBindViewHolder(it, at) }.itemView }
        assertEquals("Camera", chip(3).findViewById<android.widget.TextView>(R.id.label).text.toString())
        // the faces album in the app's words
        assertEquals(chooser.getString(R.string.title_portrait), chip(1).findViewById<android.widget.TextView>(R.id.label).text.toString())
        chip(3).performClick()
        assertEquals(listOf("p2.heic", "p1.jpg"), gallery.galleryAdapter.items.filter { it.height == 0 }.map { File(it.path).name })
        val row = (gallery.binding as app.binding.FastListBinding).listOne
        idle(100)
        assertEquals(listOf(chooser.getColor(R.color.white), chooser.getColor(R.color.textDesc)), listOf(3, 0).map { row.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.label).currentTextColor })
        // on a shape of its own colour, on which its white name reads
        val shapes = listOf(3, 0).map { (row.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.label).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        assertTrue(shapes[0] != shapes[1] && android.graphics.Color.luminance(shapes[0]) < 0.5f)
        chip(0).performClick()
        assertEquals(4, gallery.galleryAdapter.items.count { it.height == 0 })
        // a phone without a camera: its photos are led by the add tile alone, no camera tile beside it
        assertEquals(1, gallery.galleryAdapter.items.count { it.height == 3 })
        // the fast-scroll bar runs along the photo grid, its thumb's track; the grid starts at the top (the first visit's tip is hidden until placed)
        val grid = gallery.requireView().findViewById<android.view.View>(R.id.s_)
        val photoCell = { at: Int -> gallery.galleryAdapter.let { cells -> cells.createViewHolder(grid as android.view.ViewGroup, cells.getItemViewType(at)).also { cells.onBindViewHolder(it, at) }.itemView } }
        assertEquals(0, grid.top)
        assertTrue(grid.bottom <= row.top) // and ends above the album row, which would hide its last photos
        assertTrue(grid.height > 0 && gallery.requireView().findViewById<android.view.View>(R.id.fast_scroll_view).height == grid.height)
        // a photo's cell shows the photo alone: the "History" label marks the app's own kinds (2 and 5)
        idle(100)
        assertEquals(android.view.View.GONE, (grid as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(gallery.galleryAdapter.items.indexOfFirst { it.height == 0 })!!.itemView.findViewById<android.view.View>(R.id.label_text).visibility)
        // its picture, read from the photo library by the cell's content uri
        waitFor { grid.findViewHolderForAdapterPosition(gallery.galleryAdapter.items.indexOfFirst { it.height == 0 })!!.itemView.findViewById<android.widget.ImageView>(R.id.avatar_image).drawable is android.graphics.drawable.BitmapDrawable }
        // with access to chosen photos only, the grid leads with the cells that ask for more; back from granting it all, they go
        gallery.onResume() // shown (the test doesn't resume the screen, whose banner animation has a blank name)
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        gallery.onPause(); gallery.onResume()
        assertEquals(9, gallery.galleryAdapter.items.first().height)
        // its artwork lies on its square
        val ask = photoCell(0)
        ask.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), 0)
        ask.layout(0, 0, 720, ask.measuredHeight)
        val (art, square) = listOf(R.id.image_view, R.id.avatar_image).map { ask.findViewById<android.view.View>(it) }
        assertTrue(art.left >= square.left && art.right <= square.right && art.top >= square.top && art.bottom <= square.bottom)
        // four cells, with their margins, fit across the grid
        assertTrue((square.layoutParams as android.view.ViewGroup.MarginLayoutParams).let { it.width + it.leftMargin + it.rightMargin } * 4 <= grid.width)
        assertEquals(android.view.View.VISIBLE, art.visibility)
        // a tap on it asks for all photos
        val asked = shadowOf(chooser).lastRequestedPermission
        ask.performClick()
        assertTrue(shadowOf(chooser).lastRequestedPermission !== asked)
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(chooser).lastRequestedPermission.requestedPermissions[0])
        // the second cell picks more photos, and shows
        assertEquals(10, gallery.galleryAdapter.items[1].height)
        // across the grid's whole row
        idle(100)
        assertEquals(grid.width, (grid as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.width)
        val cell = gallery.galleryAdapter.createViewHolder(android.widget.FrameLayout(chooser), gallery.galleryAdapter.getItemViewType(1)).itemView
        cell.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), 0)
        assertTrue(cell.measuredHeight > 0)
        // in the words that offer more photos, not as a photo's empty square
        val more = grid.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup
        assertTrue((0 until more.childCount).map { more.getChildAt(it) }.any { it is android.widget.TextView && it.isShown && it.text.toString() == "More photos" })
        // a tap on it opens the app's settings page, where more photos are chosen
        shadowOf(app).clearNextStartedActivities()
        photoCell(1).performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity?.action)
        // the app away meanwhile (GalleryFragment.LifecycleWatcher, one of the process lifecycle's watchers; that lifecycle is not moved, as every earlier test's MyApp watches it too): back with all photos allowed, the albums are read again, a photo taken meanwhile in them
        val process = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry
        val away = gallery.lifecycleObserverLazy.value as GalleryFragment.LifecycleWatcher
        val watching = process.observerCount
        process.removeObserver(away)
        assertEquals(watching - 1, process.observerCount)
        process.addObserver(away)
        // (the last album, Download, picked; its one photo deleted meanwhile)
        chip(4).performClick()
        File(downloads, "p3.jpg").delete()
        away.onStop(chooser)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        MediaPhotos.rows = MediaPhotos.rows + listOf(arrayOf<Any>(File(dir, "p9.jpg").apply { writeBytes(ByteArray(100)) }.path, 1009L, 100L, 9L, "image/jpeg"))
        // and 40 in an album of their own, the last row of the grid not full
        MediaPhotos.rows = MediaPhotos.rows + (20L until 60L).map { arrayOf<Any>(File(File(app.getExternalFilesDir(null), "More").apply { mkdirs() }, "m$it.jpg").apply { writeBytes(png) }.path, 900L + it, 100L, it, "image/jpeg") }
        away.onStart(chooser)
        gallery.onPause(); gallery.onResume()
        waitFor { gallery.galleryAdapter.items.any { File(it.path).name == "p9.jpg" } }
        // the album gone, the grid shows the last one left
        assertEquals(listOf("p9.jpg", "p2.heic", "p1.jpg"), gallery.galleryAdapter.items.filter { it.height == 0 }.map { File(it.path).name })
        chip(0).performClick()
        assertTrue(gallery.galleryAdapter.items.none { it.height == 9 })
        // more photos than the grid shows: a finger drags the grid up, and the fast-scroll thumb, hidden till then, shows as far down its track as the grid is down its rows
        idle(100)
        val cells = (grid as androidx.recyclerview.widget.RecyclerView).layoutManager as androidx.recyclerview.widget.GridLayoutManager
        val bar = gallery.requireView().findViewById<android.view.ViewGroup>(R.id.fast_scroll_view)
        val thumb = bar.getChildAt(0) as android.widget.ImageView
        val cellHeight = cells.findViewByPosition(0)!!.height
        val scrolled = { cells.findFirstVisibleItemPosition().let { it / 4 * cellHeight - cells.findViewByPosition(it)!!.top } * 1f / ((cells.itemCount + 3) / 4 * cellHeight - grid.height) }
        val drag = { x: Float, y: Float, moves: List<Pair<Int, Float>> -> for ((action, dy) in moves) touch(chooser.window.decorView, action, 0, x to y + dy) }
        assertEquals(0, thumb.imageAlpha)
        val at = IntArray(2).also { grid.getLocationInWindow(it) }
        drag(at[0] + 100f, at[1] + 200f, listOf(0 to 0f, 2 to -20f, 2 to -40f, 1 to -40f))
        idle(600)
        val track = bar.height - thumb.height
        assertTrue(thumb.isShown && thumb.drawable != null && thumb.imageAlpha == 255 && scrolled() > 0f)
        assertEquals(scrolled() * track, thumb.top.toFloat(), 2f)
        // a second drag within its 2 s keeps it shown while the finger stays
        drag(at[0] + 100f, at[1] + 200f, listOf(0 to 0f, 2 to -10f, 2 to -20f))
        idle(1600)
        assertEquals(255, thumb.imageAlpha)
        drag(at[0] + 100f, at[1] + 200f, listOf(1 to -20f))
        // a finger on the thumb drags it a third of the way down: the grid goes a third of its way; on to the end, the grid shows its last photos
        thumb.getLocationInWindow(at)
        drag(at[0] + thumb.width / 2f, at[1] + thumb.height / 2f, listOf(0 to 0f, 2 to (track / 3f - thumb.top) / 2, 2 to track / 3f - thumb.top))
        idle(20)
        assertEquals(track / 3f, thumb.top.toFloat(), 2f)
        assertEquals(1 / 3f, scrolled(), 0.05f)
        // held there past the 2 s that the grid's lift set going, it stays shown
        idle(2000)
        assertEquals(255, thumb.imageAlpha)
        drag(at[0] + thumb.width / 2f, at[1] + thumb.height / 2f, listOf(2 to 1000f, 1 to 1000f))
        idle(20)
        assertTrue(thumb.bottom == bar.height && cells.findLastCompletelyVisibleItemPosition() == cells.itemCount - 1)
        // it fades 2 s after the finger lifts
        idle(1900)
        assertEquals(255, thumb.imageAlpha)
        idle(100)
        assertTrue(thumb.imageAlpha < 255)
        idle(600)
        assertTrue(!thumb.isShown)
        // a drag of the grid shows it again, and it fades 2 s after that finger lifts too
        grid.getLocationInWindow(at)
        drag(at[0] + 100f, at[1] + 200f, listOf(0 to 0f, 2 to 20f, 2 to 40f, 1 to 40f))
        idle(1900)
        assertTrue(thumb.isShown && thumb.imageAlpha == 255)
        idle(1400)
        assertTrue(!thumb.isShown)
        // the chooser opened from Home offers the Background tab too
        val choose = chooser.supportFragmentManager.findFragmentById(R.id.image_choose_container) as ImageChooseFragment
        assertTrue(choose.vb.tabBackground.isShown)
        // it opens on its Gallery tab: that tab's word is lit, the others' grey
        assertEquals(listOf(R.color.color_white_grap4, R.color.color_white_grap1, R.color.color_white_grap1).map { chooser.getColor(it) }, listOf(choose.vb.tvGallery, choose.vb.tvBackground, choose.vb.tvOnline).map { it.currentTextColor })
        // the Online tab shows its page, underlined alone
        choose.vb.tabOnline.performClick()
        idle(300)
        assertEquals(2, choose.vb.viewPager.currentItem)
        assertEquals(listOf(false, true), listOf(choose.vb.indicatorGallery, choose.vb.indicatorOnline).map { it.isShown })
        // the add cell opens the system picker, whose photo goes the gallery's way (a pick from the grid's)
        val add = gallery.galleryAdapter.items.indexOfFirst { it.height == 3 && it.path.isEmpty() }
        // wearing its artwork
        assertEquals(android.view.View.VISIBLE, photoCell(add).findViewById<android.view.View>(R.id.image_view).visibility)
        // (the app's returns so far counted, as MyApp's watcher of the process hears them)
        val visits = AppForegroundObserver()
        val owner = androidx.lifecycle.ProcessLifecycleOwner.get()
        visits.onStop(owner); visits.onStart(owner)
        photoCell(add).performClick()
        // the add cell is no photo: it only opens the picker, and nothing is taken up before the picker answers
        assertEquals(null, gallery.pendingData)
        val picker = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker?.intent?.action)
        // back from the picker is no new visit: no welcome-back screen (the app comes back before the picker's answer)
        shadowOf(app).clearNextStartedActivities()
        visits.onStop(owner); visits.onStart(owner)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        shadowOf(chooser).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(File(dir, "p1.jpg"))))
        assertEquals(File(dir, "p1.jpg").path, gallery.pendingData?.path)
        // the Background tab shows its page, underlined alone
        choose.vb.tabBackground.performClick()
        idle(300)
        assertEquals(1, choose.vb.viewPager.currentItem)
        assertEquals(listOf(false, true, false), listOf(choose.vb.indicatorGallery, choose.vb.indicatorBackground, choose.vb.indicatorOnline).map { it.isShown })
        // its cells, none downloading, show no download spinner
        val backgrounds = (choose.childFragmentManager.fragments.single { it is app.cutout.BackgroundPickerFragment } as app.cutout.BackgroundPickerFragment).binding as app.binding.DualListBinding
        assertEquals(android.view.View.GONE, backgrounds.list.getChildAt(0).findViewById<android.view.View>(R.id.r4).visibility)
        // three cells a row, each card nearly a third of the row: they fill it but for the page's margins
        assertTrue(backgrounds.list.getChildAt(0).findViewById<android.view.View>(R.id.card_view).width * 3 > backgrounds.list.width * 0.9)
        // the Gallery tab, tapped again, takes the underline back alone
        choose.vb.tabGallery.performClick()
        idle(300)
        assertEquals(listOf(true, false, false), listOf(choose.vb.indicatorGallery, choose.vb.indicatorBackground, choose.vb.indicatorOnline).map { it.isShown })
        // a chooser's close, as ImageChooseFragment posts it, closes this chooser too
        AnalyticsTracker.instance.getChannel("close_choose_image_page", false).setValue("")
        assertTrue(chooser.isFinishing)
    }
}
