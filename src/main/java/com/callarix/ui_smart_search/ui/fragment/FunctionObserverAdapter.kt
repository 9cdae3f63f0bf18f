/*
 * Wraps a Kotlin function as a LiveData Observer and hands each changed value to it. Through
 * FunctionAdapter it exposes that function, so equality and hashing follow the wrapped function.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Matches equals, so adapters around one function hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
