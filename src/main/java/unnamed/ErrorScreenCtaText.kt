/*
 * Supplies the error screen's call-to-action label as a composable for a row scope. It shows the
 * API failure CTA text from the config on one line, in 14 sp semibold Open Sans, and ellipsizes
 * text that does not fit.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R

class ErrorScreenCtaText(private val dorvotiaConfig:DorvotiaConfig) {

    @Composable
    operator fun RowScope.invoke() {
        // A null at any level of the config chain yields an empty string, so the label renders
        // blank instead of failing.
        Text(
            text = dorvotiaConfig.errorScreens?.apiFailure?.ctaText ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold))
                ),
        )

    }
}
