/*
 * Computes CreationExtras for ViewModel creation with the same order as
 * PersonalDetailsViewModelExtras: the explicit producer first, then the owner's defaults.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PersonalDetailsViewModelExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras{

    override fun invoke(): CreationExtras {
        // The owner is resolved only when extrasProducer is null; an owner with no default factory
        // gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
