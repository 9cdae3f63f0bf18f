package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A LiveData observer that invokes a given function when the data changes.
 *
 * @property function the function to be invoked when the data changes
 */
class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only FunctionObserver.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function so that equal adapters share a hash code.
        return getFunctionDelegate().hashCode()
    }

    /**
     * Invokes the given function with the new data when the data changes.
     *
     * @param value the new data
     */
    override fun onChanged(value: Any?) {
        // value may be null and is passed to the function as is.
        function.invoke(value)
    }
}
