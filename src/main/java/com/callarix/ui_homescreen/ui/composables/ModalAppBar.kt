package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.TopAppBar
import unnamed.ModalAppBarContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Specialized TopAppBar for Modal screens.
 *
 * It displays a `ModalAppBarContent` inside a `TopAppBar` with a white background,
 * no window insets and a horizontal content padding of 16dp.
 *
 * @param title The screen title to display in the app bar.
 * @param onBackClick Callback triggered when the back action is clicked.
 */
@Composable
fun ModalAppBar(
    title: String,
    onBackClick: () -> Unit
) {
    // Zero window insets stop the bar from padding itself for system bars, so any inset spacing
    // must come from the enclosing layout.
    TopAppBar(
        windowInsets = WindowInsets(0, 0, 0, 0),
        backgroundColor = Color.White,
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        // The back action is passed on as the content's close callback.
        ModalAppBarContent(
            title = title,
            onClose = onBackClick
        )
    }
}
