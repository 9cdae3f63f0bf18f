/*
 * Removes a lifecycle observer from its owner when the Compose DisposableEffect leaves
 * composition, so the observer stops receiving lifecycle events.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ExoPlayerLifecycleDisposable(private val owner: LifecycleOwner,
                                   private val observer: LifecycleEventObserver) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }

}
