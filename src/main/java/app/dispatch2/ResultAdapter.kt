package app.dispatch2

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.B1_2

class ResultAdapter(val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                p1 as AppSetIdInfo
                return B1_2.a(p1)
            }


            else -> {
                p1 as d.s_2
                return Unit
            }
        }
    }
}
