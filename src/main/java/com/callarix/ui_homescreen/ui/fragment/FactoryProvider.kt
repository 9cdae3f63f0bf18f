/*
 * Picks the ViewModelProvider.Factory for a view model lookup, preferring the owner's default
 * factory and otherwise using the fragment's.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProvider
/**
 * Used internally by [Fragment.viewModels] to create [ViewModelProvider.Factory].
 */
    (private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy here resolves the owner on the first factory request, not when this
        // object is built.
        val owner = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gets the fragment's
        // default factory instead.
        return ((if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory else null) ?: fragment.defaultViewModelProviderFactory)
    }
}
