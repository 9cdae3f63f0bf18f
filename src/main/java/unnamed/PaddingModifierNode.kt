/*
 * Insets its child by paddingValues in a Compose layout. The incoming constraints shrink by the
 * total horizontal and vertical padding, the child is measured in what is left, and the reported
 * size is the child plus padding, clamped to the original constraints. The child is then placed at
 * the start and top offsets.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

class PaddingModifierNode : Modifier.Node(), LayoutModifierNode {
    /**
     * This must be assigned before the first measure pass, because reading a lateinit property
     * before that throws.
     */
    lateinit var paddingValues: PaddingValues

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val start = paddingValues.calculateStartPadding(layoutDirection)
        val top = paddingValues.calculateTopPadding()
        val end = paddingValues.calculateEndPadding(layoutDirection)
        val bottom = paddingValues.calculateBottomPadding()
        // Negative padding fails measurement with IllegalArgumentException.
        require(start >= 0.dp && top >= 0.dp && end >= 0.dp && bottom >= 0.dp) {
            "Padding must be non-negative"
        }
        // Each side is rounded on its own before summing. For example, 8.dp start and 8.dp end at
        // density 2 give 16 + 16 = 32 px.
        val horizontal = start.roundToPx() + end.roundToPx()
        val vertical = top.roundToPx() + bottom.roundToPx()
        // Constraints.offset keeps the min and max bounds at zero or above, so padding larger than
        // the available space does not give negative bounds.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        // placeRelative mirrors x in right-to-left layouts, which puts the start padding on the
        // right side.
        return layout(
            constraints.constrainWidth(placeable.width + horizontal),
            constraints.constrainHeight(placeable.height + vertical),
            emptyMap()
        ) { placeable.placeRelative(start.roundToPx(), top.roundToPx()) }
    }
}
