package app.viewmodel

import android.database.sqlite.SQLiteTransactionListener
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.ads.callbacks.ConfigUtils
import app.api.CommonApi
import app.cutout.FaceSwapListFragment
import com.inmobi.media.bk
import com.inmobi.media.z5_2
import java.lang.reflect.Method
import util.AppUtils

// 按 type 创建对应的实例
class LazyProvider<T>(
    private val type: Int
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when(type) {
        0 -> {
            synchronized(ApiClientHolder::class.java) {
                if (ApiClientHolder.instance == null) {
                    ApiClientHolder.instance = ApiClientHolder()
                }
            }
            ApiClientHolder.instance?.let { it.retrofit!!.create(CommonApi::class.java) } as T
        }
        1 -> Matrix() as T

        // 反射查找 beginTransaction 方法
        2 -> try {
            ((L1.c_2.c as Lazy<*>).value as Method?)?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.java,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java
            ) as T
        } catch (e: Throwable) {
            null as T
        }
        3 -> bk.c() as T
        4 -> z5_2.d() as T
        5 -> {
            val fragment: Fragment = FaceSwapListFragment()
            val bundle = Bundle()
            bundle.putString(AppUtils.resolve("", ""), "")
            bundle.putString(AppUtils.resolve("", ""), "")
            fragment.arguments = bundle
            fragment as T
        }
        6-> Unit as T
        7 -> z8.i_2.z(
            C7.a_2.j(ConfigUtils.load(), AppUtils.resolve("", "")),
            AppUtils.resolve("", "")
        ) as T
        8-> e0.g_2.a(AppUtils.resolve("", "")) as T
        9-> e0.g_2.a(AppUtils.resolve("", "")) as T
        10-> e0.g_2.a(AppUtils.resolve("", "")) as T
        11-> e0.e_2.a_2<Any>(AppUtils.resolve("", "")) as T
        12-> e0.e_2.a_2<Any>(AppUtils.resolve("", "")) as T
        13-> Handler(Looper.getMainLooper()) as T
        14-> Rect() as T
        else -> RectF() as T
    }
}
