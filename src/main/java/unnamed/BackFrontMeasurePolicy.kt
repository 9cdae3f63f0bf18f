package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A measure policy that subcomposes and measures two layers, [backContent] and [frontContent].
 * The back is measured first; [frontContent] receives the constraints and the back layer's height
 * so it can lay itself out relative to it. The layout is as large as the biggest layer, and at
 * least as large as the minimum constraints.
 */
class BackFrontMeasurePolicy(
    val backContent: @Composable () -> Unit,
    val constraintsTransform: (Constraints) -> Constraints,
    val frontContent: @Composable (Constraints, Float) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Only the first back measurable is measured and placed. Empty back content makes first()
        // throw NoSuchElementException.
        val back = scope.subcompose(
            slotId = StackOrder.Back,
            content = backContent,
        ).first().measure(
            constraints = constraintsTransform.invoke(constraints),
        )
        val backHeight = back.height.toFloat()
        // The front is subcomposed after the back is measured because it reads backHeight. It gets
        // the original constraints, not the transformed ones.
        val measurables = scope.subcompose(
            slotId = StackOrder.Front,
            content = {
                frontContent(constraints, backHeight)
            },
        )
        val list = ArrayList<Placeable>(measurables.size)
        var i = 0
        val size = measurables.size
        // The loop ends only if each call returns an index greater than i.
        while (i < size) {
            // Measures the item into the list and returns the next index.
            i = MeasureHelper.addMeasurement(measurables[i], constraints, list, i, 1)
        }
        // Example: min 0×0, back 200×100, one front 150×300 gives a 200×300 layout.
        var totalWidth = maxOf(constraints.minWidth, back.width)
        var totalHeight = maxOf(constraints.minHeight, back.height)
        for (placeable in list) {
            totalWidth = maxOf(totalWidth, placeable.width)
            totalHeight = maxOf(totalHeight, placeable.height)
        }
        return scope.layout(
            width = totalWidth,
            height = totalHeight,
            placementBlock = BackFrontPlacementBlock(
                back = back,
                fronts = list,
            ),
        )
    }
}
