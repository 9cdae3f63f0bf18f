/*
 * Adapts a Kotlin function to a LiveData Observer and calls it with each changed value.
 */
package com.callarix.holidays.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ContactUsObserverAdapter internal constructor(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any FunctionAdapter observer that wraps an equal function, and hashCode also follows
     * the function, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is Observer<*> && other is FunctionAdapter
                && function == other.functionDelegate

    }

    override fun hashCode(): Int { return function.hashCode() }
}
