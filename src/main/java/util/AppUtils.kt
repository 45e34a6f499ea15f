/*
 * Shared static helpers in a companion object, most marked @JvmStatic so Java code can call them
 * on the class. They cover screen metrics and dp conversion, app version and country lookup, color
 * and gradient swatch building, float-list parsing, and Firebase Analytics logging. Only logEvent
 * keeps state: it caches the remote enable_analytics flag in analyticsEnabled and rate-limits the
 * DAU report through LazyInitializer.lastDauTime, all under a lock on the class. Version, country
 * and float parsing print any exception and return an empty or default value instead of throwing.
 */
package util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import app.background2.GradientCatalog
import app.background2.GradientBackground
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.AdConfigHelper
import java.util.Locale
import kotlinx.coroutines.cancelAndJoin
import app.util3.Logger2
import app.ads.callbacks.AppContext
import photoeditor.backgrounderaser.cutandpastephotos.R
import app.datastore.StoragePaths
import app.bean.ColorSwatch

open class AppUtils {

    companion object {

        /**
         * -1 means the flag has not been read yet. logEvent fills it once from remote config
         * (default 1), and after that any value other than 1 turns logging off.
         */
        @JvmField
        var analyticsEnabled = -1

        /** Cancels [job] and waits until it has ended. */
        suspend fun cancelAndWait(job: kotlinx.coroutines.Job) = job.cancelAndJoin()

        /**
         * Seeded generator, so the same state always yields the same sequence.
         */
        @JvmStatic
        fun createRandom(state: Long): kotlin.random.Random {
            return kotlin.random.Random(state)
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel for positive values: with
            // density 2.625, 10dp gives 26.25 + 0.5 = 26.75, which becomes 26.
            val scale = context.resources.displayMetrics.density

            val px = (dp * scale + 0.5f).toInt()
            return  px
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            // Uses getMetrics on the default display, which can report a smaller height than
            // getRealDisplayMetrics, since that one uses getRealMetrics.
            return getDisplayMetrics2(context.applicationContext).heightPixels
        }

        @JvmStatic
        fun getAppVersionName(context: Context): String {
            // Returns an empty string when versionName is null or empty or the package lookup
            // throws; the exception is only printed.
            var appVerName: String? = ""
            try {
                appVerName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                if (appVerName == null) {
                    appVerName = ""
                }
                if (appVerName.length == 0) {
                    return ""
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return appVerName ?: ""
        }

        // Country code from remote config, then the SIM, then the system locale, then the default locale
        @JvmStatic
        fun getCountryCode(context: Context, name: String?): String {
            // The name argument is the remote config key. Each source is tried only if the
            // previous one gave an empty result and is logged under the tag country_code with its
            // source. The final value is uppercased with Locale.ROOT, or is empty if every source
            // failed.
            var result: String? = AdConfigHelper.getString(name, "")
            if (TextUtils.isEmpty(result)) {
                result = ""
            }
            if (!TextUtils.isEmpty(result)) {
                Logger2.log("country_code", "$result, firebase")
            } else {
                try {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    if (telephonyManager != null) {
                        result = telephonyManager.getSimCountryIso()
                        if (TextUtils.isEmpty(result)) {
                            result = ""
                        }
                    } else {
                        result = ""
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    result = ""
                }
                if (!TextUtils.isEmpty(result)) {
                    Logger2.log("country_code", "$result, sim")
                } else {
                    try {
                        val localList = androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                        // Any failure in this cast or lookup is caught and treated as an empty
                        // result, which moves the search on to the default locale.
                        val locales = localList.unwrap() as android.os.LocaleList
                        if (locales.size() > 0) {
                            result = locales.get(0).country
                            if (TextUtils.isEmpty(result)) {
                                result = ""
                            }
                        } else {
                            result = ""
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        result = ""
                    }
                    if (!TextUtils.isEmpty(result)) {
                        Logger2.log("country_code", "$result, sysLocal")
                    } else {
                        val locale = Locale.getDefault()
                        result = if (locale == null || TextUtils.isEmpty(locale.country)) {
                            ""
                        } else {
                            locale.country
                        }
                        Logger2.log("country_code", "$result, local")
                    }
                }
            }
            return if (!TextUtils.isEmpty(result)) {
                result!!.uppercase(Locale.ROOT)
            } else ""
        }

        @JvmStatic
        fun getDisplayMetrics2(context: Context): DisplayMetrics {
            // Returns a new DisplayMetrics on each call, so callers can change it without
            // affecting anyone else.
            val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val displayMetrics = DisplayMetrics();

            windowManager.defaultDisplay.getMetrics(displayMetrics)

            return displayMetrics
        }

        @JvmStatic
        fun createColorItems(): ArrayList<ColorSwatch> {
            // The list holds the solid colors first, in key order, and then the gradients. Each
            // key of StoragePaths.keys is passed to Color.parseColor, which throws on a string it
            // cannot parse.
            val arrayList = ArrayList<ColorSwatch>()
            for (next in StoragePaths.keys) {
                val swatch = ColorSwatch(0)
                swatch.color = next
                swatch.type = 2
                // The _5ssp dimension is used for all eight outer and eight inner radius values,
                // which means x and y for each of the four corners.
                val paddingTopBottom: Float =
                    AppContext.get().getResources().
                        getDimensionPixelSize(R.dimen._5ssp).toFloat()
                val shapeDrawable =
                    ShapeDrawable(
                        RoundRectShape(floatArrayOf(
                            paddingTopBottom,
                            paddingTopBottom, paddingTopBottom, paddingTopBottom,
                            paddingTopBottom, paddingTopBottom, paddingTopBottom,
                            paddingTopBottom
                        ), null,
                            floatArrayOf(
                                paddingTopBottom,
                                paddingTopBottom, paddingTopBottom, paddingTopBottom,
                                paddingTopBottom, paddingTopBottom, paddingTopBottom,
                                paddingTopBottom
                            )
                        )
                    )
                swatch.drawable = shapeDrawable
                if (shapeDrawable.getPaint() != null) {
                    shapeDrawable.getPaint().setColor(Color.parseColor(next))
                }
                if (shapeDrawable.getPaint() != null) {
                    shapeDrawable.getPaint().setAntiAlias(true)
                }
                if (shapeDrawable.getPaint() != null) {
                    shapeDrawable.getPaint().setStyle(Paint.Style.FILL)
                }
                arrayList.add(swatch)
            }
            for (gradientBackground in GradientCatalog.GRADIENTS) {
                // Every gradient becomes a swatch of type 3.
                if (gradientBackground is GradientBackground) {
                    // Elements of GradientCatalog.GRADIENTS that are not GradientBackground are
                    // skipped. A gradient swatch carries only its type and id, with no drawable.
                    val swatch2 = ColorSwatch()
                    swatch2.type = 3
                    swatch2.id = gradientBackground.id
                    arrayList.add(swatch2)
                }
            }
            return arrayList;
        }


        @JvmStatic
        fun getRealDisplayMetrics(activity: android.app.Activity): DisplayMetrics {
            val realDisplayMetrics = DisplayMetrics()
            val display = (activity
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            // getRealMetrics reports the full display size, without the reductions getMetrics can
            // apply.
            display.getRealMetrics(realDisplayMetrics)
            return realDisplayMetrics
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // Looks up the framework dimension by name and returns 0 when the resource is not
            // found.
            val resourceId: Int = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");

            return if ((resourceId > 0)) context.getResources()
                .getDimensionPixelSize(resourceId) else 0
        }


        @JvmStatic
        fun hasNumericVersionSuffix(context: Context): Boolean {
            // Returns true when the version name has at most one character or ends in a digit,
            // since ':' is the character right after '9'. For example, "1.2.3" gives true and
            // "1.2-beta" gives false.
            val appVerName = getAppVersionName(context)
            if (appVerName.length <= 1) {
                return true
            }
            val spm = appVerName[appVerName.length - 1]
            if ('0' > spm || spm >= ':') {
                return false
            }
            return true
        }

        @JvmStatic
        fun <T> arrayIterator(array: Array<T>): Iterator<T> {
            return array.iterator()
        }

        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
            return lazy(mode, initializer)
        }


        @JvmStatic
        fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)


        @JvmStatic
        fun logEvent(
            context: Context?,
            event_name: String?,
            oos: Bundle?,
            dau: Boolean
        ) {
            // The lock makes the flag read and the DAU timestamp check and update one step across
            // threads. A null context does nothing.
            synchronized(AppUtils::class.java) {
                if (context != null) {
                    if (analyticsEnabled == -1) {
                        analyticsEnabled =
                            AdConfigHelper.getInt(
                                context,
                                null,
                                "enable_analytics",
                                1
                            )
                    }
                    if (analyticsEnabled != 1) {
                        return
                    }
                    try {
                        val bundle = Bundle()
                        if (oos != null) {
                            // Copies only String, Int, Long, Float, Double and Boolean values and
                            // drops the rest. Keys are cut to 40 characters and String values to
                            // 100.
                            for (str in oos.keySet()) {
                                val obj = oos[str]
                                if (obj is String) {
                                    bundle.putString(
                                        truncateParamName(str),
                                        obj.substring(
                                            0,
                                            Math.min(100, obj.length)
                                        )
                                    )
                                } else if (obj is Int) {
                                    bundle.putInt(
                                        truncateParamName(str),
                                        (obj as Int?)!!.toInt()
                                    )
                                } else if (obj is Long) {
                                    bundle.putLong(
                                        truncateParamName(str),
                                        (obj as Long?)!!.toLong()
                                    )
                                } else if (obj is Float) {
                                    bundle.putFloat(
                                        truncateParamName(str),
                                        (obj as Float?)!!.toFloat()
                                    )
                                } else if (obj is Double) {
                                    bundle.putDouble(
                                        truncateParamName(str),
                                        (obj as Double?)!!.toDouble()
                                    )
                                } else if (obj is Boolean) {
                                    bundle.putBoolean(
                                        truncateParamName(str),
                                        (obj as Boolean?)!!
                                    )
                                }
                            }
                        }
                        // The event name is also cut to 40 characters. A null name throws at the
                        // !!, which the catch below turns into a printed stack trace, and no event
                        // is logged.
                        FirebaseAnalytics.getInstance(context)
                            .logEvent(
                                truncateParamName(event_name)!!,
                                bundle
                            )
                        // Daily-active report at most every ten minutes
                        if (dau && (LazyInitializer.lastDauTime == -1L ||
                                    System.currentTimeMillis() - LazyInitializer.lastDauTime >= 600000) ) {
                            // The timestamp moves forward only when reportEvent returns true, so a
                            // failed DAU report is tried again on the next eligible call.
                            if (LazyInitializer.reportEvent(context, "DAU")) LazyInitializer.lastDauTime = System.currentTimeMillis()
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                }
            }
        }

        // Parses "[a, b, ...]" into floats; falls back to the 3x3 identity matrix
        @JvmStatic
        fun parseFloatArray(floatString: String): FloatArray {
            var floats: FloatArray
            try {
                // Every part has its brackets stripped and trailing empty parts are dropped. For
                // example, "[1, 2, 3]" gives 1, 2 and 3. An empty string yields an empty array,
                // not the fallback, because no parse is attempted.
                val parts = floatString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                floats = FloatArray(parts.size)
                for (i in parts.indices) {
                    floats[i] = java.lang.Float.valueOf(parts[i].replace("[", "").replace("]", ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                floats = floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f)
            }
            return floats
        }

        @JvmStatic
        fun truncateParamName(str: String?): String? {
            // Keeps at most the first 40 characters, so a 45-character name loses its last 5. Null
            // stays null.
            return if (str == null) null else str.substring(
                0,
                Math.min(40, str.length)
            )
        }
    }
}
