/*
 * Adapts a plain function into a LiveData Observer, forwarding each value, null included.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
