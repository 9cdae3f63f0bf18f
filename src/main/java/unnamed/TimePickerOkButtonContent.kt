package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label of the time picker's confirm button.
 */
fun `TimePickerOkButtonContent`(): @Composable RowScope.() -> Unit = {
    Text("OK")
}
