/*
 * Forwards each call to the wrapped lambda, re-running it rather than caching the
 * ViewModelStoreOwner.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
