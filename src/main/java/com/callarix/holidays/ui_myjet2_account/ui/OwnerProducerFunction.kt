/*
 * Calls the given owner producer anew on every invocation, so any caching of the owner is left to
 * that producer.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerFunction(
    private val function: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = function()
}
