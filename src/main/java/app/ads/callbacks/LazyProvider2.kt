/*
 * Returns one value chosen by the constructor index on each invoke, and runs its branch again on
 * every call rather than caching. Index 0 gives the app package name. Index 1 creates the shared
 * ApiClientHolder if needed and builds an ApiService from its Retrofit. Index 11 configures a
 * builder with 30-second durations and a TokenInterceptor. Index 12 and any unknown index give a
 * new empty RectF.
 */
package app.ads.callbacks

import android.graphics.RectF
import api.ApiService
import app.checkpro.TokenInterceptor
import app.text.StringUtils
import com.inmobi.media.p6_2
import com.inmobi.media.z5_2
import java.util.concurrent.TimeUnit
import network.ApiClientHolder
import okhttp3.internal.Util
import photoeditor.backgrounderaser.cutandpastephotos.MyApp

class LazyProvider2(val _cid: Int) : () -> Any? {
    override fun invoke(): Any? = when (_cid) {
        0 -> MyApp.AppContext.getAppContext().packageName
        1 -> {
            // The class lock makes concurrent invokes share one holder. A null retrofit throws
            // through the !!.
            synchronized(ApiClientHolder::class.java) {
                if (ApiClientHolder.instance == null) {
                    ApiClientHolder.instance = ApiClientHolder()
                }
            }
            ApiClientHolder.instance?.let { it.retrofit!!.create(ApiService::class.java) }
        }
        2 -> p6_2.a()
        3 -> z5_2.b()
        4 -> Unit
        5 -> StringUtils.combine(util.AppUtils.getCountryCode(ConfigValues.current(), app.util2.AppUtils.decodeText("", "")), app.util2.AppUtils.decodeText("", ""))
        6 -> e0.e_2.a_2<Any>(app.util2.AppUtils.decodeText("", ""))
        7 -> e0.g_2.a(app.util2.AppUtils.decodeText("", ""))
        8 -> e0.g_2.a(app.util2.AppUtils.decodeText("", ""))
        9 -> e0.e_2.a_2<Any>(app.util2.AppUtils.decodeText("", ""))
        10 -> e0.e_2.a_2<Any>(app.util2.AppUtils.decodeText("", ""))
        11 -> U8.A_2(U8.A_2.a_2().apply {
            b(30L, TimeUnit.SECONDS); d(30L, TimeUnit.SECONDS)
            // checkDuration validates the value and returns it in milliseconds, here 30000.
            y = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS); a(TokenInterceptor())
        })
        12 -> RectF()
        else -> RectF()
    }
}
