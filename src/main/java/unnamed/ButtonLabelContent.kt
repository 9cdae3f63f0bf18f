/*
 * Supplies a composable row-scope lambda that draws the stored text as one Text, at the shared 14
 * sp size, semibold, centred and in the home-screen text colour.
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
 * Label of a text button: the given text, centred, in semibold.
 */
class ButtonLabelContent(private val text: String) {
    /**
     * The colour comes from colorResource, so the lambda must run inside composition.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text,
            style = TextStyle(
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                color = colorResource(com.callarix.ui_homescreen.R.color.text_color),
                textAlign = TextAlign.Center
            )
        )
    }
}
