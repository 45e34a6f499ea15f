package photoeditor.backgrounderaser.cutandpastephotos

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.datastore.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity

/** J18 from the Settings "rate us" row: 5 stars go to the store, fewer to feedback; both mark rated. */
@RunWith(RobolectricTestRunner::class)
class RateDialogTest : AppTestBase() {
    private fun rateFromSettings(star: Int): SettingActivity {
        // no resume: the banner's loading animation has a hidden (blank) name
        val settings = Robolectric.buildActivity(SettingActivity::class.java).create().start().postCreate(null).get()
        val list = settings.vb.recyclerSetting
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        val rateRow = settings.settingsAdapter!!.items.indexOfFirst { it.settingType == 3 }
        list.findViewHolderForAdapterPosition(rateRow)!!.itemView.performClick()
        idle(3_000)
        SettingsStore.setValue(SettingsStore.Keys.ratedKey.value, false) // an earlier test's rating stays in SettingsStore's memory
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // drawn by its own layout, under no empty title bar of the window's
        assertTrue(dialog.window!!.decorView.findViewById<View>(android.R.id.title)?.isShown != true)
        // no star yet: nothing to submit, and the stars' lighting pass has left them all grey
        assertTrue(!dialog.findViewById<View>(R.id.jump_button).isEnabled && dialog.findViewById<View>(R.id.jump_button).alpha < 1f) // and looks so
        // it names the app
        assertEquals(settings.getString(R.string.remember, settings.getString(R.string.app_name)), dialog.findViewById<android.widget.TextView>(R.id.title).text.toString())
        val stars = listOf(R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5).map { dialog.findViewById<View>(it) }
        fun lit() = stars.map { v -> android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888).also { v.draw(android.graphics.Canvas(it)) }.getPixel(v.width / 2, v.height / 2) == 0xFFFFC107.toInt() }
        assertEquals(List(5) { false }, lit())
        dialog.findViewById<View>(star).performClick()
        // the stars up to the one picked light up
        assertEquals(stars.indices.map { it <= stars.indexOfFirst { v -> v.id == star } }, lit())
        val submit = dialog.findViewById<View>(R.id.jump_button)
        assertTrue(submit.isEnabled && submit.width > 0 && submit.height > 0)
        // five stars offer the store, fewer the feedback
        assertEquals(settings.getString(if (star == R.id.iv_star_5) R.string.rate_store else R.string.rate_feedback), (submit as android.widget.TextView).text.toString())
        submit.performClick()
        assertEquals(true, SettingsStore.getBoolean(SettingsStore.Keys.ratedKey.value, false))
        // and still at the next start, which reads it from the store with SettingsStore's memory empty
        val memory = SettingsStore::class.java.getDeclaredField("preferences").apply { isAccessible = true }.get(null) as androidx.datastore.preferences.core.MutablePreferences
        waitFor { memory.remove(SettingsStore.Keys.ratedKey.value); SettingsStore.getBoolean(SettingsStore.Keys.ratedKey.value, false) }
        return settings
    }

    @Test
    fun fiveStarsOpenTheStore() {
        val settings = rateFromSettings(R.id.iv_star_5)
        val store: Intent = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${settings.packageName}", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        // shown again, the dialog keeps the bars hidden, and its close (X) takes it away unrated
        SettingsStore.setValue(SettingsStore.Keys.ratedKey.value, false)
        app.ads.callbacks.RateDialogUtils.showRateDialog(settings)
        val again = ShadowDialog.getLatestDialog()
        // a second tap on the fifth star puts it out: four stars, which offer the feedback
        repeat(2) { again.findViewById<View>(R.id.iv_star_5).performClick() }
        assertEquals(settings.getString(R.string.rate_feedback), again.findViewById<android.widget.TextView>(R.id.jump_button).text.toString())
        assertEquals(listOf(true, true, true, true, false), listOf(R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5).map { again.findViewById<photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarCheckView>(it).isCheck })
        assertEquals(0, again.window!!.insetsController!!.requestedVisibleTypes and (android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars()))
        again.findViewById<View>(R.id.iv_cancel).performClick()
        assertTrue(!again.isShowing)
        assertEquals(false, SettingsStore.getBoolean(SettingsStore.Keys.ratedKey.value, false))
        // and so does a tap outside it
        app.ads.callbacks.RateDialogUtils.showRateDialog(settings)
        val outside = ShadowDialog.getLatestDialog()
        tapAt(outside.window!!.decorView, -100f, -100f)
        assertTrue(!outside.isShowing)
        // unless the remote config says it may not
        val remote = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        remote.setDefaultsAsync(mapOf<String, Any>("Rate-CancelOnTouchOutside" to "false"))
        try {
            app.ads.callbacks.RateDialogUtils.showRateDialog(settings)
            val kept = ShadowDialog.getLatestDialog()
            tapAt(kept.window!!.decorView, -100f, -100f)
            assertTrue(kept.isShowing)
        } finally {
            remote.setDefaultsAsync(mapOf<String, Any>("Rate-CancelOnTouchOutside" to ""))
        }
    }

    @Test
    fun fourStarsOpenFeedback() {
        val settings = rateFromSettings(R.id.iv_star_4)
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.vq))
        // the feedback dialog is as wide as the rate dialog, so its text field has room
        assertEquals((settings.resources.displayMetrics.widthPixels * 0.788f).toInt(), ShadowDialog.getLatestDialog().window!!.attributes.width)
        // what is typed goes into the mail
        ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.vq).setText("too slow")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vp).performClick()
        assertEquals("too slow", shadowOf(settings).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        // one star too goes to feedback, not the store
        val one = rateFromSettings(R.id.iv_star_1)
        assertEquals(null, shadowOf(one).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.vq))
    }
}
