package com.callarix.ui_homescreen.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Reports pageName as current on resume and as last on pause.
 */
@Composable
fun PageNameObserver(
    pageName: String,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    enabled: Boolean = true
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, pageName and enabled, so the observer is recreated when any of
    // them changes; it keeps the callbacks it was created with.
    DisposableEffect(lifecycleOwner, pageName, enabled) {
        val observer = LifecycleEventObserver { _, event ->
            if (enabled) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> setCurrentPage(pageName)
                    Lifecycle.Event.ON_PAUSE -> setLastPage(pageName)
                    else -> Unit
                }
            }
        }

        if (enabled) {
            lifecycleOwner.lifecycle.addObserver(observer)
        }

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
