/*
 * Reads the ViewModelStore from a lazily resolved owner; the first invoke runs the Lazy's
 * initializer, and later invokes reuse that same owner.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SingleAppHomePanelFragmentSpecialViewModelsDefault3(private val lazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
