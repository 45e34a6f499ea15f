package app.analytics

import G8.t_2
import com.inmobi.media.I2_2
import com.inmobi.media.Rf
import com.inmobi.media.y3_2
import java.lang.ref.WeakReference

class DispatchThunk1(
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                DeviceParams.params.put(t_2.f("", ""), p1 as String)
                Unit
            }
            1 -> Rf.a(p1 as WeakReference<*>)
            2 -> y3_2.a(p1 as I2_2)
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
