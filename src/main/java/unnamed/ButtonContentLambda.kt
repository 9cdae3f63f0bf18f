/*
 * Supplies the text content of a button row for one of two models, chosen by mode. Mode 0 shows
 * the onboarding config's negative call-to-action text in the text colour resource, centred. Any
 * other mode shows the title of the first payment CTA. Both use 14 sp semibold Open Sans and show
 * an empty string when any link in the chain is null.
 */
package unnamed

import android.os.Parcelable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_models.HPBSPayments
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.block_common_utils.ComposeDimen

/* Lambda */ class ButtonContentLambda(private val payload: Parcelable?, private val mode: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        if (mode == 0) {
            // The cast is to a nullable type, so a null payload is accepted and yields empty text.
            val item = payload as OnBoardingJourneyConfigModel?
            Text(
                text = item?.negativeCtaText ?: "",
                style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                    textAlign = TextAlign.Center,
                ),
            )
        } else {
            // firstOrNull keeps an empty CTA list from throwing. The title may be of any type and
            // is shown through toString.
            val item = (payload as HPBSPayments?)?.paymentCtaList?.firstOrNull()
            // No colour or alignment is set here, so this text takes the style defaults.
            Text(
                text = item?.title?.toString() ?: "",
                style = TextStyle(
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                ),
            )
        }
    }
}
