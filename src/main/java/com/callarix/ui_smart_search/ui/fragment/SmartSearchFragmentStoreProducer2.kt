/*
 * Returns the view-model store of the lazily resolved owner; the owner is created on the first
 * call.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SmartSearchFragmentStoreProducer2(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
