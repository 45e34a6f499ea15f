package app.cutout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    init {
        app.util2.AppUtils.decodeText("", "")
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

internal fun <T> Any.functionObserver(function: (T) -> Unit): Observer<T> {
    return FunctionObserver(function)
}
