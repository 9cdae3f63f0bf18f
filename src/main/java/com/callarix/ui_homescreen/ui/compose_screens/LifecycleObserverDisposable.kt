/*
 * Compose disposable result that detaches the stored observer from the stored lifecycle when the
 * effect leaves composition or restarts.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class LifecycleObserverDisposable(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
