/*
 * Bridges the host view's layout callbacks into Compose to report soft-keyboard visibility and
 * height, with a listener registered only while this composable stays in composition.
 */
package com.callarix.block_sprinklr.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun KeyboardVisibilityObserver(onKeyboardVisibilityChanged: (Boolean, Int) -> Unit) {
    val view = LocalView.current
    val density = LocalDensity.current

    // Keyed on the view, so a new host view gets a fresh listener. onDispose unregisters the old
    // one; without that, the callback would keep firing after the composable leaves.
    DisposableEffect(view) {
        // Reports the keyboard's visibility and height (in dp) on every layout pass
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            val isVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            val imeHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            val heightDp = with(density) { imeHeight.toDp().value.toInt() }
            onKeyboardVisibilityChanged(isVisible, heightDp)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
