package photoeditor.backgrounderaser.cutandpastephotos

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

/** J17: the invite-friends switch of a free user leads to the pro page and springs back. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestBase() {
    @Test
    fun inviteFriendsOpensTheProPage() {
        // no resume: the banner's loading animation has a hidden (blank) name
        val settings = Robolectric.buildActivity(SettingActivity::class.java).create().start().postCreate(null).get()
        val list = settings.vb.recyclerSetting
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        val invite = settings.settingsAdapter!!.items.indexOfFirst { it.settingType == 16 }
        list.findViewHolderForAdapterPosition(invite)!!.itemView.performClick()
        idle(500)
        assertEquals(VipIntroduceActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertFalse(settings.settingsAdapter!!.checked)
    }
}
