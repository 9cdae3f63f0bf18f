/*
 * Draws a fixed, underlined "clear" label in blue at 14 sp in Open Sans Regular, for use inside a
 * row-based container such as a button. The row scope parameter is not read.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.callarix.block_widget.R

class LanguageClearButtonLabel {
    @Composable
    operator fun invoke(language1: RowScope) {
        Text(
            text = "clear", color = Color(0xFF0F61E6), fontSize = 14.sp, fontFamily =
            FontFamily(Font(R.font.open_sans_regular)), style = TextStyle(textDecoration = TextDecoration.Underline)
        )
    }
}
