package photoeditor.backgrounderaser.cutandpastephotos

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.datastore.SettingsStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

/** J17: the invite-friends switch and the pro banner of a free user lead to the pro page; the version row's hidden toggle. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestBase() {
    @Test
    fun inviteFriendsOpensTheProPage() {
        val settings = settingsList()
        val list = settings.vb.recyclerSetting
        val invite = settings.settingsAdapter!!.items.indexOfFirst { it.settingType == 16 }
        list.findViewHolderForAdapterPosition(invite)!!.itemView.performClick()
        idle(500)
        assertEquals(VipIntroduceActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertFalse(settings.settingsAdapter!!.checked)
        // back from the pro page unpaid, the switch shows off
        list.layout(0, 0, 720, 4000)
        assertFalse(list.findViewHolderForAdapterPosition(invite)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked)
    }

    private fun settingsList(): SettingActivity {
        // no resume: the banner's loading animation has a hidden (blank) name
        val settings = Robolectric.buildActivity(SettingActivity::class.java).create().start().postCreate(null).get()
        val list = settings.vb.recyclerSetting
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        return settings
    }

    private fun row(settings: SettingActivity, type: Int): View =
        settings.vb.recyclerSetting.findViewHolderForAdapterPosition(settings.settingsAdapter!!.items.indexOfFirst { it.settingType == type })!!.itemView

    @Test
    fun shareOffersTheAppsStoreLink() {
        val settings = settingsList()
        row(settings, 4).performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.packageName, send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun proBannerOpensTheProPageAndFeedbackItsDialog() {
        val settings = settingsList()
        // a free user's rows: pro banner; app (language, invite); about (privacy, more apps, rate us, facebook); others (share, feedback); version
        assertEquals(listOf(0, 9, 1, 16, 9, 6, 2, 3, 17, 9, 4, 5, 7), settings.settingsAdapter!!.items.map { it.settingType })
        // a row reads as its icon and title, then its value and arrow at the end
        val language = row(settings, 1)
        val lefts = listOf(R.id.imageTwo, R.id.textTwo, R.id.textOne, R.id.imageOne).map { language.findViewById<View>(it).left }
        assertEquals(lefts.sorted(), lefts)
        assertEquals(settings.getString(R.string.language), language.findViewById<android.widget.TextView>(R.id.textTwo).text.toString())
        assertEquals("English", language.findViewById<android.widget.TextView>(R.id.textOne).text.toString())
        // and each of the others by its own title
        assertEquals(listOf(R.string.invite_friends, R.string.privacy, R.string.more_apps, R.string.rate_us, R.string.facebook, R.string.share, R.string.feedback).map { settings.getString(it) },
            listOf(16, 6, 2, 3, 17, 4, 5).map { row(settings, it).findViewById<android.widget.TextView>(R.id.textTwo).text.toString() })
        // each beside its own icon at the row's start
        assertEquals(listOf(1, 16, 6, 2, 3, 17, 4, 5).map { t -> settings.getDrawable(settings.settingsAdapter!!.items.first { it.settingType == t }.iconId)!!.constantState },
            listOf(1, 16, 6, 2, 3, 17, 4, 5).map { row(settings, it).findViewById<android.widget.ImageView>(R.id.imageTwo).drawable?.constantState })
        // and shows it, a group's last row too (only the line under that row goes)
        assertEquals(List(8) { View.VISIBLE }, listOf(1, 16, 6, 2, 3, 17, 4, 5).map { row(settings, it).findViewById<View>(R.id.textTwo).visibility })
        // the invite switch alone has a check box; the groups are named
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(1, 16).map { row(settings, it).findViewById<View>(R.id.checkBox).visibility })
        // and no arrow over it
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(1, 16).map { row(settings, it).findViewById<View>(R.id.imageOne).visibility })
        val headers = settings.settingsAdapter!!.items.withIndex().filter { it.value.settingType == 9 }.map { settings.vb.recyclerSetting.findViewHolderForAdapterPosition(it.index)!!.itemView.findViewById<android.widget.TextView>(R.id.groupTitle).text.toString() }
        assertEquals(listOf(R.string.app_name, R.string.about, R.string.others).map { settings.getString(it) }, headers)
        // the pro banner spans the list, its offer in words beside its icon
        val banner = row(settings, 0)
        assertEquals(settings.vb.recyclerSetting.width, banner.width)
        assertTrue(banner.findViewById<View>(R.id.blueGreen).width > banner.width / 2)
        banner.performClick()
        banner.performClick() // a quick second tap counts once
        assertEquals(VipIntroduceActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        row(settings, 5).performClick()
        idle(500)
        val feedback = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(feedback.isShowing && feedback.findViewById<View>(R.id.vq) != null)
        feedback.findViewById<View>(R.id.pz).performClick()
        assertTrue(!feedback.isShowing)
        assertTrue(hasRoom(settings, settings.vb.ivBack))
        settings.vb.ivBack.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun threeVersionClicksThenLongPressToggleTheDebugTime() {
        val settings = settingsList()
        val version = row(settings, 7)
        assertEquals("Version 1.0", version.findViewById<android.widget.TextView>(R.id.versionText).text.toString())
        version.performLongClick()
        assertEquals(0L, SettingsStore.getLong(SettingsStore.Keys.toggleTimeKey))
        repeat(3) { version.performClick(); Thread.sleep(550) }  // taps closer than half a second count once
        version.performLongClick()
        assertTrue(SettingsStore.getLong(SettingsStore.Keys.toggleTimeKey) > 0)
        repeat(3) { version.performClick(); Thread.sleep(550) }  // taps closer than half a second count once
        version.performLongClick()
        assertEquals(0L, SettingsStore.getLong(SettingsStore.Keys.toggleTimeKey))
    }
}
