/*
 * Draws an in-app offer as a vertically scrollable column: title, subtitle, then a sign-in section
 * or a spacer, the offer section, and a policy-text row. The constructor fixes the scroll state,
 * offer data, flags and callbacks, and invoke renders them. The caller owns scrollState, so it can
 * read or restore the scroll position. Tablets use wider insets, and wider still when emphasized
 * is exactly true. Phones always use the ComposeDimen.dp_16 inset.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_models.InAppOffers
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.holidays.R
import com.callarix.holidays.ui.compose.MyJet2SignInSectionUI
import com.callarix.holidays.ui.compose.OfferSectionUI
import com.callarix.holidays.ui.compose.PolicyTextUI

class InAppOfferColumnContent(
    private val scrollState: ScrollState,
    private val offer: InAppOffers,
    private val emphasized: Boolean?,
    private val signedIn: Boolean?,
    private val onSignIn: (String) -> Unit,
    private val offerSection: (String, String, String) -> Unit,
    private val onPolicyClick: (String) -> Unit
) {

    /**
     * Must run in a composable context. Every recomposition reads the same constructor values, so
     * showing different data needs a new instance.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // This outer column has a bare Modifier, so it sizes to its content. Filling and scrolling
        // are left to the inner column.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxSize takes all available space, and verticalScroll lets content taller than
            // that space scroll, with the position stored in scrollState.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only emphasized == true selects dp_36, so null counts as false. For example, a
                // tablet with emphasized null gets dp_24 for both start and top.
                val titleModifier = if (ResourceUtils.isTablet) {
                    if (emphasized == true) {
                        Modifier.padding(start = ComposeDimen.dp_36, top = ComposeDimen.dp_36)
                    } else {
                        Modifier.padding(start = ComposeDimen.dp_24, top = ComposeDimen.dp_24)
                    }
                } else {
                    Modifier.padding(start = ComposeDimen.dp_16, top = ComposeDimen.dp_16)
                }
                // A null title shows as an empty Text, which still takes its padding.
                Text(
                    text = offer.title ?: "",
                    modifier = titleModifier,
                    style = TextStyle(
                        color = colorResource(R.color.in_app_offer_title_color),
                        fontSize = ComposeDimen.sp_24,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_semibold)
                        ),
                        textAlign = TextAlign.Start
                    )
                )
                // The start inset follows the same tablet/emphasized rule as the title so the two
                // left edges line up. The top inset is always dp_8, which keeps the subtitle close
                // under the title.
                val subTitleModifier = if (ResourceUtils.isTablet) {
                    if (emphasized == true) {
                        Modifier.padding(start = ComposeDimen.dp_36, top = ComposeDimen.dp_8)
                    } else {
                        Modifier.padding(start = ComposeDimen.dp_24, top = ComposeDimen.dp_8)
                    }
                } else {
                    Modifier.padding(start = ComposeDimen.dp_16, top = ComposeDimen.dp_8)
                }
                Text(
                    text = offer.subTitle ?: "",
                    modifier = subTitleModifier,
                    style = TextStyle(
                        color = colorResource(R.color.in_app_offer_subtitle_color),
                        fontSize = ComposeDimen.sp_16,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(
                            Font(com.callarix.theme.R.font.open_sans_regular)
                        ),
                        textAlign = TextAlign.Start
                    )
                )
                // The sign-in section replaces the spacer only for signed-out users
                if (signedIn == false) {
                    // Only an explicit false reaches here. A null signedIn goes to the spacer
                    // branch, the same as true.
                    MyJet2SignInSectionUI(
                        offer,
                        emphasized,
                        onSignIn
                    )
                } else {
                    // Phones and emphasized tablets both use dp_24. Only a non-emphasized tablet
                    // gets dp_21.
                    val spacerModifier = if (ResourceUtils.isTablet) {
                        if (emphasized == true) {
                            Modifier.height(ComposeDimen.dp_24)
                        } else {
                            Modifier.height(ComposeDimen.dp_21)
                        }
                    } else {
                        Modifier.height(ComposeDimen.dp_24)
                    }
                    Spacer(
                        modifier = spacerModifier
                    )
                }
                // Comes after whichever branch ran above. It receives the raw emphasized and
                // signedIn values and the three-string callback unchanged.
                OfferSectionUI(
                    offer,
                    emphasized,
                    signedIn,
                    offerSection
                )
                // A full-width row aligned to the start holds the policy text, with onPolicyClick
                // passed straight through.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    PolicyTextUI(
                        offer,
                        onPolicyClick
                    )
                }
            }
        }
    }
}
