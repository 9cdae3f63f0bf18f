/*
 * Supplies CreationExtras for a view model lookup. A caller-given producer takes priority.
 * Otherwise the owner's default extras are used when it offers them, and CreationExtras.Empty when
 * it does not.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SmartSearchFragmentV1ViewModels4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When extrasProducer is non-null, its result is returned and lazyOwner is never touched.
        extrasProducer?.invoke()?.let { return it }
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
