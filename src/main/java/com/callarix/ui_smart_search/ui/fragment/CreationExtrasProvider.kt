/*
 * Supplies ViewModel creation extras on demand. It prefers the given producer, then the owner's
 * default extras when the owner offers a default factory, and finally CreationExtras.Empty.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    /**
     * Reading owner.value here resolves the lazy owner on first use, so the owner must be
     * obtainable by then.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
