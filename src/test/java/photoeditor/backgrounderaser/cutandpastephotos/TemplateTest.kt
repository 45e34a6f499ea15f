package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import app.ads.callbacks.CloudResourceManager
import app.util2.AppUtils
import app.datastore.SettingsStore
import app.cutout.ColorListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import java.io.File

/**
 * J14 as far as it runs: the start sync brings template_model_data.json and the list shows a tab per style with
 * its templates. A click goes no further: ResultRouter finds the page by a hidden tag prefix.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateTest : AppTestBase() {
    @Test
    fun theServedTemplatesFillOneTabPerStyle() {
        val app = RuntimeEnvironment.getApplication()
        val list = File(CloudResourceManager.getCacheRoot(app), "cloudResJson/template_model_data.json")
        waitFor { list.exists() }

        val templates = Robolectric.buildActivity(TemplateListActivity::class.java).create().start().postCreate(null).visible().get()
        repeat(100) { if (templates.vb.tabTemplate.tabCount == 0) { Thread.sleep(50); idle(10) } }
        assertEquals(2, templates.vb.tabTemplate.tabCount)
        assertTrue(templates.vb.tabTemplate.isShown && templates.vb.ivBack.isShown && templates.vb.ivBack.width > 0 && templates.vb.ivBack.height > 0)
        idle(100)
        assertEquals(null, templates.loadingDialog)
        // named after their styles in the app's language
        assertEquals(listOf("Square", "Portrait"), (0..1).map { templates.vb.tabTemplate.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.text).text.toString() })
        // only the picked one underlined
        val lines = (0..1).map { templates.vb.tabTemplate.getTabAt(it)!!.customView!!.findViewById<android.view.View>(R.id.line).background }
        assertTrue(lines[0] != null && lines[1] == null)
        val page = templates.supportFragmentManager.fragments.filterIsInstance<ColorListFragment>().first()
        repeat(50) { if (page.adapter.items.isEmpty()) { Thread.sleep(20); idle(10) } }
        assertEquals(listOf("tpl_1"), page.adapter.items.map { it.packageID })
        // and shows it, two half-width cards a row (ImageItemDelegate)
        waitFor { page.binding.recyclerTemplate.findViewHolderForAdapterPosition(0) != null }
        assertEquals(2, (page.binding.recyclerTemplate.layoutManager as androidx.recyclerview.widget.StaggeredGridLayoutManager).spanCount)
        // each card half the screen wide, less its margin
        val card = page.binding.recyclerTemplate.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.jx)
        assertEquals(templates.resources.displayMetrics.widthPixels / 2f - templates.resources.getDimension(R.dimen.dp24), card.width.toFloat(), 1f)
        // a tap on the free card asks for photo access; allowed, the pick goes on to the screen's message
        page.binding.recyclerTemplate.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(100)
        assertEquals(android.Manifest.permission.READ_MEDIA_IMAGES, shadowOf(templates).lastRequestedPermission.requestedPermissions[0])
        templates.onRequestPermissionsResult(2, arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        waitFor { templates.vm.messageLiveData.value != null }
        // a pro template wears its badge, the free one none, and for a user without pro a tap opens the pro page
        assertTrue(!page.binding.recyclerTemplate.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.jy).isShown)
        page.adapter.replaceItems(listOf(page.adapter.items[0].copy(activeType = 1)))
        page.adapter.notifyDataSetChanged()
        idle(100)
        Thread.sleep(550) // (taps closer than half a second count once)
        val pro = page.binding.recyclerTemplate.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(pro.findViewById<android.view.View>(R.id.jy).isShown)
        shadowOf(templates).clearNextStartedActivities()
        pro.performClick()
        assertEquals(photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity::class.java.name, shadowOf(templates).nextStartedActivity.component!!.className)
        templates.vb.ivBack.performClick()
        assertTrue(templates.isFinishing)
    }

    @Test
    fun aHomeSectionsHeaderOpensItsStylesTab() {
        val app = RuntimeEnvironment.getApplication()
        val list = File(CloudResourceManager.getCacheRoot(app), "cloudResJson/template_model_data.json")
        waitFor { list.exists() }
        // as the second section's header starts it (ViewActionHandler)
        val intent = Intent(app, TemplateListActivity::class.java).putExtra(AppUtils.decodeText("", ""), 1)
        // on a phone in Chinese, whose tab names the served styles carry
        val phone = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.SIMPLIFIED_CHINESE)
        val screen = try { Robolectric.buildActivity(TemplateListActivity::class.java, intent).create().start().postCreate(null).visible() } finally { java.util.Locale.setDefault(phone) }
        val templates = screen.get()
        waitFor { templates.vb.tabTemplate.tabCount == 2 }
        assertEquals(listOf("方形", "人像"), (0..1).map { templates.vb.tabTemplate.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.text).text.toString() })
        assertEquals(1, templates.vb.vpTemplate.currentItem)
        // its tab stands out (TemplateTabListener), the other is dimmed, both in white on the dark bar
        assertEquals(templates.getColor(R.color.black_222222), (templates.vb.tabTemplate.background as com.google.android.material.shape.MaterialShapeDrawable).fillColor!!.defaultColor)
        val colours = (0..1).map { templates.vb.tabTemplate.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.text).currentTextColor }
        assertEquals(listOf(templates.getColor(R.color.white_40), templates.getColor(R.color.white)), colours)
        // another tab picked stays picked when the screen is made again (a turn, dark mode)
        templates.vb.tabTemplate.getTabAt(0)!!.select()
        // the tab left loses its underline: only the picked one is underlined
        assertEquals(listOf(true, false), (0..1).map { templates.vb.tabTemplate.getTabAt(it)!!.customView!!.findViewById<android.view.View>(R.id.line).background != null })
        val state = android.os.Bundle().also { screen.saveInstanceState(it) }
        val again = Robolectric.buildActivity(TemplateListActivity::class.java, intent).create(state).start().restoreInstanceState(state).postCreate(state).visible().get()
        waitFor { again.vb.tabTemplate.tabCount == 2 }
        idle(100)
        assertEquals(0, again.vb.vpTemplate.currentItem)
        // made again with the phone back in English, its tabs keep the language the app took at its start (the saved choice), as its other words do
        assertEquals(listOf("方形", "人像"), (0..1).map { again.vb.tabTemplate.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.text).text.toString() })
        // turned (its view model kept: the styles come once more), it still shows one tab a style (for a pro user, whose
        // screens load no banner: the banner's loading animation has a blank name, which throws on resume)
        SettingsStore.setValue(SettingsStore.Keys.proPurchased, true)
        try {
            screen.recreate()
            repeat(10) { idle(100); Thread.sleep(50) }
            assertEquals(2, screen.get().vb.tabTemplate.tabCount)
        } finally {
            SettingsStore.setValue(SettingsStore.Keys.proPurchased, false)
        }
    }

    @Test
    fun backWhileTheStylesLoadClosesTheScreen() {
        assertBackWhileLoadingCloses(Robolectric.buildActivity(TemplateListActivity::class.java).create().get())
    }
}
