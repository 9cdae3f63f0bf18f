/*
 * Computes the inner padding a scaffold body gets and hands it to content. Start and end follow
 * the window insets in the current layout direction. Top drops to zero once any top items exist.
 * Bottom becomes the bottom bar's measured height when there are bottom items and a height.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.dp

import java.util.ArrayList

class ScaffoldLayoutContent2(
    private val insets: WindowInsets,
    private val scope: SubcomposeMeasureScope,
    private val topItems: ArrayList<*>,
    private val bottomItems: ArrayList<*>,
    private val bottomBarHeight: Int?,
    private val content: @Composable (innerPadding: PaddingValues) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // scope serves as the Density here, so the window insets come out in dp.
        val paddingValues = insets.asPaddingValues(scope)
        val padding = PaddingValues(
            start = paddingValues.calculateStartPadding(scope.layoutDirection),
            top = if (topItems.isEmpty()) paddingValues.calculateTopPadding() else 0.dp,
            end = paddingValues.calculateEndPadding(scope.layoutDirection),
            bottom = if (bottomItems.isNotEmpty() && bottomBarHeight != null) {
                // bottomBarHeight is in pixels, and scope's density converts it; for example, 168
                // px at density 2.0 gives 84 dp.
                scope.run {
                    bottomBarHeight.toDp()
                }
            } else {
                // With no bottom items or a null height, the system bottom inset is used instead.
                paddingValues.calculateBottomPadding()
            }
        )
        // Nothing here applies the padding; content receives it and decides.
        content(padding)
    }
}
