/*
 * Provides a button's row content made only of a painter drawn as a 20dp icon, with an empty
 * content description and no text.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

class IconOnlyButtonContent(
    @JvmField val image: Painter
) {

    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = image,
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
    }
}
