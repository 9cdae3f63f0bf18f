/*
 * Lays out a single-line Compose list row with an optional leading icon, a text slot that fills
 * the remaining width and an optional trailing slot. Every size comes from the fixed dp values
 * held on this object.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object `OneLineListItem` {

    val MinHeight: Dp = 48.0f.dp

    val MinHeightWithIcon: Dp = 56.0f.dp

    val IconMinWidth: Dp = 40.0f.dp

    val IconLeftPadding: Dp = 16.0f.dp

    val IconVerticalPadding: Dp = 8.0f.dp

    val ContentLeftPadding: Dp = 16.0f.dp

    val ContentRightPadding: Dp = 16.0f.dp

    val TrailingRightPadding: Dp = 16.0f.dp

    @Composable
    fun `ListItemLayout`(modifier: Modifier, icon: (@Composable () -> Unit)?, text: @Composable () -> Unit, trailing: (@Composable () -> Unit)?) {
      // A row with an icon gets a taller minimum height, 56dp instead of 48dp.
      Row(modifier.heightIn(min = if (icon == null) {
        MinHeight
      } else {
        MinHeightWithIcon
      }), Arrangement.Start, Alignment.Top) {
        if (icon != null) {
          // The minimum width counts the start padding, 16 + 40 = 56dp, which leaves at least 40dp
          // for the icon itself.
          Box(Modifier.align(Alignment.CenterVertically).widthIn(min = IconLeftPadding + IconMinWidth).padding(start = IconLeftPadding, top = IconVerticalPadding, bottom = IconVerticalPadding), Alignment.CenterStart) {
            icon()
          }
        }
        // weight(1f) gives the text all the width that the icon and trailing boxes do not use. The
        // first padding argument is the start padding.
        Box(Modifier.weight(1.0f).align(Alignment.CenterVertically).padding(ContentLeftPadding, end = ContentRightPadding), Alignment.CenterStart) {
          text()
        }
        if (trailing != null) {
          // The trailing box has only end padding, so it sits directly after the text box's 16dp
          // end padding.
          Box(Modifier.align(Alignment.CenterVertically).padding(end = TrailingRightPadding), Alignment.TopStart) {
            trailing()
          }
        }
      }
    }
}
