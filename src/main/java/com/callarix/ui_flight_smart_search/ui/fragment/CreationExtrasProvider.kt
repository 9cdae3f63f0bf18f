/*
 * Supplies CreationExtras on demand for ViewModel creation. A non-null result from the optional
 * supplier wins. Otherwise the owner's default extras are used, or empty extras when the owner
 * offers none.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        function?.invoke()?.let {
            return it
        }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
