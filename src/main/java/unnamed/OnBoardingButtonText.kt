package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton
import com.callarix.block_common_utils.ComposeDimen

class OnBoardingButtonText(val button: OnBoardingButton) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        // Skips recomposition when the bits under mask 17 equal 16 and bit 1 is clear; otherwise
        // it draws the text.
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    614833887,
                    i,
                    -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.PersonalisedNormalCTA.<anonymous> (OneTrustBoardingJourneyUI.kt:577)"
                )
            }
            // A null title renders as empty text, so the button keeps its label slot.
            Text(
                    text = button.title ?: "",
                    style = TextStyle(
                        color = colorResource(com.callarix.ui_homescreen.R.color.text_color, composer, 0),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_semibold)
                        ),
                        textAlign = TextAlign.Center
                    ),
                    composer = composer
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
