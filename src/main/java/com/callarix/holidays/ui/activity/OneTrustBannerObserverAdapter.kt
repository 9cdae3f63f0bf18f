/*
 * Wraps a ValueChangeHandler as a LiveData Observer and passes each changed value to it unchanged.
 */
package com.callarix.holidays.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import unnamed.ValueChangeHandler

class OneTrustBannerObserverAdapter internal constructor(private val function: ValueChangeHandler) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped handler, so two wrappers around the same handler count
     * as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is Observer<*> && other is FunctionAdapter
                && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
