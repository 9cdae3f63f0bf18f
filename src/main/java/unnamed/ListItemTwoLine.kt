/*
 * Lays out a list row with an optional leading icon, a weighted text column whose baselines sit at
 * fixed offsets, and an optional trailing slot placed by a baseline offset. The constants set the
 * row's minimum height (72dp with an icon, 64dp without), its paddings and its baseline distances,
 * and ListItem picks among them depending on which slots are present. The file-wide suppression
 * lets it call BaselinesOffsetColumn and OffsetToBaselineOrCenter, which are internal to the
 * material library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.BaselinesOffsetColumn
import androidx.compose.material.OffsetToBaselineOrCenter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ListItemTwoLine {
    val oneLineHeight = 64.dp
    val twoLineHeight = 72.dp
    val iconMinSize = 40.dp
    val startPadding = 16.dp
    val verticalPadding = 16.dp
    val rowStartPadding = 16.dp
    val rowEndPadding = 16.dp
    val twoLineTopBaseline = 24.dp
    val twoLineBottomBaseline = 20.dp
    val oneLineTopBaseline = 28.dp
    val oneLineTopBaselineWithSecondary = 32.dp
    val oneLineBottomBaseline = 20.dp
    val oneLineBottomBaselineWithSecondary = 20.dp
    val trailingPadding = 16.dp
    @Composable
    fun ListItem(
        modifier: Modifier,
        icon: (@Composable () -> Unit)?,
        text: @Composable () -> Unit,
        secondaryText: (@Composable () -> Unit)?,
        overlineText: (@Composable () -> Unit)?,
        trailing: (@Composable () -> Unit)?
    ) {
        // The minimum height depends only on whether an icon is given, not on secondary or
        // overline text. For example, any row with an icon gets at least 72dp.
        val minHeight = if (icon != null) {
            twoLineHeight
        } else {
            oneLineHeight
        }
        val textModifier = modifier
            .heightIn(min = minHeight)
        Row(
            textModifier
        ) {
            if (icon != null) {
                // The icon box is at least iconMinSize plus startPadding wide (40 + 16 = 56dp) and
                // at least as tall as the row. It has 16dp padding at start, top and bottom, and
                // the icon is pinned to its top start.
                val iconModifier = Modifier.sizeIn(
                    minWidth = iconMinSize + startPadding,
                    minHeight = minHeight,
                ).padding(
                    start = startPadding,
                    top = verticalPadding,
                    bottom = verticalPadding
                )
                Box(
                    modifier = iconModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    icon()
                }
            }
            // weight(1f) gives the text column all the width left over after the icon and trailing
            // content.
            val textColumnModifier = Modifier
                .weight(1f)
                .padding(start = rowStartPadding, end = rowEndPadding)
            // When overline text is present, the overline and the main text fill the two baseline
            // slots, and secondaryText is not shown at all.
            if (overlineText != null) {
                val baselineOffsets = listOf(twoLineTopBaseline, twoLineBottomBaseline)
                BaselinesOffsetColumn(
                    baselineOffsets,
                    textColumnModifier
                ) {
                    overlineText()
                    text()
                }
            } else {
                // Without an overline, the first offset is 32dp with an icon or 28dp without. The
                // second offset is 20dp in both cases, because both bottom constants are 20dp.
                val baselineOffsets = listOf(
                    if (icon != null) {
                        oneLineTopBaselineWithSecondary
                    } else {
                        oneLineTopBaseline
                    },
                    if (icon != null) {
                        oneLineBottomBaselineWithSecondary
                    } else {
                        oneLineBottomBaseline
                    }
                )
                // secondaryText is optional; when it is null, only text is emitted into the
                // column.
                val twoSlotLambda: @Composable () -> Unit = {
                    text()
                    secondaryText?.invoke()
                }
                BaselinesOffsetColumn(
                    baselineOffsets,
                    textColumnModifier,
                    twoSlotLambda
                )
            }
            if (trailing != null) {
                // The trailing slot uses the same first offset as the text column, 32dp with an
                // icon or 28dp without.
                val trailingBaseline =
                    if (icon != null) {
                        oneLineTopBaselineWithSecondary
                    } else {
                        oneLineTopBaseline
                    }
                val trailingModifier = Modifier.padding(end = trailingPadding)
                val trailingHeight = minHeight
                // Wrapping trailing in a Box with the row's minimum height makes the trailing slot
                // at least as tall as the row.
                val trailingMinHeightExtender: @Composable () -> Unit = {
                    Box(Modifier.heightIn(min = trailingHeight)) {
                        trailing()
                    }
                }
                OffsetToBaselineOrCenter(
                    trailingBaseline,
                    trailingModifier,
                    trailingMinHeightExtender
                )
            }
        }
    }
}
