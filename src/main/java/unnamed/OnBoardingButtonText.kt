/*
 * Holds the row content for an onboarding button: centered text in a semibold font, fixed size and
 * the module's text color.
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
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton
import com.callarix.block_common_utils.ComposeDimen

class OnBoardingButtonText(val button: OnBoardingButton) {
    /** Row content of the caller's text button. */
    val content: @Composable RowScope.() -> Unit = {
            Text(
                    text = button.title ?: "",
                    style = TextStyle(
                        color = colorResource(com.callarix.ui_homescreen.R.color.text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_semibold)
                        ),
                        textAlign = TextAlign.Center
                    ),
            )
    }

}
