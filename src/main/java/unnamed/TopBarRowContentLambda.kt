/*
 * Adds an empty row to a top bar, sized ComposeDimen.dp_64 wide by dp_32 high, with contents
 * arranged at the end and centred vertically. With no children, it only takes up that space.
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
internal fun RowScope.topBarRowContent() {
    Row(
        Modifier
            .height(ComposeDimen.dp_32)
            .width(ComposeDimen.dp_64), horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

    }
}
