package app.cutout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal fun <T> Any.functionObserver(function: (T) -> Unit): Observer<T> {
    return FunctionObserver(function)
}

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override val functionDelegate = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) &&
                function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
