/*
 * Draws one clickable offer card with the offer image on the left and, beside it, a title above a
 * styled subtitle. Tapping anywhere inside the padded card runs OfferClickAction4 with the offer,
 * its list position and the caller's onClick callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.callarix.block_common_models.OffersList
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui.compose.OfferImageUI
import com.callarix.holidays.ui.compose.StyledTextView

@Composable
fun OfferCardContent2(
    offer: OffersList,
    position: Int,
    onClick: (String, String, String) -> Unit,
    showSubtitle: Boolean
) {
    Column(
        modifier = Modifier
            .padding(ComposeDimen.dp_16)
            .clickable {
                // A fresh action is built on every tap from the offer and position this
                // composition captured, so nothing is cached between taps.
                OfferClickAction4(offer, position, onClick).invoke()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OfferImageUI(offer.offerImageUrl)

            // clearAndSetSemantics with an empty block removes the title and subtitle from the
            // accessibility tree, so screen readers skip this text; the click handler on the outer
            // Column still applies.
            Column(
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_16)
                    .clearAndSetSemantics { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title renders as empty text rather than failing; the text uses the
                // semibold font resource with weight W600, the offer-title color and 16sp.
                Text(
                    text = offer.offerTitle ?: "",
                    style = TextStyle(
                        color = colorResource(id = com.callarix.holidays.R.color.in_app_offer_title_color),
                        fontSize = ComposeDimen.sp_16,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
                    )
                )

                // A null subtitle becomes an empty string; showSubtitle is passed straight through
                // and StyledTextView alone decides how it is used.
                StyledTextView(offer.offerSubtitle ?: "", showSubtitle)
            }
        }
    }
}
