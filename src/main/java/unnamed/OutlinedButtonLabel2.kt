/*
 * Draws a centered button label in white, 14 sp semibold Open Sans text.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_utils.ComposeDimen

/**
 * Declaring it on RowScope means it can only be called inside a Row-scoped content lambda; the
 * receiver itself is never used.
 */
@Composable
fun RowScope.OutlinedButtonLabel2(label: String) {
    Text(
        text = label, style = TextStyle(
            color = colorResource(id = com.callarix.ui_homescreen.R.color.white), fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)), textAlign = TextAlign.Center
        )
    )
}
