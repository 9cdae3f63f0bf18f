/*
 * Returns the view model store of a lazily resolved owner; the owner is resolved on the first call
 * only.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerStoreFunction(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
