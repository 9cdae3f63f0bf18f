/*
 * Supplies the CreationExtras for a view model lookup. The lazy owner is only read when no
 * producer was given or the producer returned null, so a non-null explicit result never creates
 * the owner.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras, else the owner's default extras, else empty ones.
 */
internal class InspirationalSearchFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Reading value creates the owner on the first call. Later calls get the same instance
            // through Lazy.
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
