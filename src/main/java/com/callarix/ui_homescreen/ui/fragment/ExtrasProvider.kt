/*
 * Supplies the CreationExtras used when creating a view model: the caller's producer comes first,
 * then the owner's default extras, then empty extras.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProvider
    (private val function: Function0<CreationExtras>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras = function?.invoke()
        // The owner lazy is read only when there is no producer or it returns null.
        if (extras == null) {
            val owner = ownerLazy.value
            extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return extras
    }
}
