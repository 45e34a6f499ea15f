package app.cutout

import androidx.lifecycle.Observer
import app.util2.AppUtils
import kotlin.jvm.internal.FunctionAdapter

class ObserverDelegate<T>(
    val callback: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    init {
        AppUtils.decodeText("", "")
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: T) {
        callback(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            callback == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = callback.hashCode()
}
