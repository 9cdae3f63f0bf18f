/*
 * Yields the ViewModelStore of the lazily resolved owner. The owner is resolved on the first call,
 * not at construction.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
