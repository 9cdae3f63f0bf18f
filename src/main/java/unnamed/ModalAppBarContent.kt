/*
 * Composable content for a modal top bar: a close icon that calls onClose when tapped, followed by
 * the title text. Because it is a RowScope extension, it must be called inside a Row, which places
 * the two items side by side.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.ui_homescreen.R

@Composable
public fun RowScope.ModalAppBarContent(title: String, onClose: () -> Unit) {
    Jet2Icon(
        painterResource(R.drawable.ic_close_modal),
        stringResource(R.string.close),
        modifier = Modifier.clickable { onClose() }
    )
    // The title uses the theme's semibold body style, changed to 20sp size, 24sp line height and
    // zero letter spacing. It is drawn in black with 16dp padding on every side.
    Jet2Text(
        title,
        modifier = Modifier.padding(16.dp),
        style = LocalTypography.current.bodyNormalSemiBold.copy(
            fontSize = 20.sp,letterSpacing = 0.sp,lineHeight = 24.sp
        ),
        color = Color.Black
    )
}
