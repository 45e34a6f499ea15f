package photoeditor.backgrounderaser.cutandpastephotos

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import app.ads.callbacks.CloudResourceManager
import app.cutout.FaceDetectPresenter
import app.cutout.ImageItemListener
import app.cutout.TemplateListFragment
import app.datastore.PhotoItem
import app.datastore.StoragePaths
import app.util2.AppUtils
import photoeditor.backgrounderaser.cutandpastephotos.databinding.WaitErrorDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.FaceSwapActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FaceSwapTest : AppTestBase() {
    private lateinit var stylesController: org.robolectric.android.controller.ActivityController<FaceSwapActivity>

    /** The styles screen once the start sync has brought face_swap_models.json and its tabs are laid out. */
    private fun openStyles(intent: Intent? = null, state: android.os.Bundle? = null): FaceSwapActivity {
        val list = File(CloudResourceManager.getCacheRoot(RuntimeEnvironment.getApplication()), "cloudResJson/face_swap_models.json")
        waitFor { list.exists() }
        val screen = Robolectric.buildActivity(FaceSwapActivity::class.java, intent).also { stylesController = it }
        val styles = (if (state == null) screen.create().start().postCreate(null) else screen.create(state).start().restoreInstanceState(state).postCreate(state)).visible().get()
        waitFor { styles.vb.tabFaceSwap.tabCount > 0 }
        return styles
    }

    @Test
    fun theServedGroupsFillOneTabEachNamedInTheChosenLanguage() {
        app.datastore.SettingsStore.setValue(app.datastore.SettingsStore.Keys.getLanguageKey(), "Deutsch")
        val visited = androidx.datastore.preferences.core.booleanPreferencesKey("portrait")
        app.datastore.SettingsStore.setValue(visited, false)
        val styles = openStyles()
        idle(100)
        assertEquals(2, styles.vb.tabFaceSwap.tabCount)
        assertTrue(styles.vb.tabFaceSwap.isShown && styles.vb.ivBack.isShown && styles.vb.ivBack.width > 0 && styles.vb.ivBack.height > 0)
        assertEquals(null, styles.loadingDialog)
        // the new group not yet visited wears its mark
        val marks = (0..1).map { styles.vb.tabFaceSwap.getTabAt(it)!!.customView!!.findViewById<android.view.View>(R.id.jz) }
        assertEquals(listOf(android.view.View.INVISIBLE, android.view.View.VISIBLE), marks.map { it.visibility })
        // the hot group also holds the models marked hot in the other groups
        assertEquals(listOf("images/style_hot_1.jpg", "images/style_portrait_1.jpg"), styles.faceSwapModel!!.faceSwapDataList[0].faceSwapModelList.map { it.imgUrl })
        assertTrue(styles.supportFragmentManager.fragments.any { it is TemplateListFragment })
        // the chosen group's tab stands out; the one left looks as the others again, not chosen
        styles.vb.tabFaceSwap.getTabAt(1)!!.select()
        // and, visited, loses it for good
        assertEquals(android.view.View.INVISIBLE, marks[1].visibility)
        assertTrue(app.datastore.SettingsStore.getBoolean(visited, false))
        val names = (0..1).map { styles.vb.tabFaceSwap.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.yn) }
        assertEquals(listOf("Beliebt", "Porträt"), names.map { it.text.toString() })
        assertEquals(listOf(R.color.tab_text_normal, R.color.black).map { styles.getColor(it) }, names.map { it.currentTextColor })
        styles.vb.ivBack.performClick()
        assertTrue(styles.isFinishing)
    }

    @Test
    fun aBannerOpensItsGroupsTab() {
        // as a Home banner starts it (HomeItemClickListener): the group's name
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceSwapActivity::class.java).putExtra(AppUtils.decodeText("", ""), "portrait")
        val styles = openStyles(intent)
        assertEquals(1, styles.vb.vpFaceSwap.currentItem)
        // another group picked stays picked when the screen is made again (a turn, dark mode)
        styles.vb.tabFaceSwap.getTabAt(0)!!.select()
        val state = android.os.Bundle().also { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(styles, it) }
        val again = openStyles(intent, state)
        idle(100)
        assertEquals(0, again.vb.vpFaceSwap.currentItem)
        // made again by a turn, its view model kept (the groups come once more): one tab a group still
        val turned = Robolectric.buildActivity(FaceSwapActivity::class.java, intent).create().start().postCreate(null).visible()
        waitFor { turned.get().vb.tabFaceSwap.tabCount > 0 }
        turned.recreate()
        repeat(10) { idle(100); Thread.sleep(50) }
        assertEquals(2, turned.get().vb.tabFaceSwap.tabCount)
    }

    @Test
    fun backWhileTheGroupsLoadClosesTheScreen() {
        assertBackWhileLoadingCloses(Robolectric.buildActivity(FaceSwapActivity::class.java).create().get())
    }

    @Test
    fun aPickedModelOpensThePhotoChooser() {
        val styles = openStyles()
        idle(100)
        // a pick on the page (its list stays empty: the group name is read under a blank key) asks for photo access
        val page = styles.supportFragmentManager.fragments.filterIsInstance<TemplateListFragment>().first()
        ImageItemListener(page).onItemClick(page.binding.list, 0, styles.faceSwapModel!!.faceSwapDataList[0].faceSwapModelList[0])
        idle(100)
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(styles).lastRequestedPermission.requestedPermissions[0])
        // allowed, the pick goes on
        shadowOf(styles).clearNextStartedActivities() // (the system's permission page)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        styles.onRequestPermissionsResult(2, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        waitFor { shadowOf(styles).peekNextStartedActivity() != null }
        assertEquals(ImageChooseActivity::class.java.name, shadowOf(styles).nextStartedActivity.component!!.className)
        // the styles screen made again under the chooser (a turn, dark mode) opens no second one
        stylesController.recreate()
        idle(500)
        assertEquals(null, shadowOf(styles).nextStartedActivity)
    }

    @Test
    fun generationWithoutAFaceOrAnAnswerEndsAtTheRetryPanel() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "face.jpg")
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 130)) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        // as the photo chooser does: the chosen face goes to the generate screen
        val intent = Intent(app, GenerateActivity::class.java).putExtra(AppUtils.decodeText("", ""), photo.path)
        val screen = Robolectric.buildActivity(GenerateActivity::class.java, intent).create().start().postCreate(null).visible().get()
        idle(100)
        val waiting = screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container)
        assertTrue(waiting is FaceDetectPresenter)
        val presenter = waiting as FaceDetectPresenter

        // on-device detection finds no face here (its licence asset is absent): the error panel offers a retry
        for (i in 0 until 100) {
            if (presenter.binding.dialogLayer.childCount > 0) break
            idle(300); Thread.sleep(100)
        }
        assertEquals(1, presenter.binding.dialogLayer.childCount)
        // over the wait screen, whose Back square does not show through its words
        val shot = Bitmap.createBitmap(screen.window.decorView.width, screen.window.decorView.height, Bitmap.Config.ARGB_8888)
        screen.window.decorView.draw(android.graphics.Canvas(shot))
        val back = IntArray(2).also { presenter.binding.ivBack.getLocationInWindow(it) }
        assertEquals(Color.WHITE, shot.getPixel(back[0] + presenter.binding.ivBack.width / 2, back[1] + presenter.binding.ivBack.height - 2))
        // its "Try again" starts the detection over: the panel goes, and comes back as the detection fails again
        WaitErrorDialogBinding.bind(presenter.binding.dialogLayer.getChildAt(0)).tvAgain.performClick()
        assertEquals(0, presenter.binding.dialogLayer.childCount)
        waitFor { presenter.binding.dialogLayer.childCount == 1 }

        // so does a swap request that no server takes, at once rather than when the progress runs out
        presenter.binding.dialogLayer.removeAllViews()
        presenter.select(0)
        wifi()
        val saved = StoragePaths.mergeImgUrl1
        StoragePaths.mergeImgUrl1 = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}"
        try {
            presenter.viewModel.generateImage(0, "face.jpg", "hot", "", "")
            waitFor { presenter.binding.dialogLayer.getChildAt(0)?.isLaidOut == true } // the panel, laid out where a finger finds it
        } finally {
            StoragePaths.mergeImgUrl1 = saved
        }
        // its Cancel, tapped where its word lies, leaves the wait screen for the generate screen under it
        tap(screen, ArrayList<android.view.View>().also { presenter.binding.dialogLayer.findViewsWithText(it, "Cancel", android.view.View.FIND_VIEWS_WITH_TEXT) }.single())
        assertEquals(null, screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h480dp")
    fun theGeneratedPictureIsSavedAndOpensTheResultScreen() {
        wifi()
        val app = RuntimeEnvironment.getApplication()
        val merged = File(app.cacheDir, "merged.png")
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
            .compress(Bitmap.CompressFormat.PNG, 100, merged.outputStream())
        val controller = Robolectric.buildActivity(GenerateActivity::class.java, Intent(app, GenerateActivity::class.java)).create().start().postCreate(null).visible()
        val screen = controller.get()
        // no blur covers the screen, whose title bar is at its top and Save on it, on a small phone too
        assertTrue(!screen.vb.blurView.isShown)
        assertTrue(screen.vb.ivBack.top == 0 && screen.vb.ivSave.bottom <= screen.vb.root.height)
        // Save waits for the server's picture, which reaches the screen as the wait screen's poll hands it on (on-device detection stops before that here)
        assertTrue(!screen.vb.ivSave.isEnabled)
        // so is the Save the title bar shows, found by its own id
        screen.findViewById<android.view.View>(R.id.iv_save).let { assertTrue(!it.isEnabled && it.alpha < 1f) }
        screen.vm.imageUrls.value = merged.path
        assertTrue(screen.hasResult && screen.vb.ivSave.isEnabled)
        // and is drawn in the space the screen gives it
        waitFor { screen.vb.ivResult.displayBitmap != null }
        // the server's picture itself, not the style under it
        waitFor { screen.vb.ivResult.displayBitmap?.getPixel(32, 32) == Color.GREEN }
        assertTrue(screen.vb.ivResult.imageRect.width() > 0)
        // with the watermark a free user can tap to remove
        screen.vb.ivResult.draw(android.graphics.Canvas(Bitmap.createBitmap(screen.vb.ivResult.width, screen.vb.ivResult.height, Bitmap.Config.ARGB_8888)))
        assertTrue(!screen.vb.ivResult.waterMarkRectF.isEmpty)
        // on the picture, not above it, where it would be clipped away
        assertTrue(screen.vb.ivResult.imageRect.contains(screen.vb.ivResult.waterMarkRectF))
        // in the middle of its space, the watermark's remove button shown on the picture's corner
        idle(100)
        val place = screen.vb.viewPlace
        val box = screen.vb.flView
        assertEquals(place.left + place.width / 2f, box.left + box.width / 2f, 1f)
        // and within the layout's space for it, under the title bar
        screen.findViewById<android.view.View>(R.id.view_place).let { assertTrue(box.top >= it.top && box.bottom <= it.bottom && box.width <= it.width) }
        assertTrue(screen.vb.ivWatermarkClose.isShown && screen.vb.ivWatermarkClose.right < box.right && screen.vb.ivWatermarkClose.left > box.left)
        screen.vb.ivSave.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SaveResultActivity::class.java.name, next.component!!.className)
        assertTrue(File(next.getStringExtra(AppUtils.decodeText("", ""))!!).length() > 0)
        // the screen made again under the result (Bold text) opens no second one
        controller.pause().stop().recreate().start().resume()
        idle(6000)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aTapOnTheFaceChoosesAnotherThatIsSwappedIn() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GenerateActivity::class.java).putExtra(AppUtils.decodeText("", ""), File(app.cacheDir, "face.jpg").path)
        val screen = Robolectric.buildActivity(GenerateActivity::class.java, intent).create().start().postCreate(null).visible().get()
        val first = screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container)
        screen.vb.ivSwapFace.performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ImageChooseActivity::class.java.name, chooser.intent.component!!.className)
        // the chooser's answer: the photo picked is taken and the swap runs again
        val picked = PhotoItem()
        shadowOf(screen).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, Intent().putExtra(AppUtils.decodeText("", ""), picked))
        idle(10)
        assertTrue(screen.photoItem === picked)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container).let { it is FaceDetectPresenter && it !== first })
        // in place of the first: the new wait screen's Back leaves it for the generate screen
        (screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container) as FaceDetectPresenter).binding.ivBack.performClick()
        idle(100)
        assertEquals(null, screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container))
    }

    @Test
    fun theChosenStyleLiesUnderTheResultUntilItComes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenerateActivity::class.java).putExtra(AppUtils.decodeText("", ""), app.bean.FaceSwapModelData("images/style_hot_1.jpg"))
        val screen = Robolectric.buildActivity(GenerateActivity::class.java, intent).create().start().postCreate(null).visible().get()
        idle(100)
        assertEquals(StoragePaths.resolveUrl("images/style_hot_1.jpg"), screen.vb.ivResult.getOriginBitmapUrl())
        // shown: the served style (60x80), not the stock background (64x64)
        waitFor { screen.vb.ivResult.displayBitmap?.let { it.width * 4 == it.height * 3 } == true }
        // drawn in its card
        val card = screen.vb.ivResult
        val shot = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888).also { card.draw(android.graphics.Canvas(it)) }
        val style = card.displayBitmap!!.getPixel(card.displayBitmap!!.width / 2, card.displayBitmap!!.height / 2)
        val middle = shot.getPixel(card.imageRect.centerX().toInt(), card.imageRect.centerY().toInt())
        assertTrue(listOf(16, 8, 0).all { Math.abs((style shr it and 255) - (middle shr it and 255)) < 16 } && Color.alpha(middle) == 255)
        // the wait screen's Back leaves it, uncovering the style; detection fails (-101) and its panel covers Back until Try again
        val wait = screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container) as FaceDetectPresenter
        // the wait screen shows the same style beside its progress, not the layout's icon
        waitFor { (wait.binding.ivModel.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { it.width * 4 == it.height * 3 } == true }
        waitFor { wait.binding.dialogLayer.childCount == 1 }
        WaitErrorDialogBinding.bind(wait.binding.dialogLayer.getChildAt(0)).tvAgain.performClick()
        wait.binding.ivBack.performClick()
        idle(100)
        assertEquals(null, screen.supportFragmentManager.findFragmentById(R.id.generate_wait_container))
    }

    @Test
    fun leavingTheGenerateScreenEmptiesTheTempDirectory() {
        val temp = File(paths.AppPaths.tempDirPath.value).apply { mkdirs() }
        val left = File(temp, "left.jpg").apply { writeText("x") }
        val intent = Intent(RuntimeEnvironment.getApplication(), GenerateActivity::class.java)
        Robolectric.buildActivity(GenerateActivity::class.java, intent).create().start().postCreate(null).stop().destroy()
        waitFor { !left.exists() }
    }
}
