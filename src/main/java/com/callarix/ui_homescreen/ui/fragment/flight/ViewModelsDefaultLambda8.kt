/*
 * Returns the viewModelStore of the owner held lazily, resolving that owner when first called.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsDefaultLambda8(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = lazy.value.viewModelStore
}
