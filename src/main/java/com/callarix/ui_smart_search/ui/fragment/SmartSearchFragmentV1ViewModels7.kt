/*
 * Calls the wrapped producer again on every invoke. No caching happens here, so each call may
 * yield a fresh owner.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class SmartSearchFragmentV1ViewModels7(
    private val producer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
