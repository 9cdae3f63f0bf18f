/*
 * Forwards the pause and resume of a lifecycle owner to onVisibilityChanged, passing true on pause
 * and false on resume; the other lifecycle events only call the default implementation.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ImageLifecycleObserver(
    private val onVisibilityChanged: (Boolean) -> Unit
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Callers therefore receive true while the owner is paused.
        onVisibilityChanged(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onVisibilityChanged(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
