/*
 * Chooses the ViewModelProvider.Factory for a view model lookup, preferring the lazily resolved
 * owner's default factory over the fragment's.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SmartSearchFragmentV1ViewModels5(
    private val fragment: Fragment,
    private val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // Both an owner without a default factory and a null factory from the owner fall back
            // to the fragment's default factory. Reading lazyOwner.value forces the owner to be
            // created here.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
