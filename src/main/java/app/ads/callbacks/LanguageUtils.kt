package app.ads.callbacks

import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import app.datastore.SettingsStore
import app.util3.Logger2
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

object LanguageUtils {
    @JvmField
    val languageNames: ArrayList<String> = ArrayList()
    @JvmField
    val languageResIds: ArrayList<Int> = ArrayList()

    @JvmStatic
    fun changeLanguage(context: Context, languageIndex: Int): Context {
        return try {
            val cfg = context.resources.configuration
            val locale = getLocale(context, languageIndex)
            cfg.setLocale(locale)
            val configurationContext = context.createConfigurationContext(cfg)
            try {
                configurationContext.resources.updateConfiguration(cfg, null)
                configurationContext
            } catch (e: Exception) {
                Logger2.logError("LanguageUtils", "changeLanguage", e)
                configurationContext
            }
        } catch (e: Exception) {
            Logger2.logError("LanguageUtils", "changeLanguage", e)
            context
        }
    }

    @JvmStatic
    fun getLanguageName(index: Int): String {
        return if (index < languageNames.size && index >= 0) languageNames[index] else ""
    }

    /** The locale the app shows. */
    @JvmStatic
    fun getLocale(context: Context): Locale = getCurrentLocale(context)

    @JvmStatic
    fun getLocale(context: Context, languageIndex: Int): Locale {
        var locale: Locale
        if (languageIndex >= 0) {
            val str = languageNames[languageIndex]
            when (str) {
                "English" -> {
                    locale = Locale.ENGLISH
                }
                "Deutsch" -> {
                    locale = Locale.GERMANY
                }
                "Ti\u1EBFng Vi\u1EC7t" -> {
                    locale = Locale("vi")
                }
                "Fran\u00E7ais" -> {
                    locale = Locale.FRENCH
                }
                "Italiano" -> {
                    locale = Locale("it")
                }
                "Espa\u00F1ol" -> {
                    locale = Locale("es")
                }
                "\u7B80\u4F53\u4E2D\u6587" -> {
                    locale = Locale.SIMPLIFIED_CHINESE
                }
                "Portugu\u00EAs" -> {
                    locale = Locale("pt", "PT")
                }
                "Polski" -> {
                    locale = Locale("pl")
                }
                "\u0423\u043A\u0440\u0430\u0457\u043D\u0441\u044C\u043A\u0430" -> {
                    locale = Locale("uk")
                }
                "Bahasa Indonesia" -> {
                    locale = Locale("in")
                }
                else -> {
                    locale = context.resources.configuration.locale
                }
            }
            SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), getLanguageName(languageIndex))
        } else {
            // No saved choice: pick a locale from the system language and store its name
            val langCode = Locale.getDefault().language
            when {
                langCode.equals(Locale.ENGLISH.language) -> {
                    val localeEnglish = Locale.ENGLISH
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "English")
                    locale = localeEnglish
                }
                langCode.equals(Locale.GERMANY.language) -> {
                    val localeDeutsch = Locale.GERMANY
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Deutsch")
                    locale = localeDeutsch
                }
                langCode.equals(Locale("es").language) -> {
                    val localeSpanish = Locale("es")
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Espa\u00F1ol")
                    locale = localeSpanish
                }
                langCode.equals(Locale.FRENCH.language) -> {
                    val localeFrench = Locale.FRENCH
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Fran\u00E7ais")
                    locale = localeFrench
                }
                langCode.equals(Locale("it").language) -> {
                    val localeItalian = Locale("it")
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Italiano")
                    locale = localeItalian
                }
                langCode.equals(Locale("pl").language) -> {
                    val localePolski = Locale("pl")
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Polski")
                    locale = localePolski
                }
                langCode.equals(Locale("pt", "PT").language) -> {
                    val localePortuguesPortugal = Locale("pt", "PT")
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Portugu\u00EAs")
                    locale = localePortuguesPortugal
                }
                langCode.equals(Locale("uk").language) -> {
                    val localeUkraine = Locale("uk")
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "\u0423\u043A\u0440\u0430\u0457\u043D\u0441\u044C\u043A\u0430")
                    locale = localeUkraine
                }
                langCode.equals("zh") -> {
                    val localeSimplifiedChinese = Locale.SIMPLIFIED_CHINESE
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "\u7B80\u4F53\u4E2D\u6587")
                    locale = localeSimplifiedChinese
                }
                langCode.equals(Locale("in").language) -> {
                    val localeIn = Locale("in")
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Bahasa Indonesia")
                    locale = localeIn
                }
                langCode.equals(Locale("vi").language) -> {
                    val localeVi = Locale("vi")
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "Ti\u1EBFng Vi\u1EC7t")
                    locale = localeVi
                }
                else -> {
                    locale = Locale.ENGLISH
                    SettingsStore.setValue(SettingsStore.Keys.getLanguageKey(), "English")
                }
            }
        }
        return locale
    }

    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        val savedLanguage = SettingsStore.getString(SettingsStore.Keys.getLanguageKey())
        val str = savedLanguage ?: ""
        val localeDefault = Locale.getDefault()
        return if (!TextUtils.isEmpty(str)) {
            val index = getCurrentLanguageIndex()
            getLocale(context, index)
        } else localeDefault
    }

    @JvmStatic
    fun getCurrentLanguageName(): String {
        var savedLanguage = SettingsStore.getString(SettingsStore.Keys.getLanguageKey())
        if (savedLanguage == null) savedLanguage = ""
        val localeDefault = Locale.getDefault()
        return if (TextUtils.isEmpty(savedLanguage)) {
            localeDefault.displayLanguage
        } else savedLanguage
    }

    @JvmStatic
    fun getCurrentLanguageIndex(): Int {
        val savedLanguage = SettingsStore.getString(SettingsStore.Keys.getLanguageKey())
        return languageNames.indexOf(savedLanguage)
    }

    @JvmStatic
    fun applyLocale(context: AppCompatActivity, languageIndex: Int) {
        val resources = context.applicationContext.resources
        val dm = resources.displayMetrics
        val configuration = resources.configuration
        val locale = getLocale(context, languageIndex)
        configuration.locale = locale
        val list = LocaleList(locale)
        LocaleList.setDefault(list)
        configuration.setLocales(list)
        context.applicationContext.createConfigurationContext(configuration)
        Locale.setDefault(locale)
        resources.updateConfiguration(configuration, dm)
    }

    init {
        languageNames.add("English")
        languageNames.add("Portugu\u00EAs")
        languageNames.add("Espa\u00F1ol")
        languageNames.add("Bahasa Indonesia")
        languageNames.add("Ti\u1EBFng Vi\u1EC7t")
        languageNames.add("Italiano")
        languageNames.add("Polski")
        languageNames.add("Deutsch")
        languageNames.add("Fran\u00E7ais")
        languageNames.add("\u7B80\u4F53\u4E2D\u6587")
        languageNames.add("\u0423\u043A\u0440\u0430\u0457\u043D\u0441\u044C\u043A\u0430")
        languageResIds.add(2131820820)
        languageResIds.add(2131820826)
        languageResIds.add(2131820821)
        languageResIds.add(2131820823)
        languageResIds.add(2131820828)
        languageResIds.add(2131820824)
        languageResIds.add(2131820825)
        languageResIds.add(2131820819)
        languageResIds.add(2131820822)
        languageResIds.add(2131820818)
        languageResIds.add(2131820827)
    }
}
