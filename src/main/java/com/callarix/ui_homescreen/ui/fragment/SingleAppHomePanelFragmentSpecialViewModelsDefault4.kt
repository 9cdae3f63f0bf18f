/*
 * Chooses CreationExtras for a view model whose owner is resolved lazily, using the caller's
 * function first and the owner's defaults after that.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SingleAppHomePanelFragmentSpecialViewModelsDefault4(private val function: Function0<CreationExtras?>?, private val lazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The Lazy is resolved only when the function is null or returns null; an owner that lacks
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return function?.invoke() ?: lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
