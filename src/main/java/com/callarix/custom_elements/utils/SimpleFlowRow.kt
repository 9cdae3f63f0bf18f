/*
 * Lays out children left to right and wraps to a new row when the next child would pass the
 * maximum width, with fixed gaps between items and between rows. One measure policy measures every
 * child, groups the placeables into lines while tracking each line's tallest child, then places
 * the lines top-aligned.
 */
package com.callarix.custom_elements.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Composable
fun SimpleFlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 16.dp,
    verticalSpacing: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    // The policy is rebuilt only when a spacing value changes, so recompositions with the same
    // spacing reuse it.
    val measurePolicy = remember(horizontalSpacing, verticalSpacing) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val horPx = horizontalSpacing.roundToPx()
                val verPx = verticalSpacing.roundToPx()

                // 1. Measure all children with a zero minimum width
                val placeables = measurables.map {
                    // Dropping the minimum width lets each child keep its natural width instead of
                    // being stretched to the parent's minimum.
                    it.measure(constraints.copy(minWidth = 0))
                }

                var totalHeight = 0
                var currentLineWidth = 0
                var currentLineHeight = 0
                val lines = mutableListOf<List<Placeable>>()
                val lineHeights = mutableListOf<Int>()

                // 2. Group placeables into lines based on max width
                var currentLine = mutableListOf<Placeable>()

                // Example with maxWidth 300, spacing 16 and three children 100 wide: the running
                // width goes to 116 and then 232 because the gap is counted after each item. For
                // the third child, 232 + 100 = 332 > 300, so it starts a second line.
                placeables.forEach { placeable ->
                    // If adding this item exceeds max width (and it's not the first item on the line), wrap
                    if (currentLineWidth + placeable.width > constraints.maxWidth && currentLine.isNotEmpty()) {
                        lines.add(currentLine)
                        lineHeights.add(currentLineHeight)
                        // The row gap is added only when a line closes here, so no gap is added
                        // below the last line.
                        totalHeight += currentLineHeight + verPx
                        
                        currentLine = mutableListOf()
                        currentLineWidth = 0
                        currentLineHeight = 0
                    }

                    currentLine.add(placeable)
                    currentLineWidth += placeable.width + horPx
                    currentLineHeight = max(currentLineHeight, placeable.height)
                }

                // Add the last line
                lines.add(currentLine)
                // This runs even with no children, giving one empty line of height 0 and a layout
                // 0 tall.
                lineHeights.add(currentLineHeight)
                totalHeight += currentLineHeight

                // 3. Place children
                return layout(constraints.maxWidth, totalHeight) {
                    // Placement replays the grouping, so lines and lineHeights must stay
                    // index-aligned.
                    var yPos = 0
                    lines.forEachIndexed { index, line ->
                        var xPos = 0
                        val lineHeight = lineHeights[index]

                        line.forEach { placeable ->
                            // Here we stick to top alignment
                            placeable.placeRelative(x = xPos, y = yPos)
                            xPos += placeable.width + horPx
                        }
                        // Advancing by each line's tallest child keeps rows from overlapping.
                        yPos += lineHeight + verPx
                    }
                }
            }
        }
    }

    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
