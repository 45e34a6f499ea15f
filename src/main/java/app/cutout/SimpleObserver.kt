package app.cutout

import androidx.lifecycle.Observer
import app.util2.AppUtils
import kotlin.jvm.internal.FunctionAdapter

internal class SimpleObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    init {
        AppUtils.decodeText("", "")
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
