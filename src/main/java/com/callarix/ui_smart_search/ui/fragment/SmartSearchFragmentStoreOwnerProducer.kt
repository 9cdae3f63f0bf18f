/*
 * Adapts an untyped producer into a ViewModelStoreOwner source. The cast throws when the produced
 * value is null or of another type.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class SmartSearchFragmentStoreOwnerProducer(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
