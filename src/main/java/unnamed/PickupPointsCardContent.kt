/*
 * Builds the pickup section of a live transfer card as content for a column. A header row holds
 * the pickup label and, only under set conditions, a tappable map link that hands the
 * meeting-point coordinates and analytics data to the caller. Below it comes either the hotel
 * name, the meeting-point name and a styled pickup-time line, or a single fallback message when
 * the pickup's serviced status is ERROR. All data is read from the nullable response and
 * configuration, and the view model only decides whether the user's pickup is done.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

/**
 * Returns a ColumnScope lambda instead of emitting UI, so nothing is read or computed until the
 * caller invokes it inside its own Column. pair is null when any step of
 * response.pickup.meetingPoint.location is null, and either of its values can still be null on its
 * own. isPickupDone is null whenever response is null.
 */
fun PickupPointsCardContent(
    response: LiveTransferResponse?,
    density: Density,
    configuration: TransfersConfiguration?,
    viewModel: LiveTransferViewModel,
    passengers: List<TransferStop>,
    showDirections: Boolean,
    onDirectionsClick: (Pair<Double?, Double?>, LiveTransferAnalyticsData?) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    statusNote: String,
    previousNote: String
): @Composable ColumnScope.() -> Unit = {
    val pair = response?.pickup?.meetingPoint?.location?.let { location ->
        location.latitude to location.longitude
    }
    val context = LocalContext.current
    val isPickupDone = response?.let { viewModel.isUserPickupDone(passengers, it) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Falls back to an empty string when any configuration field is missing. The size goes dp
        // to px to sp through density, so it keeps a fixed 16dp whatever the user's font scale.
        // For example, at density 2 and font scale 1.5, 16dp becomes 32px, then 32/(2×1.5) ≈
        // 10.67sp, which renders back at 32px.
        Text(
            text = configuration?.liveTransferStatus?.yourPickupLabel?.toString() ?: "",
            modifier = Modifier
                .padding(start = 12.dp)
                .clearAndSetSemantics { },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(R.color.guide_smooth_trip_img_back),
                fontSize = with(density) { 16.dp.toPx().toSp() },
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold))
            )
        )
        // The map link is only offered while the pickup is still pending and the meeting point has coordinates
        if (showDirections && pair != null && isPickupDone == false && pair.first != null && pair.second != null) {
            // Reached only when isPickupDone is exactly false, so a null response, which yields a
            // null isPickupDone, hides the link just as a finished pickup does. The whole row is
            // the click target and passes the checked coordinate pair unchanged.
            Row(
                modifier = Modifier
                    .clickable { onDirectionsClick(pair, analyticsData) }
                    .padding(top = 2.5.dp, end = 9.dp, bottom = 2.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description and is tinted with the link's text color, so
                // the two read as one control.
                Image(
                    painter = painterResource(R.drawable.location_pin),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.title_text_color))
                )
                // Unlike the other texts, this one keeps its semantics, so accessibility services
                // can still read the link label. It uses the same density conversion at 14dp.
                Text(
                    text = stringResource(R.string.view_map_underline),
                    color = colorResource(R.color.title_text_color),
                    fontSize = with(density) { 14.dp.toPx().toSp() },
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }

    if (response?.pickup?.serviced != ServicedStatus.ERROR) {
        // A null response also takes this branch, because null is not ERROR. In that case the
        // hotel and meeting-point lines are skipped, but the time line is still drawn from
        // configuration and the notes.
        if (response?.pickup?.hotelName != null) {
            // The null check above lets response be used without a safe call here.
            Text(
                text = response.pickup?.hotelName.toString(),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clearAndSetSemantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.single_app_grey),
                    fontSize = with(density) { 14.dp.toPx().toSp() },
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                )
            )
        }
        // This follows the same pattern as the hotel line: it is shown only when the meeting point
        // has a name, on one ellipsized line.
        if (response?.pickup?.meetingPoint?.name != null) {
            Text(
                text = response.pickup?.meetingPoint?.name.toString(),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clearAndSetSemantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.single_app_grey),
                    fontSize = with(density) { 14.dp.toPx().toSp() },
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                )
            )
        }
        // Assembles the time line as one annotated string: the configured label, ": ", then the
        // notes. For example, with label "Pickup time", previousNote "10:00" and statusNote
        // "10:30", the result is "Pickup time: " followed by 10:00 struck through, a space, and
        // 10:30 in bold.
        val pickupTimeText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = colorResource(R.color.single_app_grey),
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                )
            ) {
                // With no configured label, the line starts directly with ": ".
                append(configuration?.liveTransferStatus?.pickupTimeText ?: "")
            }
            append(": ")
            // Only whether statusNote is empty chooses the branch. previousNote is appended in
            // both branches, even when it is itself empty.
            if (statusNote.isEmpty()) {
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.single_app_grey),
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                    )
                ) {
                    append(previousNote)
                }
            } else {
                // A changed pickup time shows the old time struck through, followed by the new one in bold
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.single_app_grey),
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                        textDecoration = TextDecoration.LineThrough
                    )
                ) {
                    append(previousNote)
                }
                // Keeps the struck-through old value and the new value visually apart.
                append(" ")
                // The new value alone uses the heavier weight, a different font resource and a
                // different color, so it stands out from the rest of the line.
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.dynamic_info_bar_text_color),
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_bold))
                    )
                ) {
                    append(statusNote)
                }
            }
        }
        // The mixed spans sit on a single ellipsized line, so a long label with both times is cut
        // at its end. The bottom padding closes the section.
        Text(
            text = pickupTimeText,
            modifier = Modifier
                .padding(start = 12.dp, bottom = 12.dp)
                .clearAndSetSemantics { },
            fontSize = ComposeDimen.sp_14,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    } else {
        // Shown only when serviced is ERROR, in place of all three detail lines. It has no line
        // limit, so it can wrap, and it is padded on both sides.
        Text(
            text = configuration?.liveTransferStatus?.unableToDisplayPickup?.toString() ?: "",
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                .clearAndSetSemantics { },
            style = TextStyle(
                color = colorResource(R.color.single_app_grey),
                fontSize = with(density) { 14.dp.toPx().toSp() },
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
            )
        )
    }
}
