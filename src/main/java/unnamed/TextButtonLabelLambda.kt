/*
 * Draws a text button's label in the current theme's body style, with a semibold weight and a
 * fixed ARGB color.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography

class TextButtonLabelLambda(private val text: String) {
    @Composable
    fun RowScope.Invoke() {
        // This reads the typography supplied by the enclosing composition, so the label follows
        // whatever theme wraps it.
        val typography = localTypography.current
        // The body style is copied, not changed: only the weight and font family are overridden,
        // so the size and line height still come from the theme.
        Jet2Text(
            text = text,
            style = typography.bodyNormal.copy(
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.open_sans_semibold))
            ),
            color = Color(0xFF166FEE),
        )
    }
}
