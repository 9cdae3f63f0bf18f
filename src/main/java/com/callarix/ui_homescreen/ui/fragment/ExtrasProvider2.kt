/*
 * Gives the same fallback as ExtrasProvider in one expression: producer result, then the owner's
 * default extras if it has a default factory, else CreationExtras.Empty.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProvider2(private val function: Function0<CreationExtras>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer returning null both fall through to the owner.
        val extras = function?.invoke()
        return if (extras != null) {
            extras
        } else {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
