/*
 * Works like StoreProvider: reads the owner lazy, which resolves it on first use, and returns that
 * owner's view model store.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreProvider2(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
