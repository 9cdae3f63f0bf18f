/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is resolved on the first call.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class LazyOwnerStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
