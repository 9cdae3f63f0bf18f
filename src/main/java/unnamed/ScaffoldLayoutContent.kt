/*
 * Computes the padding passed to a scaffold's body from window insets and the measured bars. A top
 * bar replaces the top inset with its own height, and a bottom bar with a known height replaces
 * the bottom inset. Start and end always come from the insets for the current layout direction.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class ScaffoldLayoutContent(
    private val insets: WindowInsets,
    private val scope: SubcomposeMeasureScope,
    private val topBarPlaceables: ArrayList<*>,
    private val topBarHeight: Int,
    private val bottomBarPlaceables: ArrayList<*>,
    private val bottomBarHeight: Int?,
    private val content: @Composable (PaddingValues) -> Unit
) {
    @Composable
    operator fun invoke() {
        val insetPaddings = insets.asPaddingValues(scope)

        // toDp converts pixel heights with the scope's density; for example, 168 px at density 3
        // gives 56.dp.
        val topPadding = if (topBarPlaceables.isEmpty()) {
            insetPaddings.calculateTopPadding()
        } else {
            with(scope) { topBarHeight.toDp() }
        }

        // A bottom bar whose height is null falls back to the bottom inset, as does having no
        // bottom bar at all.
        val bottomPadding = if (bottomBarPlaceables.isNotEmpty() && bottomBarHeight != null) {
            with(scope) { bottomBarHeight.toDp() }
        } else {
            insetPaddings.calculateBottomPadding()
        }

        val finalPadding = PaddingValues(
            start = insetPaddings.calculateStartPadding(scope.layoutDirection),
            top = topPadding,
            end = insetPaddings.calculateEndPadding(scope.layoutDirection),
            bottom = bottomPadding
        )

        content.invoke(finalPadding)
    }
}
