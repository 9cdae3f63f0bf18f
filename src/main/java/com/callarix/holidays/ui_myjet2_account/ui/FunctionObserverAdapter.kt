/*
 * Wraps a Kotlin lambda as a LiveData Observer and forwards each emitted value to it unchanged.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Adapters wrapping the same function are equal.
    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter compares by its wrapped function, so two
        // adapters around the same lambda instance are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
