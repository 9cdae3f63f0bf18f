/*
 * Reserves a fixed-size slot in a top app bar, with its height and width taken from ComposeDimen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.block_common_utils.ComposeDimen

@Composable
fun RowScope.TopAppBarActionContent() {
    // The Row has no children, so it draws nothing and only takes up space with end-aligned,
    // vertically centred arrangement.
    Row(
        modifier = Modifier
            .height(ComposeDimen.dp_32)
            .width(ComposeDimen.dp_64),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End
    ) {
    }
}
