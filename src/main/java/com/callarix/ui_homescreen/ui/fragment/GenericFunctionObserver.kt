/*
 * Adapts a one-argument function into a LiveData Observer that hands each changed value straight
 * to that function, and takes its identity from the wrapped function.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
        // function, so two wrappers around one function match when an observer is looked up.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
