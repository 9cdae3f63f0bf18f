/*
 * Builds dropdown rows from a list of strings for a Compose column slot; clicking a row passes its
 * string to the callback.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class MenuItemsContent(
    private val items: List<String>,
    private val onItemSelected: (String) -> Unit
) {
    /**
     * Rows follow list order, and an empty list renders nothing. Duplicate strings give separate
     * rows that report the same value.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        items.forEach { item ->
            DropdownMenuItem(
                text = { Text(item) },
                onClick = { onItemSelected(item) },
                contentPadding = PaddingValues(
                    start = 12.dp,
                    top = 16.dp,
                    end = 50.dp,
                    bottom = 16.dp
                )
            )
        }
    }
}
