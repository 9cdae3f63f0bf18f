/*
 * Supplies CreationExtras for ViewModel creation, preferring an explicit producer and falling back
 * to the lazily resolved owner.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PersonalDetailsViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // ownerLazy.value is read only when extrasProducer is null; an owner without
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerLazy.value.let {  owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
