/*
 * Builds the rounded, surface-coloured box that hosts the offline-mode bottom sheet content and
 * sizes it by window width class. A compact width class stretches the box across the screen. Any
 * other class, or a null windowSizeClass, bounds the width between ComposeDimen.dp_300 and dp_400.
 * The height is dp_206 in both cases. Tapping anywhere on the box runs a click handler built from
 * the coroutine scope, the dismiss callback and the sheet state. The visible content is delegated
 * to CustomOfflineBottomSheetContent with the given config.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui.offline_compose_screen.CustomOfflineBottomSheetContent

import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the sheet needs, so callers invoke it inside a ColumnScope as if it were a
 * composable function.
 */
class CustomOfflineBottomSheetLayout(
    private val windowSizeClass: WindowSizeClass?,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val offlineModeConfig: OfflineModeConfig
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The null-safe access sends a missing size class to the else branch, giving it the
        // bounded width.
        val width = when (windowSizeClass?.widthSizeClass) {
            WindowWidthSizeClass.Compact -> Modifier
                .fillMaxWidth()
                .height(ComposeDimen.dp_206)

            else -> {
                // Only the width rule differs from the compact branch. The height token is the
                // same.
                Modifier
                    .widthIn(ComposeDimen.dp_300, ComposeDimen.dp_400)
                    .height(ComposeDimen.dp_206)
            }
        }
        // The clip comes before background, so the surface colour is painted inside the rounded
        // top corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(width)
                .clip(
                    RoundedCornerShape(
                        topStart = ComposeDimen.dp_16,
                        topEnd = ComposeDimen.dp_16
                    )
                )
                .background(MaterialTheme.colors.surface)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = remember(coroutineScope, onDismiss, sheetState) {
                        // Keyed on the three inputs, so the handler is rebuilt only when one of
                        // them changes. Because indication is null, taps show no ripple.
                        ModalSheetLauncher(coroutineScope, onDismiss, sheetState)
                    }, indication = null
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Sits at the top-start corner because of the Box's contentAlignment.
            CustomOfflineBottomSheetContent(offlineModeConfig)
        }
    }
}
