/*
 * Stacks the given composable content in a start-aligned column with 8 dp gaps.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Composable
internal fun SpacedColumnContent(content: @Composable () -> Unit) {
    // spacedBy inserts the gap only between children, with none before the first or after the
    // last.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
