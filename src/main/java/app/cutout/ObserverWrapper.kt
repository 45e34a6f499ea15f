package app.cutout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val kind: Int, val callback: Function1<Any?, Any>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = when (kind) {
            0 -> callback
            else -> callback
        }

    override fun equals(other: Any?): Boolean {
        return when(kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return when(kind) {
            0-> callback.hashCode()
            else -> callback.hashCode()
        }
    }

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }
}
