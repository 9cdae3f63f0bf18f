/*
 * Lays the given content out as a column, stacking children from the top and aligning them to the
 * start edge, which flips in right-to-left layouts.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun BottomSheetColumnContent(
    content: @Composable() (ColumnScope.() -> Unit)
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
