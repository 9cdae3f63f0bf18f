/*
 * Each invocation calls the producer again and returns the ViewModelStoreOwner it gives.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider2(private val producer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
