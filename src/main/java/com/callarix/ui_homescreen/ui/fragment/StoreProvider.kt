/*
 * Yields the ViewModelStore of an owner held in a Lazy, so the owner is resolved on the first call
 * and reused after that.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreProvider
    (private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val ownerProducer: ViewModelStoreOwner = ownerLazy.value
        return ownerProducer.viewModelStore
    }
}
