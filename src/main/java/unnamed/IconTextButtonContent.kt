/*
 * Builds a button row body from an icon and a label. The returned lambda draws a 20 dp icon with 6
 * dp end padding, then the text in bodyMedium with the theme's onPrimary color.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.text.Jet2Text

internal fun IconTextButtonContent(
    icon: Painter,
    text: String
): @Composable (RowScope.() -> Unit) {
    // A new lambda is made on each call, capturing icon and text; it runs in the caller's
    // RowScope, so both items sit side by side.
    return {
        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.padding(end = 6.dp).size(20.dp)
        )
        Jet2Text(
            text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
