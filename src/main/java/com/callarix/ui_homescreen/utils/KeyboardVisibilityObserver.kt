/*
 * Reports whether the on-screen keyboard is shown, and its height, to a callback from Compose code
 * by listening to the host view's global layout passes. The listener is added when the effect
 * enters composition and removed when it leaves or the view changes. The callback can therefore
 * fire many times with unchanged values.
 */
package com.callarix.ui_homescreen.utils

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

    DisposableEffect(view) {
        // Reports keyboard visibility and its height in dp on every layout pass
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            val isKeyboardVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) == true
            // With no root insets the height is 0 and visibility is false. Otherwise the bottom
            // IME inset in pixels is turned into dp and truncated, so 840 px at density 2.625
            // gives 320.
            val keyboardHeight = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            onKeyboardVisibilityChanged(isKeyboardVisible, with(density) { keyboardHeight.toDp().value.toInt() })
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
