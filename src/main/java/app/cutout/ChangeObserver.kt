package app.cutout

import androidx.lifecycle.Observer
import app.dispatch2.DispatchCallback
import app.util2.AppUtils
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserver<T> private constructor(
    val callback: Any,
) : Observer<T>, FunctionAdapter {

    init {
        AppUtils.decodeText("", "")
    }

    constructor(callback: (T) -> Unit) : this(callback as Any)

    constructor(callback: DispatchCallback) : this(callback as Any)

    override fun getFunctionDelegate(): Function<*> = callback as Function<*>

    override fun onChanged(t: T) {
        when (callback) {
            is DispatchCallback -> callback.invoke(t)
            else -> (callback as Function1<T, Unit>).invoke(t)
        }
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
