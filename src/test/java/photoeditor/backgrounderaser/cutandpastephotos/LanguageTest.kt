package photoeditor.backgrounderaser.cutandpastephotos

import app.ads.callbacks.LanguageUtils
import app.bean.LanguageBean
import app.datastore.SettingsStore
import app.tracking.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import java.util.Locale

/**
 * J3's rule (the screen itself stops at its tamper check): a language chosen the way the list's OK
 * applies it (changeLanguage, applyLocale) becomes the app's locale, is kept, and heads the list next time.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : AppTestBase() {
    @Test
    fun chosenLanguageBecomesTheAppLocaleAndHeadsTheList() {
        val host = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        val german = LanguageUtils.languageNames.indexOf("Deutsch")
        LanguageUtils.changeLanguage(host, german)
        LanguageUtils.applyLocale(host, german)

        assertEquals(Locale.GERMANY, host.applicationContext.resources.configuration.locales[0])
        assertEquals("Deutsch", LanguageUtils.getCurrentLanguageName())
        assertEquals(german, LanguageUtils.getCurrentLanguageIndex())
        assertEquals(german, LanguageBean.LanguageLoader.getLanguages()[0].languagePos)
    }

    @Test
    fun aLanguageChosenInSettingsRemakesSettingsAndHomeBelowIt() {
        // a pro user, whose Home shows no banner (its loading animation's name is hidden and blank) as it is remade
        SettingsStore.setValue(SettingsStore.Keys.proPurchased, true)
        try {
            val home = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null)
            val first = home.get()
            val settings = Robolectric.buildActivity(SettingActivity::class.java).create().start().get()
            // the list's OK posts the language chosen
            AnalyticsTracker.instance.with("language_change", false).setValue(LanguageUtils.languageNames.indexOf("Deutsch"))
            idle(100)
            assertTrue(settings.isFinishing)
            assertNotSame(first, home.get())
        } finally {
            SettingsStore.setValue(SettingsStore.Keys.proPurchased, false)
        }
    }

    @Test
    @Config(qualifiers = "ar")
    fun screensShowTheChosenLanguageElseEnglishForOneTheListLacks() {
        // a phone in a language the list lacks: the screens are in English, which heads the list
        val first = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        assertEquals("en", first.resources.configuration.locales[0].language)
        assertEquals(0, LanguageBean.LanguageLoader.getLanguages()[0].languagePos)
        // a language chosen before the app was started again: screens made after show it
        SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Deutsch")
        val next = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        assertEquals(Locale.GERMANY, next.resources.configuration.locales[0])
    }

    @Test
    @Config(qualifiers = "in")
    fun anIndonesianPhoneHeadsTheListWithIndonesian() {
        Robolectric.buildActivity(SettingActivity::class.java).create().get()
        assertEquals(LanguageUtils.languageNames.indexOf("Bahasa Indonesia"), LanguageUtils.getCurrentLanguageIndex())
    }
}
