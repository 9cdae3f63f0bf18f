/*
 * Adapts a HotelsResultHandler into a LiveData Observer that passes each emitted value straight to
 * it. Equality and hash come from the wrapped handler, so two such observers around one handler
 * compare equal.
 */
package com.callarix.ui_smart_search.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import unnamed.HotelsResultHandler

class FunctionObserver(private val function: HotelsResultHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
