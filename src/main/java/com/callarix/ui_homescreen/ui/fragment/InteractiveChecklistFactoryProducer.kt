package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/*
 * Lazily produces the ViewModelProvider.Factory for the VM: the owner's default factory
 * when it has one, else the fragment's own default factory.
 */
class InteractiveChecklistFactoryProducer(
    private val fragment: Fragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * The lazy owner is read only on invoke, so it is not resolved until the factory is first
     * needed.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelProviderFactory
        } else {
            // The fragment's own factory is the fallback, so a factory is always returned.
            fragment.defaultViewModelProviderFactory
        }
    }
}
