package app.dispatch2

import com.inmobi.media.Hg
import com.inmobi.media.Kl
import com.inmobi.media.M0_2
import com.inmobi.media.e_2
import kotlin.jvm.internal.s_2
import org.xmlpull.v1.XmlPullParser

/** Deferred call whose target is chosen by [kind]. */
class MultiCallTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Kl.b(first as XmlPullParser?, second as Kl?, third as s_2?)
        else -> e_2.a(first as () -> Any?, second as M0_2?, third as Hg?)
    }
}
