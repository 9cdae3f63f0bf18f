/*
 * Produces CreationExtras from the producer when one is supplied. Without a producer, it uses the
 * owner's default creation extras, or CreationExtras.Empty when the owner lacks a default factory.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsDefaultLambda9(
    private val extrasProducer: (() -> @kotlin.ParameterName(name ="it") CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The lazy owner is only read when the producer is null.
     */
    override fun invoke() = extrasProducer?.invoke() ?: lazy.value.let {
        if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
