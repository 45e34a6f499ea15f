package app.datastore

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LifecycleCoroutineScope
import app.util2.AppUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@SuppressLint("StaticFieldLeak")
object SettingsStore {
    @SuppressLint("StaticFieldLeak")
    lateinit var appContext: Context
    private val Context.preferencesStore by preferencesDataStore(
        AppUtils.decodeText(
            "",
            ""
        ), ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    // In-memory copy of values already read from or written to the DataStore
    private val preferences: MutablePreferences = mutablePreferencesOf()
    // One lane, so that the writes reach the DataStore in the order they were made
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))
    @JvmStatic
    fun getInt(key: Preferences.Key<Int>, defaultValue: Int = 0): Int {
        return getOrNull(key) ?: defaultValue
    }

    @JvmStatic
    fun getLong(key: Preferences.Key<Long>): Long {
        return getOrNull(key) ?: 0L
    }

    fun getString(key: Preferences.Key<String>, defaultValue: String? = null): String? {
        return getOrNull(key) ?: defaultValue
    }

    fun getBoolean(key: Preferences.Key<Boolean>, defaultValue: Boolean): Boolean {
        return getOrNull(key) ?: defaultValue
    }

    fun <T> get(key: Preferences.Key<T>, defaultValue: T): T = getOrNull(key) ?: defaultValue

    fun getBoolean(key: Preferences.Key<Boolean>): Boolean {
        return getBoolean(key, false)
    }

    private fun Context.getDataStore(): DataStore<Preferences> {
        return preferencesStore
    }

    fun <T> observeValue(key: Preferences.Key<T>, scope: LifecycleCoroutineScope, onChange: suspend (T?) -> Unit) {
        val flow = appContext.getDataStore().data
            .catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { prefs ->
                prefs[key]
            }
        scope.launch {
            flow.collect { value ->
                onChange(value)
            }
        }
    }

    // Returns the cached value, or blocks to read it from the DataStore and caches it when present
    fun <T> getOrNull(key: Preferences.Key<T>): T? {
        return preferences[key]
            ?: run {
                runBlocking {
                    val result = appContext.getDataStore().data.catch {
                        if (it is IOException) {
                            it.printStackTrace()
                            emit(emptyPreferences())
                        } else {
                            throw it
                        }
                    }.map { prefs ->
                        prefs[key]
                    }
                    result.first()
                }?.let {
                    preferences[key] = it
                    preferences[key]
                }
            }
    }

    // Whether the user is pro: a restored code (the timed flag) or a purchase
    fun initDefaults(): Boolean {
        return getBoolean(Keys.timedFlag, false) || getBoolean(Keys.proPurchased, false)
    }

    fun isProUser(): Boolean = initDefaults()

    /** Pro users see neither ads nor the watermark. */
    val disableAds: Boolean
        get() = isProUser()

    fun <T> observeChanges(
        key: Preferences.Key<T>,
        scope: LifecycleCoroutineScope,
        onChange: suspend (T?) -> Unit
    ) {
        val flow = appContext.getDataStore().data
            .catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { prefs ->
                prefs[key]
            }
        scope.launch {
            flow.distinctUntilChanged().collect { value ->
                onChange(value)
            }
        }
    }

    // Updates the in-memory copy at once and persists the change in the background
    @JvmStatic
    fun <T> setValue(key: Preferences.Key<T>, value: T?) {
        if (value == null) {
            preferences.remove(key)
            scope.launch {
                appContext.getDataStore().edit { prefs ->
                    prefs.remove(key)
                }
            }
        } else {
            preferences[key] = value
            scope.launch {
                appContext.getDataStore().edit { prefs ->
                    prefs[key] = value
                }
            }
        }
    }

    object Keys {
        val preferenceKey1 by lazy {
            booleanPreferencesKey("preference_key_1")
        }
        val preferenceKey2 by lazy {
            booleanPreferencesKey("preference_key_2")
        }
        val preferenceKey3 by lazy {
            booleanPreferencesKey("preference_key_3")
        }
        val preferenceKey4 by lazy {
            booleanPreferencesKey("preference_key_4")
        }
        val preferenceKey5 by lazy {
            booleanPreferencesKey("preference_key_5")
        }
        val preferenceKey6 by lazy {
            booleanPreferencesKey("preference_key_6")
        }
        val preferenceKey7 by lazy {
            booleanPreferencesKey("preference_key_7")
        }
        val preferenceKey8 by lazy {
            booleanPreferencesKey("preference_key_8")
        }
        val preferenceKey9 by lazy {
            booleanPreferencesKey("preference_key_9")
        }
        val preferenceKey10 by lazy {
            booleanPreferencesKey("preference_key_10")
        }
        val preferenceKey11 by lazy {
            booleanPreferencesKey("preference_key_11")
        }
        val preferenceKey12 by lazy {
            booleanPreferencesKey("preference_key_12")
        }
        val preferenceKey13 by lazy {
            booleanPreferencesKey("preference_key_13")
        }
        val preferenceKey14 by lazy {
            booleanPreferencesKey("preference_key_14")
        }
        val preferenceKey15 by lazy {
            booleanPreferencesKey("preference_key_15")
        }
        val preferenceKey16 by lazy {
            booleanPreferencesKey("preference_key_16")
        }
        val preferenceKey17 by lazy {
            booleanPreferencesKey("preference_key_17")
        }
        val preferenceKey18 by lazy {
            booleanPreferencesKey("preference_key_18")
        }
        val preferenceKey19 by lazy {
            booleanPreferencesKey("preference_key_19")
        }
        val preferenceKey20 by lazy {
            booleanPreferencesKey("preference_key_20")
        }
        val preferenceKey21 by lazy {
            booleanPreferencesKey("preference_key_21")
        }
        val preferenceKey22 by lazy {
            booleanPreferencesKey("preference_key_22")
        }
        val preferenceKey23 by lazy {
            booleanPreferencesKey("preference_key_23")
        }
        val timedFlag by lazy {
            booleanPreferencesKey("timed_flag")
        }
        val preferenceKey25 by lazy {
            booleanPreferencesKey("preference_key_25")
        }
        val preferenceKey26 by lazy {
            booleanPreferencesKey("preference_key_26")
        }
        val preferenceKey27 by lazy {
            booleanPreferencesKey("preference_key_27")
        }
        val preferenceKey28 by lazy {
            booleanPreferencesKey("preference_key_28")
        }
        val preferenceKey29 by lazy {
            booleanPreferencesKey("preference_key_29")
        }
        val preferenceKey30 by lazy {
            booleanPreferencesKey("preference_key_30")
        }
        val preferenceKey31 by lazy {
            booleanPreferencesKey("preference_key_31")
        }
        val preferenceKey32 by lazy {
            booleanPreferencesKey("preference_key_32")
        }
        val preferenceKey33 by lazy {
            booleanPreferencesKey("preference_key_33")
        }
        val preferenceKey34 by lazy {
            booleanPreferencesKey("preference_key_34")
        }
        val preferenceKey35 by lazy {
            booleanPreferencesKey("preference_key_35")
        }
        val preferenceKey36 by lazy {
            booleanPreferencesKey("preference_key_36")
        }
        val preferenceKey37 by lazy {
            booleanPreferencesKey("preference_key_37")
        }
        val preferenceKey38 by lazy {
            booleanPreferencesKey("preference_key_38")
        }
        val preferenceKey39 by lazy {
            booleanPreferencesKey("preference_key_39")
        }
        val preferenceKey40 by lazy {
            booleanPreferencesKey("preference_key_40")
        }
        val preferenceKey41 by lazy {
            booleanPreferencesKey("preference_key_41")
        }
        val preferenceKey42 by lazy {
            booleanPreferencesKey("preference_key_42")
        }
        val preferenceKey43 by lazy {
            booleanPreferencesKey("preference_key_43")
        }
        val preferenceKey44 by lazy {
            booleanPreferencesKey("preference_key_44")
        }
        val preferenceKey45 by lazy {
            booleanPreferencesKey("preference_key_45")
        }
        val preferenceKey46 by lazy {
            booleanPreferencesKey("preference_key_46")
        }
        val preferenceKey47 by lazy {
            booleanPreferencesKey("preference_key_47")
        }
        val preferenceKey48 by lazy {
            booleanPreferencesKey("preference_key_48")
        }
        val preferenceKey49 by lazy {
            booleanPreferencesKey("preference_key_49")
        }
        val preferenceKey50 by lazy {
            booleanPreferencesKey("preference_key_50")
        }
        val preferenceKey51 by lazy {
            booleanPreferencesKey("preference_key_51")
        }
        val preferenceKey52 by lazy {
            booleanPreferencesKey("preference_key_52")
        }
        val preferenceKey53 by lazy {
            booleanPreferencesKey("preference_key_53")
        }
        val preferenceKey54 by lazy {
            booleanPreferencesKey("preference_key_54")
        }
        val preferenceKey55 by lazy {
            booleanPreferencesKey("preference_key_55")
        }
        val preferenceKey56 by lazy {
            booleanPreferencesKey("preference_key_56")
        }
        val preferenceKey57 by lazy {
            booleanPreferencesKey("preference_key_57")
        }
        val preferenceKey58 by lazy {
            booleanPreferencesKey("preference_key_58")
        }
        val preferenceKey59 by lazy {
            booleanPreferencesKey("preference_key_59")
        }
        val preferenceKey60 by lazy {
            booleanPreferencesKey("preference_key_60")
        }
        val preferenceKey61 by lazy {
            booleanPreferencesKey("preference_key_61")
        }
        val preferenceKey62 by lazy {
            booleanPreferencesKey("preference_key_62")
        }
        val preferenceKey63 by lazy {
            booleanPreferencesKey("preference_key_63")
        }
        val preferenceKey64 by lazy {
            booleanPreferencesKey("preference_key_64")
        }
        val preferenceKey65 by lazy {
            booleanPreferencesKey("preference_key_65")
        }
        val preferenceKey66 by lazy {
            booleanPreferencesKey("preference_key_66")
        }
        val preferenceKey67 by lazy {
            booleanPreferencesKey("preference_key_67")
        }
        val preferenceKey68 by lazy {
            booleanPreferencesKey("preference_key_68")
        }
        val preferenceKey69 by lazy {
            booleanPreferencesKey("preference_key_69")
        }
        val preferenceKey70 by lazy {
            booleanPreferencesKey("preference_key_70")
        }
        val preferenceKey71 by lazy {
            booleanPreferencesKey("preference_key_71")
        }
        val preferenceKey72 by lazy {
            booleanPreferencesKey("preference_key_72")
        }
        val preferenceKey73 by lazy {
            booleanPreferencesKey("preference_key_73")
        }
        val preferenceKey74 by lazy {
            booleanPreferencesKey("preference_key_74")
        }
        val preferenceKey75 by lazy {
            booleanPreferencesKey("preference_key_75")
        }
        val preferenceKey76 by lazy {
            booleanPreferencesKey("preference_key_76")
        }
        val preferenceKey77 by lazy {
            booleanPreferencesKey("preference_key_77")
        }
        val preferenceKey78 by lazy {
            booleanPreferencesKey("preference_key_78")
        }
        val timedFlagSetTime by lazy {
            longPreferencesKey("timed_flag_set_time")
        }
        val functionFlagKey by lazy {
            booleanPreferencesKey("function_flag")
        }
        val recentPhotosKey = lazy { stringPreferencesKey("recent_photos") }
        val bannerEtag = lazy { stringPreferencesKey("banner_etag") }
        val faceEtag = lazy { stringPreferencesKey("face_etag") }
        val backgroundJsonVersion = lazy { stringPreferencesKey("background_json_version") }
        val stickerJsonVersion = lazy { stringPreferencesKey("sticker_json_version") }
        val templateEtag = lazy { stringPreferencesKey("template_etag") }
        val onlineImageTypeVersion = lazy { stringPreferencesKey("online_image_type_version") }
        val fontJsonVersion = lazy { stringPreferencesKey("font_json_version") }
        val cachedValueKey = lazy { stringPreferencesKey("cached_value") }
        val cachedTimestampKey = lazy { longPreferencesKey("cached_timestamp") }
        fun getLanguageKey(): Preferences.Key<String> = stringPreferencesKey("language")
        fun getSaveCountKey(): Preferences.Key<Int> = intPreferencesKey("save_count")
        val clickSaveFlag = booleanPreferencesKey("click_save_flag")
        val clickSaveCount = intPreferencesKey("click_save_count")
        val lazyKeyI = longPreferencesKey("lazy_key_i")
        val lastAdShownTime = longPreferencesKey("last_ad_shown_time")
        val installReferrerKey = lazy { booleanPreferencesKey("install_referrer") }
        val installReferrerReported get() = installReferrerKey.value
        val startupEventLoggedKey = lazy { booleanPreferencesKey("startup_event_logged") }
        val saveAdEnabledKey = lazy { booleanPreferencesKey("save_ad_enabled") }
        fun skipSplashPreloadKey() = booleanPreferencesKey("skip_splash_preload")
        fun launchCountKey() = intPreferencesKey("launch_count")
        fun saveCountKey() = getSaveCountKey()
        val startupResetKey = lazy { longPreferencesKey("startup_reset") }
        val proPurchased by lazy { booleanPreferencesKey("pro_purchased") }
        val saleProPurchased by lazy { booleanPreferencesKey("sale_pro_purchased") }
        val SECOND_TAB_VISITED by lazy { booleanPreferencesKey("second_tab_visited") }
        val chooseTipShown by lazy { booleanPreferencesKey("choose_tip_shown") }
        fun counterKey(): Preferences.Key<Int> = intPreferencesKey("counter")
        val cutoutCountKey by lazy { intPreferencesKey("cutout_count") }
        val firstOpenApp by lazy { intPreferencesKey("first_open_app") }
        /** The gallery's tip, read under this name and marked shown (DeferredActionRunnable) under guideShown. */
        val galleryHintKey get() = guideShown
        fun getConfigValue(): Preferences.Key<Int> = intPreferencesKey("config_value")
        fun getLazyKeyO(): Preferences.Key<Boolean> = booleanPreferencesKey("lazy_key_o")
        val hintKey = lazy { booleanPreferencesKey("hint") }
        val isNewUserKey = lazy { booleanPreferencesKey("is_new_user") }
        val lazyKeyE0 = lazy { stringPreferencesKey("lazy_key_e0") }
        val lazyKeyH by lazy { intPreferencesKey("lazy_key_h") }
        val optGuideKey = lazy { booleanPreferencesKey("opt_guide") }
        @JvmField val ratedKey = lazy { booleanPreferencesKey("rated") }
        val showGalleryDialog by lazy { booleanPreferencesKey("show_gallery_dialog") }
        @JvmField val toggleKey = lazy { booleanPreferencesKey("toggle") }
        val newUserKey by lazy { booleanPreferencesKey("new_user") }
        val userTypeKey by lazy { intPreferencesKey("user_type") }
        fun launchCount(): Preferences.Key<Int> = intPreferencesKey("launch_count")
        fun saveCount(): Preferences.Key<Int> = getSaveCountKey()
        val proKey by lazy { booleanPreferencesKey("pro") }
        val visitCountKey by lazy { intPreferencesKey("visit_count") }
        val proDialogCountKey = lazy { intPreferencesKey("pro_dialog_count") }
        val trialDialogCount by lazy { intPreferencesKey("trial_dialog_count") }
        val KEY_TRY_COUNT by lazy { intPreferencesKey("try_count") }
        /** The time a restored code set the timed flag (SettingFetchCoroutine), which updateExpiry reads as timedFlagSetTime. */
        val lastFetchTime get() = timedFlagSetTime
        val guideShown = lazy { booleanPreferencesKey("guide_shown") }
        @JvmStatic val backPressCountKey by lazy { intPreferencesKey("back_press_count") }
        /** The debug time the version row sets is the one the ad units read (BannerUtils.shouldShowAds). */
        @JvmStatic val toggleTimeKey get() = lazyKeyI
        fun newUserKey(): Preferences.Key<Int> = intPreferencesKey("new_user_state")
    }

    // Sets the flag, or clears it once more than 8 hours have passed since it was set
    fun updateExpiry(currentYear: Boolean) {
        if (currentYear) {
            setValue(Keys.timedFlag, true)
        } else {
            val ttlRestored = System.currentTimeMillis() - SettingsStore.getLong(Keys.timedFlagSetTime)
            val ttlLimitMillis = 28800000L
            val withinTtl = kotlin.math.abs(ttlRestored) <= ttlLimitMillis
            if (!withinTtl) {
                setValue(Keys.timedFlag, false)
            }
        }
    }

    val context get() = appContext

    fun dataStore(context: Context): DataStore<Preferences> = context.getDataStore()
}
