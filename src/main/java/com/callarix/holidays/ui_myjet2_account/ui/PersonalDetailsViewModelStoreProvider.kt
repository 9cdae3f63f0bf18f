/*
 * Returns the ViewModelStore of the lazily resolved owner, initialising ownerLazy on the first
 * invoke.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonalDetailsViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
