package app.dispatch2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.d_2
import com.google.firebase.storage.p_2
import com.google.firebase.storage.r_2
import com.inmobi.media.core.config.models.AdConfig
import com.inmobi.media.ho
import com.inmobi.media.xa
import y0.K_2

class DispatchRunnable(
    val target: Any?,
    val arg: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ho.a(target as AdConfig.WebAssetCacheConfig?, arg as ho?, extra as Context?)
            1 -> xa.e(target as xa?, arg as String?, extra as String?)
            2 -> (target as ViewGroup).endViewTransition(arg as View?).let {
                (extra as d_2.a_2).c.a.c(extra)
            }
            3 -> (target as r_2).e.d(arg, extra as p_2.a_2?)
            4 -> com.vungle.ads.internal.downloader.b.a(
                target as com.vungle.ads.internal.downloader.d_2?,
                arg as com.vungle.ads.internal.downloader.b?,
                extra as com.vungle.ads.internal.downloader.a_2?
            )
            else -> {
                val receiver = target as K_2
                val list = (arg as I4.u_2.a_2).h()
                receiver.c.u(list, extra as F0.w_2.b?)
            }
        }
    }
}
