package app.cutout

import androidx.lifecycle.Observer
import app.util2.AppUtils
import kotlin.jvm.internal.FunctionAdapter
import app.dispatch2.DispatchFunction2

class ObserverWrapper2(private val function: DispatchFunction2) : Observer<Any?>, FunctionAdapter {

    init {
        AppUtils.decodeText("", "")
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {

        val eq = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

        return eq
    }

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) { function.invoke(value) }
}
