/*
 * Lays out a button's row content: the text in the theme's bodyMedium style and onPrimary color,
 * followed by a 20dp icon with 6dp of leading padding.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.text.Jet2Text

private class LeftAlignedButtonContent(
    private val text:String, private val showSpacer: Boolean,private val icon:Painter) {
    @Composable
    operator fun RowScope.invoke() {
        Jet2Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onPrimary
        )

        // The weighted spacer takes all leftover row width and pushes the icon to the trailing
        // edge; without it the icon follows the text directly.
        if (showSpacer) {
            Spacer(Modifier.weight(1f))
        }

        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 6.dp)
                .size(20.dp)
        )
    }
}
