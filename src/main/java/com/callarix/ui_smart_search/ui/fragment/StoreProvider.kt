/*
 * Returns the lazily resolved owner's ViewModelStore; the first call resolves the owner if that
 * has not yet happened.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
