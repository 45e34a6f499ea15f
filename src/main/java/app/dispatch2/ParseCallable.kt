package app.dispatch2

import com.inmobi.media.Kl
import kotlin.jvm.internal.s_2
import org.xmlpull.v1.XmlPullParser

class ParseCallable(
    val parser: XmlPullParser?,
    val reader: Kl?,
    val first: s_2?,
    val second: s_2?
) : () -> Any? {
    override fun invoke(): Any? = Kl.a(parser, first, reader, second)
}
