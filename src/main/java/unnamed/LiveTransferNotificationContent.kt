/*
 * Composable column content for a live-transfer notification card: a row with a status icon and
 * message, then a link line shown only when isBold is true. The three nullable flags pick the
 * icon, text colour, size and weight, and null counts as false. The object is itself the
 * composable function, so invoke hands the scope, composer and change flags to the content lambda;
 * the link's click action is built from analyticsData and onLinkClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.LinkText

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class LiveTransferNotificationContent(
        val isBold: Boolean?,
        val isDelayed: Boolean?,
        val isHighlighted: Boolean?,
        val message: String?,
        val linkPrefix: String?,
        val linkUrl: String?,
        val analyticsData: LiveTransferAnalyticsData,
        val onLinkClick: Function2<String, String?, Unit>
) : Function3<ColumnScope, Composer, Int, Unit> {

    // Card body: status icon with message, followed by the link text when isBold is set
    private val content: @Composable ColumnScope.() -> Unit = {
        val companion = Modifier
        Row(
            modifier = companion,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // isDelayed takes precedence; otherwise the info icon shows only when neither isBold
            // nor isHighlighted is true. Example: isDelayed null and isBold true give the
            // picked-up icon.
            val painterResource = painterResource(
                if (isDelayed == true) R.drawable.notification_icon_delayed
                else if (isBold != true && isHighlighted != true) R.drawable.ic_blue_info
                else R.drawable.notification_icon_picked_up
            )
            val i2 = 16
            // With a null content description the icon is ignored by accessibility services; it is
            // inset 16dp from the start and top.
            Image(painterResource, null, companion.padding(start = i2.dp, top = i2.dp))
            val str = message ?: ""
            // clearAndSetSemantics replaces the text's own semantics with only what the remembered
            // block sets; remember without keys keeps one instance across recompositions.
            val clearAndSetSemantics = companion.clearAndSetSemantics(remember { MessageTextSemantics(2) })
            val composeDimen = ComposeDimen
            // Padding order is start, top, end, bottom: 10dp start, 16 top and end, 8 bottom.
            val paddingModifier = clearAndSetSemantics.padding(10.dp, composeDimen.dp_16, composeDimen.dp_16, composeDimen.dp_8)
            val weight = if (isBold == true) FontWeight(600) else FontWeight(400)
            // Colour uses the same conditions as the icon, so the two always match.
            val colorResource = if (isDelayed == true) {
                colorResource(R.color.live_transfer_notification_delayed_text)
            } else if (isBold != true && isHighlighted != true) {
                colorResource(R.color.hyperlink_text_color)
            } else {
                colorResource(R.color.live_transfer_notification_picked_up_text)
            }
            // Highlighted text is 16sp, otherwise 14sp; bold uses weight 600 instead of 400.
            Text(
                text = str,
                modifier = paddingModifier,
                color = colorResource,
                fontSize = if (isHighlighted == true) composeDimen.sp_16 else composeDimen.sp_14,
                fontWeight = weight,
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
            )
        }
        if (isBold == true) {
            val composeDimen = ComposeDimen
            // The link line is inset 44dp from the start, unlike the 16dp of the icon row.
            val paddingModifier = companion.padding(start = 44.dp, end = composeDimen.dp_16, bottom = composeDimen.dp_16)
            // As with the message, accessibility sees only what the remembered LinkTextSemantics
            // block sets, not LinkText's own semantics.
            val clearAndSetSemantics2 = paddingModifier.clearAndSetSemantics(remember { LinkTextSemantics(2) })
            Box(modifier = clearAndSetSemantics2, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
                // A null prefix or URL is shown as an empty string.
                val str2 = linkPrefix ?: ""
                val str3 = linkUrl ?: ""
                val textStyle = TextStyle(
                    color = colorResource(R.color.transfer_error_text_color),
                    fontSize = composeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                )
                val textStyle2 = TextStyle(
                    color = colorResource(R.color.hyper_link_color),
                    fontSize = composeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    textDecoration = TextDecoration.Underline
                )
                // Keyed on analyticsData, onLinkClick and linkUrl, so a new click action is built
                // only when one of these changes; it receives the raw, possibly null linkUrl, not
                // the empty-string fallback.
                val onClick = remember(analyticsData, onLinkClick, linkUrl) {
                    LinkClickAction(1, linkUrl, analyticsData, onLinkClick)
                }
                LinkText(str2, str3, textStyle, textStyle2, onClick)
            }
        }
    }

    // A composable lambda is compiled to a function that also takes the composer and change flags
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The cast lets the composable lambda be called with the explicit composer and change
        // flags passed in by the caller.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
