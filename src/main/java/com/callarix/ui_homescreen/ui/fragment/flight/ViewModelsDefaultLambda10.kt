/*
 * Supplies a ViewModel factory. It uses the owner's default factory when the lazily resolved owner
 * provides one, and otherwise falls back to the fragment's default factory.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsDefaultLambda10(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value resolves the owner on the first call.
        val owner = lazy.value
        return (if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else null) ?: fragment.defaultViewModelProviderFactory
    }
}
