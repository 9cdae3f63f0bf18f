package unnamed

import androidx.compose.material.TabBaselineLayout
import androidx.compose.runtime.Composable

/**
 * Recomposes the tab baseline layout with the given slots.
 */
@Composable
@Suppress("NOTHING_TO_INLINE")
inline fun TabBaselineLayoutLambda(
    noinline indicator: @Composable () -> Unit,
    noinline divider: @Composable () -> Unit
) {
    // Slots are passed by position, indicator then divider, so their order matters.
    TabBaselineLayout(
        indicator,
        divider)
}
