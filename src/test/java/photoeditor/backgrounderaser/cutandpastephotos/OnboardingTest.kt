package photoeditor.backgrounderaser.cutandpastephotos

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.NewUserProcessActivity

/** J2: the guide pages turn with their subtitle, and the guide ends at Home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTestBase() {
    @Test
    fun guidePagesTurnAndEndAtHome() {
        // no resume: the guide pages' Lottie names are hidden strings (blank)
        val guide = Robolectric.buildActivity(NewUserProcessActivity::class.java).create().start().postCreate(null).get()
        assertEquals(2, guide.vb.pager.adapter!!.itemCount)

        guide.vb.ivNext.performClick()
        assertEquals(1, guide.vb.pager.currentItem)
        assertEquals(guide.getString(R.string.guide_subtitle_2), guide.vb.subtitle.text.toString())

        guide.vb.ivNext.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertEquals(true, guide.isFinishing)
    }
}
