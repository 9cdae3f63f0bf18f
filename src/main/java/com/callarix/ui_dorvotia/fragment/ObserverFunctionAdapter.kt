/*
 * Adapts a UiActionHandler into a lifecycle Observer that passes every emitted value, null
 * included, straight to the handler.
 */
package com.callarix.ui_dorvotia.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import unnamed.UiActionHandler

class ObserverFunctionAdapter(
    private val function: UiActionHandler
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any two Observer function adapters wrapping the same delegate compare equal, and hashCode
     * uses that same delegate so hashing stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
