package photoeditor.backgrounderaser.cutandpastephotos

import android.Manifest
import android.view.MotionEvent
import app.ads.callbacks.CloudResourceManager
import app.bean.BannerDataBean
import app.datastore.StoragePaths
import app.network.ApiClientHolder
import app.util2.AppUtils
import app.storage.CacheDirManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTestBase() {
    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).get()

    /** A list the start sync downloaded, also where StoragePaths reads it: both caches keep their root in a static, while Robolectric gives each test new folders. */
    private fun servedList(name: String) {
        val app = RuntimeEnvironment.getApplication()
        val cached = File(CloudResourceManager.getCacheRoot(app), "cloudResJson/$name")
        waitFor { cached.exists() }
        val read = File(StoragePaths.getInstance().getCacheRoot(app), "cloudResJson/$name")
        if (read != cached) cached.copyTo(read, overwrite = true)
    }

    @Test
    fun bannersComeFromTheServedJson() {
        val app = RuntimeEnvironment.getApplication()
        // the app's start sync (once remote config has given the URLs) downloads the home lists from the bare edit_img_res_url
        val cached = File(CloudResourceManager.getCacheRoot(app), "cloudResJson/banner_data.json")
        // as on a first start: no banner list kept yet, and no download client made (an earlier test's screens may have made the shared one)
        cached.delete()
        ApiClientHolder.instance = null
        waitFor { cached.exists() }
        assertTrue("banner list cached", cached.exists())
        // (fetched beside it, each by its own call)
        waitFor { listOf("face_swap_models.json", "template_model_data.json", "sticker_data_json.json").all { File(cached.parentFile, it).exists() } }
        // a Home opened before the list is where it reads it (a first start) shows it once the sync reports it;
        // the sync's lock is held meanwhile, as a sync holds it, so that no other sync writes or reports the list
        val syncing = CloudResourceManager.getInstance().templateRunning.value
        runCatching { waitFor { syncing.compareAndSet(false, true) } } // (a sync of an earlier test's app may hold it for good)
        syncing.set(true)
        // (the face-swap list's sync holds a lock of its own, and fetches the list again when it is gone)
        val faceSyncing = CloudResourceManager.getInstance().emojiRunning.value
        runCatching { waitFor { faceSyncing.compareAndSet(false, true) } }
        faceSyncing.set(true)
        // (and the template list's too)
        val templateSyncing = CloudResourceManager.getInstance().materialRunning.value
        runCatching { waitFor { templateSyncing.compareAndSet(false, true) } }
        templateSyncing.set(true)
        var faceSwapTab: app.cutout.PhotoListFragment? = null
        var templateTab: app.cutout.FaceSwapListFragment? = null
        val home = try {
            val read = File(StoragePaths.getInstance().getCacheRoot(app), "cloudResJson/banner_data.json")
            val json = cached.readText()
            read.delete()
            // and so does its face-swap tab, which reads its list where FaceSwapViewModel looks
            val models = File(CacheDirManager().getCacheRoot(app), "cloudResJson/face_swap_models.json")
            val modelsJson = File(cached.parentFile, "face_swap_models.json").readText()
            models.delete()
            // and so does its template tab
            val templates = File(cached.parentFile, "template_model_data.json")
            val templatesJson = templates.readText()
            templates.delete()
            Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get().also {
                waitFor { it.vm.bannerList.value != null }
                assertTrue(it.vb.bannerView.data.isNullOrEmpty())
                faceSwapTab = it.supportFragmentManager.fragments.filterIsInstance<app.cutout.PhotoListFragment>().first()
                // its placeholder rows until the list is read
                idle(100); assertEquals(3, faceSwapTab!!.binding.recyclerFaceSwap.childCount)
                read.parentFile!!.mkdirs()
                read.writeText(json)
                CloudResourceManager.getInstance().getHandler().obtainMessage(0, "banner_data.json").sendToTarget()
                models.parentFile!!.mkdirs()
                models.writeText(modelsJson)
                CloudResourceManager.getInstance().getHandler().obtainMessage(0, "face_swap_models.json").sendToTarget()
                it.vb.clTemplate.performClick()
                idle(100)
                templateTab = it.supportFragmentManager.fragments.filterIsInstance<app.cutout.FaceSwapListFragment>().first()
                // its placeholders until the list is read: a free card of each shape
                val cards = templateTab!!.adapter.items.map { (it as app.bean.TemplateModelStyle).models[0] }
                assertEquals(listOf("4*5", "1*1", "16*9", "9*16"), cards.map { it.canvasSize })
                assertTrue(cards.none { it.activeType != 0 })
                templates.writeText(templatesJson)
                CloudResourceManager.getInstance().getHandler().obtainMessage(0, "template_model_data.json").sendToTarget()
            }
        } finally {
            syncing.set(false)
            faceSyncing.set(false)
            templateSyncing.set(false)
        }
        waitFor { templateTab!!.adapter.items.size == 2 }
        waitFor { !home.vb.bannerView.data.isNullOrEmpty() }
        waitFor { (faceSwapTab!!.adapter.value.items.firstOrNull() as? app.bean.FaceSwapData)?.groupName?.isNotEmpty() == true }
        val banners = home.vb.bannerView.data!!.map { it as BannerDataBean }
        assertEquals(listOf("face_swap", "template"), banners.map { it.type })
        assertEquals("portrait", banners[0].groupName)
        assertEquals("36:29", banners[0].ratio)
        // each banner has its picture
        assertEquals(listOf("images/banner_faceswap.png", "images/banner_template.png"), banners.map { it.imgUrl })
        // and shows it once loaded, its loading picture put away
        waitFor { home.vb.bannerView.findViewById<android.view.View>(R.id.small_image).visibility == android.view.View.GONE }
        assertTrue((home.vb.bannerView.findViewById<android.view.View>(R.id.big_image) as android.widget.ImageView).drawable != null)
        // the whole picture shows: the banner is as tall as the picture its adapter sizes by that ratio
        val screen = home.resources.displayMetrics
        home.vb.root.measure(exactly(screen.widthPixels), exactly(screen.heightPixels))
        home.vb.root.layout(0, 0, screen.widthPixels, screen.heightPixels)
        assertEquals(home.vb.bannerView.findViewById<android.view.View>(R.id.big_image).layoutParams.height.toFloat(), home.vb.bannerView.height.toFloat(), 2f)
        assertEquals(2, home.vb.vpMainPage.adapter!!.itemCount)
    }

    @Test
    fun theTemplateTabShowsASectionPerServedStyle() {
        val list = File(CloudResourceManager.getCacheRoot(RuntimeEnvironment.getApplication()), "cloudResJson/template_model_data.json")
        waitFor { list.exists() }
        // on a phone in Chinese, whose section titles the served styles carry
        val phone = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.SIMPLIFIED_CHINESE)
        val home = try { Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get() } finally { java.util.Locale.setDefault(phone) }
        home.vb.clTemplate.performClick()
        idle(100)
        // its tab alone is underlined
        assertEquals(listOf(false, true), listOf(home.vb.viewFaceSwap, home.vb.viewTemplate).map { it.isShown })
        val page = home.supportFragmentManager.fragments.filterIsInstance<app.cutout.FaceSwapListFragment>().first()
        waitFor { page.adapter.items.size == 2 }
        assertEquals(listOf("Square", "Portrait"), page.adapter.items.map { (it as app.bean.TemplateModelStyle).titleMap["en"] })
        // a section's header ("more") opens the template list at its tab
        val list2 = page.binding.recyclerTemplate
        waitFor { list2.findViewHolderForAdapterPosition(1) != null }
        assertEquals("方形", list2.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.titleText).text.toString())
        // each card has its template's shape (the portrait style's 1080*1350)
        val cards = list2.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitFor { cards.findViewHolderForAdapterPosition(0) != null }
        val shape = cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.circle_image).layoutParams
        assertEquals(1350f / 1080, shape.height.toFloat() / shape.width, 0.01f)
        // a free template's card wears no pro badge
        assertTrue(!cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.vip_icon).isShown)
        // a free template's card asks for the photos, not the pro page
        shadowOf(home).clearNextStartedActivities()
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(100)
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == VipIntroduceActivity::class.java.name })
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(home).lastRequestedPermission?.requestedPermissions?.get(0))
        list2.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.imageView).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TemplateListActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra(app.util2.AppUtils.decodeText("", ""), -1))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    fun theGoTopButtonTakesALongTemplateListBackToItsTopAndLeavesWithItsTab() {
        val home = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get()
        // the go-top button waits for a scrolled template list
        assertTrue(!home.vb.ivGoTop.isShown)
        val pagesTop = home.vb.vpMainPage.top
        home.vb.clTemplate.performClick()
        idle(300)
        val page = home.supportFragmentManager.fragments.filterIsInstance<app.cutout.FaceSwapListFragment>().first()
        waitFor { page.adapter.items.size == 2 }
        // a longer list, as the real server serves
        page.adapter.replaceItems(List(8) { page.adapter.items[it % 2] })
        page.adapter.notifyDataSetChanged()
        val list = page.binding.recyclerTemplate
        list.scrollToPosition(7)
        idle(300)
        assertTrue(home.vb.ivGoTop.isShown)
        // over the pages, which stay where they are
        assertEquals(pagesTop, home.vb.vpMainPage.top)
        // Home's top (banners, entries) pushed up by the scroll comes back with the list's top
        home.vb.appBar.setExpanded(false, false)
        idle(300)
        assertTrue(home.vb.vpMainPage.top < pagesTop)
        assertTrue(home.vb.ivGoTop.width > 0 && home.vb.ivGoTop.height > 0) // room for a finger
        home.vb.ivGoTop.performClick()
        idle(2_500)
        assertEquals(pagesTop, home.vb.vpMainPage.top)
        assertEquals(0, (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
        // scrolled again, the face-swap tab takes it away
        list.scrollToPosition(7)
        idle(300)
        home.vb.clFaceSwap.performClick()
        idle(100)
        assertEquals(0, home.vb.vpMainPage.currentItem)
        assertTrue(!home.vb.ivGoTop.isShown)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-w360dp-h1200dp")
    fun aFaceSwapGroupsHeaderOpensItsStylesAndAModelAsksForPhotos() {
        servedList("face_swap_models.json")
        val home = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get()
        val page = home.supportFragmentManager.fragments.filterIsInstance<app.cutout.PhotoListFragment>().first()
        val rows = page.binding.recyclerFaceSwap
        waitFor { (page.adapter.value.items.firstOrNull() as? app.bean.FaceSwapData)?.groupName?.isNotEmpty() == true && rows.findViewHolderForAdapterPosition(0) != null }
        // a Home made again once the sync has told its lists (a turn) reads the groups itself
        val again = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get().supportFragmentManager.fragments.filterIsInstance<app.cutout.PhotoListFragment>().first()
        waitFor { (again.adapter.value.items.firstOrNull() as? app.bean.FaceSwapData)?.groupName?.isNotEmpty() == true }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // its group's name heads the row, in the phone's language (German here)
        assertEquals((page.adapter.value.items[0] as app.bean.FaceSwapData).styleNames["de"], row.findViewById<android.widget.TextView>(R.id.titleText).text.toString())
        row.findViewById<android.view.View>(R.id.imageView).performClick()
        val styles = shadowOf(home).nextStartedActivity
        assertEquals(FaceSwapActivity::class.java.name, styles.component!!.className)
        // at the row's own group, whose tab the screen opens on (FaceSwapTest.aBannerOpensItsGroupsTab)
        assertEquals((page.adapter.value.items[0] as app.bean.FaceSwapData).groupName, styles.getStringExtra(AppUtils.decodeText("", "")))
        // a free model in the row (online) goes on to the photo chooser, asking first for the media permission;
        // offline its tap says so and asks for nothing
        val models = row.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitFor { models.findViewHolderForAdapterPosition(0) != null }
        // each model's card is 4:5
        val card = models.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.circle_image).layoutParams
        assertEquals(1.25f, card.height.toFloat() / card.width, 0.01f)
        // its narrower side, the width, is the rows' card size; the height grows to the shape
        assertEquals(home.resources.getDimension(R.dimen.dp_104).toInt(), card.width)
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        noToastLeft()
        models.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(100)
        assertEquals(home.getString(R.string.network_error), app.toast.ToastUtils.handler.messageQueue.peek()?.toString())
        assertEquals(null, shadowOf(home).lastRequestedPermission)
        noToastLeft()
        Thread.sleep(550) // taps closer than half a second count once
        wifi()
        models.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(100)
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(home).lastRequestedPermission.requestedPermissions[0])
        val asked = shadowOf(home).lastRequestedPermission
        models.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // a quick second tap counts once
        assertTrue(asked === shadowOf(home).lastRequestedPermission)
        // the portrait row's pro model wears its badge, the free one none; a tap on it opens the pro page
        val portrait = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitFor { portrait.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(false, true), (0..1).map { portrait.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.vip_icon).isShown })
        // each card shows its own model's picture
        fun picture(i: Int) = (portrait.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.widget.ImageView>(R.id.circle_image).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        waitFor { picture(0) != null && picture(1) != null }
        assertTrue(!picture(0)!!.sameAs(picture(1)))
        shadowOf(home).clearNextStartedActivities()
        portrait.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(VipIntroduceActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // a row longer than the screen scrolls under a sideways swipe, which does not turn Home's tab
        val group = page.adapter.value.items[0] as app.bean.FaceSwapData
        repeat(11) { group.faceSwapModelList.add(group.faceSwapModelList[0]) }
        page.adapter.value.notifyDataSetChanged()
        idle(500)
        fun swipeLeft(row: android.view.View) {
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            val (x, y) = at[0] + row.width * .8f to at[1] + row.height / 2f
            for (step in 0..11) home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, step * 16L,
                when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }, x - row.width * .05f * minOf(step, 10), y, 0))
            idle(1_000)
        }
        swipeLeft(models)
        assertEquals(0, home.vb.vpMainPage.currentItem)
        assertTrue(models.computeHorizontalScrollOffset() > 0)
        // a row with no more to show that way leaves the swipe to Home, which turns to its next tab
        assertTrue(!portrait.canScrollHorizontally(1))
        swipeLeft(portrait)
        assertEquals(1, home.vb.vpMainPage.currentItem)
    }

    @Test
    fun cutWithoutPermissionAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get()
        idle(100)
        // the entry is laid out where a user can see and tap it
        assertTrue(home.vb.cardCut.width > 0 && home.vb.cardCut.isShown && home.vb.cardAddBg.width > 0 && home.vb.cardAddBg.isShown)
        // the sale entry's parts wait for their sale (SaleVM): none shows
        assertTrue(listOf(home.vb.ivClosePro, home.vb.ivNew, home.vb.ivProShadow, home.vb.rlBecomeVip, home.vb.tvFreeDay).none { it.isShown })
        // tapped where the Cut card lies, as a finger does: the card itself answers
        tap(home, home.findViewById(R.id.dk))
        // for all photos, or Android 14's chosen photos only
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        // allowed, the entry goes on to Home's message, as a tap with access does
        home.onRequestPermissionsResult(shadowOf(home).lastRequestedPermission.requestCode, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        waitFor { home.vm.messageLiveData.value != null }
        // so does Android 14's access to chosen photos only, with no refusal dialog
        var told = 0
        home.vm.messageLiveData.observeForever { told++ } // the message before counts once
        home.onRequestPermissionsResult(2, arrayOf(Manifest.permission.READ_MEDIA_IMAGES, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"),
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_GRANTED))
        waitFor { told == 2 }
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        // refused while the system would ask again, or a request cut short (no answers): nothing shows yet
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        home.onRequestPermissionsResult(2, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        home.onRequestPermissionsResult(2, emptyArray(), IntArray(0))
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, false)
        // refused for good, the system asks no more: the dialog's confirm opens the app's settings page
        shadowOf(app).clearNextStartedActivities()
        home.onRequestPermissionsResult(2, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // the app's own page there
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun theSettingsAndProButtonsOpenTheirPages() {
        val home = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get()
        idle(100)
        // each tapped through the window, as a finger does
        for ((button, page) in listOf(home.vb.ivSetting to SettingActivity::class.java, home.vb.ivEnterPro to VipIntroduceActivity::class.java)) {
            tap(home, button)
            assertEquals(page.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theProEntryWearsTheServedSaleArt() {
        val home = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).visible().get()
        // the start fetched the sale's config; its home-page art (the served orange placeholder) is on the pro entry
        waitFor { (home.vb.ivEnterPro.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { it.getPixel(1, 1) } == 0xFFFFB300.toInt() }
        tap(home, home.vb.ivEnterPro)
        assertEquals(VipIntroduceActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun addBackgroundAfterARefusalShowsTheNoPermissionDialog() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        val home = home()
        home.vb.cardAddBg.performClick()
        idle(100)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog?
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
        // it names the permission to allow
        assertTrue(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains(home.getString(R.string.permission_storage)))
        // its confirm button reads Settings
        assertEquals(home.getString(R.string.app_setting), dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
        // the system would still ask: its confirm asks again, not the settings page
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(home).lastRequestedPermission?.requestedPermissions?.get(0))
        // which the app declares, as Android refuses one it does not without asking
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }
}
