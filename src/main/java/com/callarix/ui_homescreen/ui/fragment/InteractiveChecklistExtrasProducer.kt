package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/*
 * Produces the creation extras for the VM: the explicit producer's result if it gives one,
 * else the owning ViewModelStoreOwner's default extras, falling back to empty.
 */
class InteractiveChecklistExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer result wins; the lazy owner is resolved only when there is no
        // producer or it yields null.
        extrasProducer?.invoke()?.let { return it }
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            // Owners without defaults get empty extras, never null.
            CreationExtras.Empty
        }
    }
}
