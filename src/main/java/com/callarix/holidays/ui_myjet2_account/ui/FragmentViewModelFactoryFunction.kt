/*
 * Picks a view model factory for a lazily resolved store owner, using that owner's own default
 * factory when it offers one and this fragment's otherwise.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryFunction(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val viewModelStoreOwnerLazy: Lazy<ViewModelStoreOwner> = lazy
        // Reading value resolves the lazy owner on the first call; later calls reuse that same
        // owner.
        val ownerProducerValue: ViewModelStoreOwner = viewModelStoreOwnerLazy.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            ownerProducerValue as? HasDefaultViewModelProviderFactory
        // Example: a Fragment or ComponentActivity owner supplies its own factory, while a bare
        // ViewModelStoreOwner falls back to this fragment's factory.
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
