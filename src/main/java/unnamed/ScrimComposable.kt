package unnamed

import androidx.compose.material.Scrim
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Draws the drawer scrim with the given open state, close callback, fraction and color.
 */
@Composable
fun ScrimComposable(
    isOpen: Boolean,
    closeCallback: () -> Unit,
    offsetFractionProvider: () -> Float,
    color: Color
) {
    // All arguments are forwarded unchanged; the fraction comes through a provider rather than as
    // a value.
    Scrim(isOpen, closeCallback, offsetFractionProvider, color)
}
