package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider
    (private val function: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    // Calls the wrapped producer on every invoke; nothing is cached here.
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
