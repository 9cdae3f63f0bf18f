/*
 * Forwards each call to the wrapped owner producer, invoking it afresh every time with no caching.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider2(private val function: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
