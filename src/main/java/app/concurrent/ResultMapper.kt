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
                val statement: androidx.sqlite.SQLiteStatement = t as androidx.sqlite.SQLiteStatement
                // Returns step() unchanged. Kind 2 ignores its input and returns Unit.
                return statement.step()
            }
            1 -> {
                val json: JSONObject = t as JSONObject
                return gi.a(json)
            }
            2 -> {
                val scope = t as d.s_2
                return Unit
            }
            else -> {
                return androidx.datastore.preferences.core.emptyPreferences()
            }
        }
    }
}
