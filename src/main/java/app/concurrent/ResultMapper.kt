/*
 * Maps one input according to kind. Kind 0 steps a statement, kind 1 converts JSON, kind 2 returns
 * Unit, and any other kind ignores the input.
 */
package app.concurrent

import com.inmobi.media.gi
import org.json.JSONObject

/**
 * Function whose mapping is picked by [kind].
 */
class ResultMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        when (kind) {
            0 -> {
                val statement: J1.c_2 = t as J1.c_2
                return statement.y0()
            }
            1 -> {
                val json: JSONObject = t as JSONObject
                return gi.a(json)
            }
            2 -> {
                // The cast only checks the type: a wrong type throws, otherwise Unit is returned.
                val scope = t as d.s_2
                return Unit
            }
            else -> {
                return e0.f_2.a()
            }
        }
    }
}
