/*
 * Lays out a three-line list item in a row: an optional leading icon box, a column of overline,
 * headline and supporting text on fixed baseline offsets, and an optional trailing slot aligned to
 * the first baseline. The object's constants set every size and padding. The row is at least 88 dp
 * tall and grows when its content needs more.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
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

object ThreeLineListItem {
  /**
   * Minimum height of a [ListItem].
   */
  val minHeight = 88.dp

  val iconSize = 40.dp

  val startPadding = 16.dp

  val verticalPadding = 16.dp

  val textStartPadding = 16.dp

  val textEndPadding = 16.dp

  val firstBaselineOffset = 28.dp

  val secondBaselineOffset = 20.dp

  val thirdBaselineOffset = 20.dp

  val baselineTopPadding = 16.dp

  val baselineEndPadding = 16.dp

  @Composable
  fun ListItem(
    modifier: Modifier,
    leadingContent: (@Composable () -> Unit)?,
    headlineContent: @Composable () -> Unit,
    supportingContent: @Composable () -> Unit,
    overlineContent: (@Composable (() -> Unit))?,
    trailingContent: (@Composable (() -> Unit))?,
  ) {
      Row(
        // container for ListItem
        modifier = modifier.heightIn(min = ThreeLineListItem.minHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        if (leadingContent != null) {
          // The minimum size is startPadding + iconSize = 16 + 40 = 56 dp square. Padding then
          // insets the icon 16 dp from the start, top and bottom, and the icon is centred
          // vertically at the start edge.
          Box(
            modifier =
              Modifier
                .sizeIn(
                  minWidth = ThreeLineListItem.startPadding + ThreeLineListItem.iconSize,
                  minHeight = ThreeLineListItem.startPadding + ThreeLineListItem.iconSize,
                )
                .padding(
                  start = ThreeLineListItem.startPadding,
                  top = ThreeLineListItem.verticalPadding,
                  bottom = ThreeLineListItem.verticalPadding,
                ),
            contentAlignment = Alignment.CenterStart,
          ) { leadingContent() }
        }
        // Offsets apply to the children in order. The first text baseline sits 28 dp from the top,
        // and each later baseline sits 20 dp below the one before. weight(1f) gives the column all
        // the width left over by the leading and trailing slots.
        BaselinesOffsetColumn(
          listOf(
            ThreeLineListItem.firstBaselineOffset,
            ThreeLineListItem.secondBaselineOffset,
            ThreeLineListItem.thirdBaselineOffset
          ),
          modifier = Modifier
              .weight(1f)
              .padding(
                start = ThreeLineListItem.textStartPadding,
                end = ThreeLineListItem.textEndPadding
              ),
        ) {
          // Offsets are matched by position, so when there is no overline, the headline takes the
          // first 28 dp offset.
          if (overlineContent != null) overlineContent()
          headlineContent()
          supportingContent()
        }
        if (
          trailingContent != null
        ) {
          // positionFromTop = 28 − 16 = 12 dp, measured inside the 16 dp top padding. This puts
          // the trailing content in line with the first text baseline, 28 dp from the row top.
          OffsetToBaselineOrCenter(
            positionFromTop = ThreeLineListItem.firstBaselineOffset -
                              ThreeLineListItem.baselineTopPadding,
            modifier =
              Modifier
                .padding(top = ThreeLineListItem.baselineTopPadding,
                         end = ThreeLineListItem.baselineEndPadding
                ),
          ) {
            trailingContent()
          }
        }
      }
    }
}
