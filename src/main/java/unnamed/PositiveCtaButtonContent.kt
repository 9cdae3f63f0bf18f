/*
 * Row-scoped composable content that shows the config's positive call-to-action text, centred, in
 * white 14sp semibold Open Sans. When the config or its text is null, an empty string is shown.
 * The receiving row scope is passed in but not read.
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

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.block_common_utils.ComposeDimen

// Content of the positive call-to-action outlined button.
class PositiveCtaButtonContent(
    private val journeyConfig: OnBoardingJourneyConfigModel?
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Text(
            text = journeyConfig?.positiveCtaText.orEmpty(),
            style = TextStyle(
                color = colorResource(id = com.callarix.ui_homescreen.R.color.white),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center
            )
        )
    }
}
