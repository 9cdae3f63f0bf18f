/*
 * Computes the row slots of a horizontally scrolling lazy grid from its bounded height, and builds
 * the content of a dialog's positive button. The slot step asks the grid cells for each cross-axis
 * cell size and then lets the vertical arrangement turn those sizes into offsets.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class GridOrDialogLambda(private val cells: GridCells, private val arrangementVertical: Arrangement.Vertical) : Function2<Density, Constraints, LazyGridSlots> {
    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots {

        //The constraint should have a vertical bound.
        require(constraints.maxHeight != Constraints.Infinity) { "LazyHorizontalGrid's height should be bound by parent." }

        val maxHeight = constraints.maxHeight
        val sizesResult = with(cells) {
            // Spacing is turned from dp into whole pixels with the same density, so the cell sizes
            // leave room for the gaps between rows.
            density.calculateCrossAxisCellSizes(
                maxHeight,
                with(density) { arrangementVertical.spacing.roundToPx() }
            )
        }.toIntArray()

        // Positions start at zero and are filled in by arrange, with one offset for each entry in
        // the size array.
        val positions = IntArray(sizesResult.size)
        with(arrangementVertical) {
            density.arrange(maxHeight, sizesResult, positions)
        }

        // Sizes and positions pair up by index: entry i holds row i's height and its top offset.
        return LazyGridSlots(sizesResult, positions)
    }
}

/**
 * Positive button content of the default Android dialog.
 */
fun androidDefaultDialogButton(
    onButtonPositive: Function0<kotlin.Unit>,
    buttonPositiveText: String,
): @Composable () -> kotlin.Unit = {
    TextButton(
        onClick = {
            onButtonPositive()
        },
        modifier = Modifier.wrapContentWidth(),
    ) {
        // The button shows only the given text, and a click calls the positive callback.
        Text(text = buttonPositiveText)
    }
}
