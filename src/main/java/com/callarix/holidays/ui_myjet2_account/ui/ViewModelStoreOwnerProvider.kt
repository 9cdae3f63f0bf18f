package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.ViewModelStoreOwner

/** Default `by viewModels()` store owner producer: delegates to the owner producer. */
class ViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls provider every time; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
