/*
 * Draws one of two composable bodies, and the constructor's kind value selects which one. Kind 0
 * treats data as a Passenger and shows the content of a bag button: a select label, a checked-in
 * mark, or a not-available label. Any other kind treats data as an optional CustomerHelper and
 * shows a padded row with a tinted clock icon beside the helper's info text. Content reads data on
 * each composition, so the type passed in must match the kind.
 */
package unnamed

import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.utils.ComposeFont

class ComposeSlotLambda3(
    val data: Parcelable?,
    val kind: Int,
) {

    // kind 0: content of a passenger's bag button; otherwise the customer helper info row
    @Composable
    fun Content() {
        // Only 0 is matched explicitly, so any other integer renders the customer helper row.
        when (kind) {
            0 -> {
                // For kind 0, data must be a non-null Passenger, otherwise this cast throws.
                val passenger = data as Passenger
                // A bag action is only offered when the passenger has at least one bag and is
                // checked in. For example, totalBagsCount 2 with checkedIn true gives the inner
                // branch, while totalBagsCount 0 shows not available whatever the check-in state.
                if (passenger.totalBagsCount != 0 && passenger.checkedIn) {
                    if (!passenger.isBagCheckedIn) {
                        // If the bag is not yet checked in, a white select label in Open Sans is
                        // shown.
                        Text(
                            text = stringResource(com.callarix.dorvotia.R.string.select),
                            color = colorResource(com.callarix.dorvotia.R.color.white),
                            fontFamily = ComposeFont.openSansFont,
                        )
                    } else {
                        // ContentScale.None draws the checked-in mark at its own size without
                        // scaling, and the empty description gives it no spoken label.
                        Image(
                            painter = painterResource(com.callarix.dorvotia.R.drawable.checked_in_mark),
                            contentDescription = "",
                            contentScale = ContentScale.None,
                        )
                    }
                } else {
                    // This is the fallback for passengers with no bags or not checked in: centred
                    // white 12sp text.
                    Text(
                        text = stringResource(com.callarix.dorvotia.R.string.not_available),
                        color = colorResource(com.callarix.dorvotia.R.color.white),
                        fontSize = ComposeDimen.sp_12,
                        fontFamily = ComposeFont.openSansFont,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            else -> {
                // The nullable cast accepts null data, which leads to an empty info text, but data
                // of another type still throws.
                val customerHelper = data as CustomerHelper?
                Row(
                    modifier = Modifier.padding(
                        start = DimenTokens.DP14,
                        top = DimenTokens.DP12,
                        end = DimenTokens.DP14,
                        bottom = DimenTokens.DP12,
                    ),
                ) {
                    // Width and height come from two different spacing tokens, and the inner
                    // padding shrinks the drawn area. The icon is tinted slate dark whatever the
                    // drawable's own colours are.
                    Image(
                        painter = painterResource(com.callarix.ui_smart_search.R.drawable.ic_clock),
                        contentDescription = "Info",
                        modifier = Modifier
                            .size(Jet2Spacing.LARGE.value, Jet2Spacing.HUGE.value)
                            .padding(top = Jet2Spacing.SMALL.value, bottom = DimenTokens.DP12),
                        colorFilter = ColorFilter.tint(ColorTokens.slateDark),
                    )
                    // This spacer keeps a fixed gap between the icon and the text.
                    Spacer(Modifier.width(DimenTokens.DP10))
                    // A missing helper or missing info text both become an empty string, so the
                    // text composable always gets a value.
                    val infoText = customerHelper?.infoText ?: ""
                    val bodyNormal = LocalTypography.current.bodyNormal
                    // A new FontFamily is built from the regular Open Sans resource on each
                    // composition. It replaces the family in the body style.
                    val fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                    // The theme's bodyNormal style is copied with weight W400 and Open Sans, so
                    // only those two fields differ from the theme.
                    Jet2Text(
                        infoText,
                        style = bodyNormal.copy(fontWeight = FontWeight.W400, fontFamily = fontFamily),
                        color = colorResource(com.callarix.ui_homescreen.R.color.jet2_dark_blue),
                    )
                }
            }
        }
    }
}
