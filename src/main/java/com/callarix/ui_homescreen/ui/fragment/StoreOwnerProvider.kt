/*
 * Adapts an owner-producing function to a function type, calling it anew on every invoke without
 * caching.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val storeOwnerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return storeOwnerProducer()
    }
}
