/*
 * Composable top bar content: a row that starts at the left edge and is centred vertically,
 * holding one back-arrow icon button that calls onNavigate when tapped. showNavigation only adds
 * ComposeDimen.dp_20 start padding; the button appears in both cases.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.callarix.block_common_utils.ComposeDimen

// Hoisted lambda representing top app bar content
class TopBarContent2(
    private val showNavigation: Boolean,
    private val onNavigate: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = if (showNavigation) Modifier.padding(start = ComposeDimen.dp_20) else Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's content description is null, so accessibility services get no label for
            // this button.
            IconButton(
                onClick = { onNavigate() },
                content = {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            )
        }
    }
}
