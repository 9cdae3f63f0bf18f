/*
 * Draws an info icon beside a LinkText message for when live transfer tracking is unavailable. The
 * text comes from the transfers configuration. LinkText receives two strings and two styles: a
 * plain style in the transfer error colour and an underlined style in the hyperlink colour.
 * Tapping hands the configuration and analytics data to the caller's callback, so any navigation
 * or event logging happens outside this composable.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.ui.compose_screens.LinkText

// Card content shown when live transfer tracking information is unavailable.
@Composable
fun ColumnScope.TrackingUnavailableContent(
    transfersConfig: TransfersConfiguration?,
    analyticData: LiveTransferAnalyticsData?,
    onLinkWithTextClick: (TransfersConfiguration?, LiveTransferAnalyticsData?) -> Unit
) {
    // With top alignment, the icon and text start at the same height, and the text can wrap below
    // the icon's top.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top
    ) {
        // The null content description gives the icon no spoken label. Its 16.dp top padding
        // matches the text box's top inset.
        Image(
            painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.red_info_ic),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp, top = 16.dp)
        )
        // Only the start inset is a literal 12.dp. The other three sides use the shared
        // ComposeDimen 16 value.
        Box(
            modifier = Modifier
                .padding(
                    start = 12.dp, top = ComposeDimen.dp_16,
                    end = ComposeDimen.dp_16,
                    bottom = ComposeDimen.dp_16
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // If transfersConfig or any nested field is null, an empty string is passed instead.
            LinkText(
                transfersConfig?.liveTransferStatus?.trackingInformationUnavailable?.text
                    ?: "",
                transfersConfig?.liveTransferStatus?.trackingInformationUnavailable?.subText
                    ?: "",
                {
                    // Both values are forwarded as received, nulls included, so the callback must
                    // accept null arguments.
                    onLinkWithTextClick(transfersConfig, analyticData)
                },
                TextStyle(
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = ComposeDimen.sp_14,
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.transfer_error_text_color),
                ),
                TextStyle(
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    fontWeight = FontWeight(400),
                    fontSize = ComposeDimen.sp_14,
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.hyper_link_color),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
