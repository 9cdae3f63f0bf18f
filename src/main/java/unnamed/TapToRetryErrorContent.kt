/*
 * A tappable error block showing a retry icon, an error message and an underlined retry prompt
 * stacked in a centred column. Tapping anywhere in the block calls onRetryClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R

@Composable
fun TapToRetryErrorContent(onRetryClick: () -> Unit) {
    // The click target is the whole outer Box, so the icon, the message and the prompt all trigger
    // a retry. No child is clickable on its own.
    Box(
        modifier = Modifier.clickable(onClick = onRetryClick),
        contentAlignment = Alignment.Center
    ) {
        // The column has no bottom padding. The space below comes from the retry text's own 16dp
        // bottom padding.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Screen readers announce this fixed English description, not a string resource.
            Image(
                painter = painterResource(id = R.drawable.retry_icon),
                contentDescription = "Custom Icon",
                modifier = Modifier.padding(bottom = 12.dp)
            )
            // The wrapping Box adds 12dp below the message and keeps it top-start aligned inside
            // its own bounds.
            Box(
                modifier = Modifier.padding(bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The message and the prompt share a color and size and differ only in weight and
                // underline.
                Text(
                    text = stringResource(id = R.string.inspirational_error),
                    style = TextStyle(
                        color = colorResource(id = R.color.retry_error_text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_regular)
                        )
                    )
                )
            }
            // The underline makes this text look like a link, but the tap is handled by the outer
            // Box.
            Text(
                text = stringResource(id = R.string.inspirational_error_retry),
                modifier = Modifier.padding(bottom = 16.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.retry_error_text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(
                        Font(com.callarix.theme.R.font.open_sans_bold)
                    ),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
