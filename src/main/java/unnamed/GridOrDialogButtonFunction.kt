/*
 * Acts as one two-argument function whose kind picks either lazy-grid slot calculation or a dialog
 * text button. With kind 0 the captures are the grid cells and horizontal arrangement and the
 * arguments are density and constraints, and it returns LazyGridSlots pairing each cell width with
 * its x position. Any other kind treats the captures as a click action and a label and the
 * arguments as the composer and change flags, then composes the button and yields Unit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Function implementation for grid cells or dialog button rendering
 */
class GridOrDialogButtonFunction(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function2<Any, Any, Any?> {

    override fun invoke(first: Any, second: Any): Any? {
        return when (kind) {
            0 -> {
                val gridCells = firstCapture as GridCells
                val horizontalArrangement = secondCapture as Arrangement.Horizontal
                val density = first as Density
                val constraints = second as Constraints

                // A grid in an unbounded horizontal container has no width to divide, so an
                // infinite max width is rejected instead of being passed on.
                val constraintWidth = if (constraints.maxWidth != Int.MAX_VALUE) {
                    constraints.maxWidth
                } else {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }

                // Cross-axis cell sizes for the available width
                val resultSize = with(gridCells) {
                    // Spacing is rounded to whole pixels first, so sizes and positions are all in
                    // px; for example GridCells.Fixed(3) on 300 px with no spacing gives three 100
                    // px cells.
                    density.calculateCrossAxisCellSizes(
                        availableSize = constraintWidth,
                        spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
                    )
                }.toIntArray()

                // Output array for arrange, filled in place with one x offset per cell.
                val resultArr = IntArray(resultSize.size)
                with(horizontalArrangement) {
                    // Direction is fixed to LTR here, so positions are not mirrored for
                    // right-to-left layouts.
                    density.arrange(
                        totalSize = constraintWidth,
                        sizes = resultSize,
                        layoutDirection = LayoutDirection.Ltr,
                        outPositions = resultArr
                    )
                }

                // Return the grid slots
                LazyGridSlots(resultSize, resultArr)
            }

            else -> {
                val action = firstCapture as Function0<*>
                val buttonText = secondCapture as String
                val content: @Composable () -> Unit = { DialogButton(action, buttonText) }
                // A composable lambda runs as a function of the composer and its change flags
                @Suppress("UNCHECKED_CAST")
                val render = content as (Composer, Int) -> Unit
                render(first as Composer, second as Int)
            }
        }
    }

    @Composable
    private fun DialogButton(action: Function0<*>, buttonText: String) {
        // Remember the button action
        val onClick = remember(action) {
            // Keyed on action, so a new wrapper is built only when the action instance changes.
            MultiFunction02(action, 3)
        }

        // Render the text button
        TextButton(
            onClick = onClick,
            modifier = Modifier.wrapContentWidth()
        ) {
            TextButtonLabel(buttonText)
        }
    }
}
