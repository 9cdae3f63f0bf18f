/*
 * Picks the ViewModelProvider.Factory for a view model lookup. The lazy owner is resolved on every
 * call, and an owner without HasDefaultViewModelProviderFactory falls back to the fragment's
 * factory.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory, falling back to the fragment's.
 */
internal class InspirationalSearchFragmentFactoryProducer(
    private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read creates the owner. Any later read returns the same instance.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
