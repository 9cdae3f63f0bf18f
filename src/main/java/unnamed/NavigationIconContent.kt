/*
 * Draws a back-arrow icon button 44 dp wide that fills its parent's height and forwards clicks to
 * onClick. The caller's modifier comes first, so its own constraints are combined with these.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon

@Composable
fun NavigationIconContent(modifier: Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .width(44.dp)
            .fillMaxHeight(),
        content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
    )
}
