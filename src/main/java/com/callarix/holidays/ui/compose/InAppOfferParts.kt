/*
 * Draws parts of an in-app offer card and handles its link clicks. MyJet2SingInButton lays out the
 * offer's sign-in section as a row of image and description above a full-width rounded button.
 * Every text falls back to an empty string when the section or the field is null. PolicyTextClick
 * and FlightPolicyClick each forward one policy link to the caller's handler, but only when that
 * link is non-empty. HtmlTextViewFactory has the (Context) -> View shape, so it can serve as a
 * view factory, and each call builds a fresh TextView that renders the subtitle as HTML.
 */
package com.callarix.holidays.ui.compose

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.callarix.block_common_models.InAppOffers
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.R

// Written from InAppOfferUI's calls; the sign-in card's content follows
// unnamed/CompositeLambda2's drawing of MyJet2SignInSectionUI (another version, which passed an id).
@Composable
fun MyJet2SingInButton(inAppOffers: InAppOffers, myJet2SignInClick: (String) -> Unit) {
    Column(modifier = Modifier.padding(ComposeDimen.dp_16)) {
        Row {
            // A null section passes a null image URL straight through to OfferImageUI.
            OfferImageUI(inAppOffers.myJet2SignInSection?.imageUrl)
            // clearAndSetSemantics with an empty block removes this text from the accessibility
            // tree, so screen readers skip the description.
            Text(
                text = inAppOffers.myJet2SignInSection?.description ?: "",
                modifier = Modifier.padding(start = ComposeDimen.dp_16).clearAndSetSemantics {},
                style = TextStyle(
                    color = colorResource(R.color.in_app_offer_subtitle_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                )
            )
        }
        // This Box acts as the button: 16dp below the row, 45dp tall, full width, on a background
        // with 20dp rounded corners. A click hands back the offer's title rather than anything
        // from the section, or an empty string when the title is null.
        Box(
            modifier = Modifier
                .padding(top = ComposeDimen.dp_16)
                .height(ComposeDimen.dp_45)
                .fillMaxWidth()
                .background(colorResource(R.color.in_app_offer_button_bg_color), RoundedCornerShape(ComposeDimen.dp_20))
                .noRippleClickable { myJet2SignInClick(inAppOffers.title ?: "") },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = inAppOffers.myJet2SignInSection?.signInButtonText ?: "",
                style = TextStyle(
                    color = colorResource(R.color.white),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

// The policy links' clicks, as unnamed/FlightPolicyClickLambda's kind 0 does: an empty link opens nothing.
fun PolicyTextClick(inAppOffers: InAppOffers, privacyUrlClicks: (String) -> Unit) {
    // Only null and empty links are dropped. takeIf turns "" into null, so the handler is not
    // called, but a link made only of spaces is still forwarded.
    inAppOffers.jet2holidayPolicyLink?.takeIf { it.isNotEmpty() }?.let(privacyUrlClicks)
}

fun FlightPolicyClick(inAppOffers: InAppOffers, privacyUrlClicks: (String) -> Unit) {
    inAppOffers.jet2flightPolicyLink?.takeIf { it.isNotEmpty() }?.let(privacyUrlClicks)
}

// The offer card's HTML subtitle (written from StyledTextView's call).
class HtmlTextViewFactory(private val subTitle: String, private val threeLines: Boolean) : (Context) -> View {
    /**
     * The subtitle and the line flag are fixed when the factory is built, so showing a different
     * subtitle needs a new factory.
     */
    override fun invoke(context: Context): View =
        TextView(context).apply {
            // Legacy mode puts a blank line between block-level elements.
            text = HtmlCompat.fromHtml(subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Text that overflows is cut at the end with an ellipsis. With threeLines false, four
            // lines of text show as two, and the second ends in an ellipsis.
            maxLines = if (threeLines) 3 else 2
            ellipsize = TextUtils.TruncateAt.END
            typeface = ResourcesCompat.getFont(context, com.callarix.theme.R.font.open_sans_regular)
            setTextColor(context.getColor(R.color.in_app_offer_subtitle_color))
        }
}
