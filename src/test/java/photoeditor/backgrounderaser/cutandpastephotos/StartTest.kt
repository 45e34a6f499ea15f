/*
 * Drives the app's start path under Robolectric: the launcher intent resolves to the splash, which
 * hands over to Home, or on a first run to the language screen and then the guide. Each splash
 * setup is followed by a 7,000 ms idle, so the splash's own time-out fires while no ad fills.
 * SplashAdProvider.isLoading and the firstOpenApp setting are shared state that steers the route.
 * The first test resets isLoading in a finally block, so later tests see no load under way.
 */
package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.ads2.SplashAdProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.cutout.LanguageFragment
import app.navigation.Checks
import photoeditor.backgrounderaser.cutandpastephotos.activity.LanguageActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.NewUserProcessActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestBase() {
    /**
     * Checks that the launcher's target is exported. Then checks that the splash finishes itself
     * after starting Home, whose pager holds two pages.
     */
    @Test
    fun launcherShowsSplashThenHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApp)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        // which other apps may start
        assertTrue(app.packageManager.getActivityInfo(launcher.component!!, 0).exported)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()

        // the splash ad never fills: the splash goes on by itself
        idle(7_000)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).create().start().postCreate(null).get()
        // Home with its two pages
        assertEquals(2, home.vb.vpMainPage.adapter!!.itemCount)
        // an ad that never answers (a load still under way): the splash's own time-out lets it go on
        SplashAdProvider.isLoading = true
        // try/finally restores isLoading even when the assertion throws, because the flag outlives
        // this test and would stall every later splash.
        try {
            val waiting = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
            idle(7_000)
            // The safe-call chain makes a missing started activity fail as an assertion against
            // null rather than as a NullPointerException.
            assertEquals(MainActivity::class.java.name, shadowOf(waiting).nextStartedActivity?.component?.className)
        } finally { SplashAdProvider.isLoading = false }
    }

    @Test
    fun aFirstRunChoosesItsLanguageThenSeesTheGuideAndLaterRunsGoHome() {
        // Setting firstOpenApp to 1 is what sends the next splash to LanguageActivity instead of
        // Home.
        app.datastore.SettingsStore.setValue(app.datastore.SettingsStore.Keys.firstOpenApp, 1)
        val launcher = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }
        val first = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        idle(7_000)
        assertEquals(LanguageActivity::class.java.name, shadowOf(first).nextStartedActivity?.component?.className)
        // the list's OK takes the list off (its view, behind the tamper check, is not made here): the guide follows
        val language = Robolectric.buildActivity(LanguageActivity::class.java).create().get()
        // Pending transactions run first, so the language fragment is attached before
        // Checks.removeFragment takes it off. The second run applies the removal, which starts the
        // guide and finishes the screen.
        language.supportFragmentManager.executePendingTransactions()
        Checks.removeFragment(language, LanguageFragment::class.java)
        language.supportFragmentManager.executePendingTransactions()
        assertEquals(NewUserProcessActivity::class.java.name, shadowOf(language).nextStartedActivity?.component?.className)
        assertTrue(language.isFinishing)
        // A second launch with the same intent goes to Home, so the first-run route is taken only
        // once.
        val later = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        idle(7_000)
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity?.component?.className)
    }
}
