/*
 * Wraps a function as a LiveData Observer that passes each value on to it. Equality and hash
 * follow the wrapped function, so two adapters around one function count as the same observer.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
