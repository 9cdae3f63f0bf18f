/*
 * Adapts a plain Kotlin function into a LiveData Observer, so method references can be passed to
 * observe. Equality and hash follow the wrapped function, so two wrappers around equal functions
 * compare equal.
 */
package com.callarix.ui_webviewkit.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T?, Any?>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
