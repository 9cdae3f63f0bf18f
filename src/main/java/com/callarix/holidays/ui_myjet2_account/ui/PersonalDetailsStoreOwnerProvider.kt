/*
 * Adapts a ViewModelStoreOwner producer into a function type, calling the producer again on each
 * invoke.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.ViewModelStoreOwner

class PersonalDetailsStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
