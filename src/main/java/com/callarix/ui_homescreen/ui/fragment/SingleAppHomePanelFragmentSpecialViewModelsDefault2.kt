/*
 * Calls the wrapped owner-producing function on every invoke and returns its result unchanged,
 * with no caching of its own.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SingleAppHomePanelFragmentSpecialViewModelsDefault2(private val function: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}
