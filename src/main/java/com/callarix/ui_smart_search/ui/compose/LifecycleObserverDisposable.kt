/*
 * Ends a Compose DisposableEffect by detaching the ImageLifecycleObserver from the owner's
 * lifecycle, so it gets no events after disposal.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: ImageLifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
