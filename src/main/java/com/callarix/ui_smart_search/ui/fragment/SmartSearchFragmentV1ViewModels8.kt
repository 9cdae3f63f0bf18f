/*
 * Hands back the viewModelStore of the owner held in lazyOwner. The first invoke forces that Lazy
 * to resolve.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SmartSearchFragmentV1ViewModels8(
    private val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
