package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.ServicedStatus
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.datasource.Resource
import java.text.SimpleDateFormat
import kotlin.collections.firstOrNull
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.material.Scaffold
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.callarix.flow_storage.pref.SharedPrefUtils
import unnamed.LiveTransferContent
import unnamed.LiveTransferStatusBox
import unnamed.LiveTransferTabletContent
import unnamed.TrackingUnavailableContent

// Builds a text whose sub-description is styled as a clickable hyperlink.
@Composable
fun LinkText(
    description: String,
    subDescriptionLink: String,
    onHyperlinkClick: () -> Unit,
    descriptionStyle: TextStyle = TextStyle(),
    subDescriptionStyle: TextStyle = TextStyle()
) {
    // indexOf finds only the first occurrence, so when the link phrase appears twice only the
    // first copy is styled and clickable. Example: description "Call us now" with link "us" gives
    // startIndex 5 and endIndex 7, an exclusive end, so the span covers exactly the two link
    // characters.
    val annotatedString = buildAnnotatedString {
        val startIndex = description.indexOf(subDescriptionLink)
        // A negative index means the phrase is absent. The else branch then renders plain
        // description text with no annotation, so no tap can reach onHyperlinkClick.
        if (startIndex >= 0) {
            val endIndex = startIndex + subDescriptionLink.length
            append(description)

            // The base span covers the whole text and copies only color, fontSize and fontFamily
            // from descriptionStyle. Weight, line height and decoration set in that style are
            // ignored.
            addStyle(
                style = SpanStyle(
                    color = descriptionStyle.color,
                    fontSize = descriptionStyle.fontSize,
                    fontFamily = descriptionStyle.fontFamily
                ),
                start = 0,
                end = description.length
            )
            // This span is added after the base span and over the narrower range, so inside
            // [startIndex, endIndex) its values layer over the base ones. textDecoration, such as
            // an underline, is taken only from subDescriptionStyle.
            addStyle(
                style = SpanStyle(
                    color = subDescriptionStyle.color,
                    fontSize = subDescriptionStyle.fontSize,
                    fontFamily = subDescriptionStyle.fontFamily,
                    textDecoration = subDescriptionStyle.textDecoration
                ),
                start = startIndex,
                end = endIndex
            )

            // The annotation spans exactly the link range and uses the same tag the click handler
            // queries below. The two tag strings must stay identical, or taps will find no
            // annotation.
            addStringAnnotation(
                tag = "",
                annotation = "",
                start = startIndex,
                end = endIndex
            )
        } else {
            // Without a link the text gets only the base span, so it looks the same as the linked
            // case does outside the link.
            append(description)
            addStyle(
                style = SpanStyle(
                    color = descriptionStyle.color,
                    fontSize = descriptionStyle.fontSize,
                    fontFamily = descriptionStyle.fontFamily
                ),
                start = 0,
                end = description.length
            )
        }
    }

    // Screen readers get the full description as one content description plus a click action
    // labelled with the link text. That semantic action has no lambda of its own, so the tap
    // handling on the text below is what calls onHyperlinkClick.
    Column(
        modifier = Modifier.semantics {
            contentDescription = description
            onClick(label = subDescriptionLink, action = null)
        }
    ) {
        // The style is TextStyle.Default, so every visible colour, size and font comes from the
        // spans built above. onClick receives the character offset under the finger.
        ClickableText(
            text = annotatedString,
            style = TextStyle.Default,
            onClick = { offset ->
                // Only clicks on the annotated link range trigger the callback
                annotatedString.getStringAnnotations("", offset, offset)
                    .firstOrNull()
                    ?.let { onHyperlinkClick() }
            }
        )
    }
}

/**
 * Displays the pick up points timeline, with the options to hide and show
 * earlier stops and later stops.
 */
@Composable
fun LiveTransferStatusPickupPointsTimeline(
    transferStops: List<TransferStop>?,
    pickupStopId: Int,
    showEarlierStops: Boolean, showLaterStops: Boolean, onToggleHideEarlierStops: () -> Unit,
    onToggleHideLaterStops: () -> Unit,
    liveTransferResponse: LiveTransferResponse?,
    pickUpWindowData: String,
    transfersConfiguration: TransfersConfiguration?,
    liveTransferViewModel: LiveTransferViewModel,
    delayPickUpWindowData: String,
    sendLiveTransferStatusEvent: (String, String, String, String) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    showDirections: Boolean,
    openMapForTransferLocation: (Pair<Double, Double>,
    LiveTransferAnalyticsData) -> Unit
) {
    // The view model returns the stops to display for the current earlier/later flags, together
    // with a stop id. Despite its name, indexOfBus is compared with stop ids below, never with
    // list positions.
    var (pickupPointsList, indexOfBus) = liveTransferViewModel.updatePickUpPointsList(transferStops, pickupStopId, showEarlierStops, showLaterStops)
    val transferName = liveTransferResponse?.vehicle?.driver
    val licencePlate = liveTransferResponse?.vehicle?.licensePlate
    // Top padding shrinks when the start card has less to say. No driver, no plate and exactly one
    // stop gives 0dp; no driver and no plate otherwise gives 12dp; anything else gives 20dp. A
    // null stop list fails the size check and falls through to 12dp or 20dp.
    var heightDp = when {
        transferName.isNullOrBlank() && licencePlate.isNullOrBlank() && transferStops?.size == 1 -> 0.dp
        transferName.isNullOrBlank() && licencePlate.isNullOrBlank() -> 12.dp
        else -> 20.dp
    }
    // 1-based position of the pick up stop among all stops, 0 when there are no stops or it is not found
    var pickupIndex = if (transferStops.isNullOrEmpty()) 0 else transferStops.indexOfFirst { it.id == pickupStopId } + 1
    // Position of the bus stop within the displayed list, or -1 when it is filtered out. Example:
    // displayed ids [4, 7, 9] with indexOfBus 7 give 1, so the second row becomes the 152dp row.
    var currentIndex = pickupPointsList.indexOfFirst { it.id == indexOfBus }
    val liveTransferLabels = transfersConfiguration?.liveTransferStatus
    // stopNumber stays 1 for the whole function, so every started-transfer string receives 1 in
    // that argument slot.
    var stopNumber=1
    Column(
        modifier = Modifier
            .padding(start = 0.dp, top = heightDp, end = 0.dp, bottom = 24.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        // Row kind is checked by position in this order: index 0 is the start card, the last index
        // is the destination card, any other row whose id differs from indexOfBus is a plain
        // pickup label, and the remaining row is the highlighted pickup card. Because position is
        // checked first, a bus stop at index 0 or at the last index gets the start or destination
        // card instead.
        pickupPointsList.forEachIndexed { index, stop ->
            var descriptionText = ""
            // LiveTransferStatusTimeline repeats these heights, 127dp normally and 152dp for the
            // bus row. Changing one without the other puts the rail dots out of line with their
            // rows.
            var stopHeight = 127.dp
            if (index == currentIndex) {
                stopHeight = 152.dp
            }
            // Index in the full transferStops list, not the displayed list, so labels keep their
            // real numbers while earlier or later stops are hidden. Example: full ids [3, 5, 8,
            // 11] and stop 8 give 2, shown as stop 3. A stop absent from the full list gives -1.
            var realPickUpPointNumber = transferStops?.indexOfFirst { it.id == stop.id }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(stopHeight),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp)
                ) {
                    // Converting 14.dp to pixels and then to sp divides out the font scale, so
                    // these labels stay at 14dp on screen whatever text size the user has chosen.
                    val density = LocalDensity.current
                    if (index == 0) {
                        // The start card text depends first on whether the service reports
                        // inService true (false or no value both take the not-started strings),
                        // then on which of driver and plate are blank. Each variant receives
                        // pickupIndex and pickupIndex - 1. For a pickup that is the third stop
                        // those are 3 and 2; when the pickup is not found they are 0 and -1.
                        val autoStartedDescription = if (liveTransferResponse?.transferService?.inService == true) {
                            val taxiLabel = (liveTransferLabels?.yourTransferOnWayLabel ?: "")
                            // Both-blank is tested first, so each of the next two branches means
                            // exactly one of driver or plate is present, and the else means both
                            // are.
                            when {
                                transferName.isNullOrBlank() && licencePlate.isNullOrBlank() -> { // Both driver and licence plate are absent
                                    stringResource(
                                        id = R.string.transfer_started_no_driver_no_licence_plate,
                                        taxiLabel,
                                        stopNumber,
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }

                                transferName.isNullOrBlank() -> { // Driver name is absent, but licence plate is present
                                    stringResource(
                                        id = R.string.transfer_started_no_driver,
                                        taxiLabel,
                                        stopNumber,
                                        licencePlate ?: "",
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }

                                licencePlate.isNullOrBlank() -> { // Driver name is present, but licence plate is absent
                                    stringResource(
                                        id = R.string.transfer_started_no_licence_plate,
                                        taxiLabel,
                                        stopNumber,
                                        transferName ?: "",
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }

                                else -> {
                                    // Default case
                                    stringResource(
                                        id = R.string.transfer_started,
                                        taxiLabel,
                                        stopNumber,
                                        transferName ?: "",
                                        licencePlate ?: "",
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }
                            }
                        } else {
                            // Only the both-missing not-started string leaves out the not-set-off
                            // label argument. The other three pass it first, as an empty string
                            // when the configuration lacks it.
                            when {
                                transferName.isNullOrBlank() && licencePlate.isNullOrBlank() -> {
                                    stringResource(
                                        id = R.string.transfer_not_started_no_driver_no_licence_plate,
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }

                                transferName.isNullOrBlank() -> {
                                    stringResource(
                                        id = R.string.transfer_not_started_no_driver,
                                        liveTransferLabels?.yourTransferNotSetOffLabel ?: "",
                                        licencePlate ?: "",
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }

                                licencePlate.isNullOrBlank() -> {
                                    stringResource(
                                        id = R.string.transfer_not_started_no_licence_plate,
                                        liveTransferLabels?.yourTransferNotSetOffLabel ?: "",
                                        transferName ?: "",
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }

                                else -> {
                                    stringResource(
                                        id = R.string.transfer_not_started,
                                        liveTransferLabels?.yourTransferNotSetOffLabel ?: "",
                                        transferName ?: "",
                                        licencePlate ?: "",
                                        pickupIndex,
                                        pickupIndex - 1
                                    )
                                }
                            }
                        }
                        // The Card has an empty content lambda. It draws the rounded, bordered
                        // background and, through merged semantics, gives screen readers the
                        // description chosen above. The 20dp bottom padding applies only when
                        // showEarlierStops is true and the bus row is the first displayed row.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 6.dp,
                                    bottom = if (showEarlierStops && currentIndex == 0) 20.dp else 0.dp
                                )
                                .semantics(mergeDescendants = true) { contentDescription = autoStartedDescription },
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(id = R.color.live_transfer_card_color)
                            ),
                            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                            border = BorderStroke(
                                1.dp,
                                colorResource(id = R.color.transfer_border_color)
                            )
                        ) {
                        }
                        // The earlier-stops toggle appears whenever the bus row is not first,
                        // including when that row is not displayed at all and currentIndex is -1.
                        if (currentIndex != 0)

                        {
                            // A true showEarlierStops picks the show label and false picks the
                            // hide label. The spoken text adds pickupIndex through the format
                            // string, while the visible text below is the bare configured label.
                            val hideShowTextLabel = if (showEarlierStops) {
                                stringResource(
                                    id = R.string.show_earlier_stops,
                                    (liveTransferLabels?.showEarlierStopsLabel ?: ""),
                                    pickupIndex
                                )
                            } else {
                                stringResource(
                                    id = R.string.hide_earlier_stops,
                                    (liveTransferLabels?.hideEarlierStopsLabel ?: ""),
                                    pickupIndex
                                )
                            }
                            var text = if (showEarlierStops) {
                                liveTransferLabels?.showEarlierStopsLabel

                            } else {
                                liveTransferLabels?.hideEarlierStopsLabel
                            }
                            // Tapping calls onToggleHideEarlierStops whichever label is showing.
                            // The flag belongs to the caller, which must flip it and recompose
                            // this function before the list and label change.
                            androidx.compose.material.Text(
                                text = text.toString(),
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 6.dp)
                                    .align(Alignment.End)
                                    .clickable {
                                        if (showEarlierStops) {
                                            onToggleHideEarlierStops.invoke()
                                        } else {
                                            onToggleHideEarlierStops.invoke()
                                        }
                                    }
                                    .semantics(mergeDescendants = true) { contentDescription = hideShowTextLabel },
                                style = TextStyle(
                                    color = colorResource(id = R.color.ksp_reasons_to_book),
                                    fontSize = with(density) { 14.dp.toPx().toSp() },
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                                    textDecoration = TextDecoration.Underline,
                                    textAlign = TextAlign.End
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    } else if (index == pickupPointsList.size - 1) {
                        // The destination row reads the drop-off name and expected time. Absent
                        // values become empty strings before formatting.
                        val destinationName = liveTransferResponse?.dropOff?.name ?: ""
                        val hourMinuteDestinationString =
                                DateUtils.toFormattedHHmmTime(liveTransferResponse?.dropOff?.expectedDropOffTime?:"")
                        var deplayDestinationTimeString = ""
                        // The delayed drop-off time is computed only for a positive delay; zero,
                        // negative or absent minutes leave it empty.
                        if((liveTransferResponse?.delay?.minutes?:0) > 0){
                            deplayDestinationTimeString = DateUtils.addMinutesToTime(
                                hourMinuteDestinationString,
                                liveTransferResponse?.delay?.minutes ?: 0
                            )
                        }

                        // An empty delayPickUpWindowData selects the plain destination text, and a
                        // non-empty one selects the time-change text carrying both times. Either
                        // way, when isBusAtCurrentPickup reports true for this last row, the
                        // reached-destination string replaces them.
                        val destinationText = if (delayPickUpWindowData.isEmpty()) {
                            if (liveTransferViewModel.isBusAtCurrentPickup(stop)) {
                                stringResource(
                                    id = R.string.transfer_reach_to_destination,
                                    liveTransferResponse?.dropOff?.name ?: ""
                                )
                            } else {
                                stringResource(
                                    id = R.string.destination_text,
                                    destinationName,
                                    hourMinuteDestinationString
                                )
                            }
                        } else {
                            if (liveTransferViewModel.isBusAtCurrentPickup(stop)) {
                                stringResource(
                                    id = R.string.transfer_reach_to_destination,
                                    liveTransferResponse?.dropOff?.name ?: ""
                                )
                            } else {
                                stringResource(
                                    id = R.string.destination_text_with_time_change,
                                    destinationName,
                                    hourMinuteDestinationString,
                                    deplayDestinationTimeString
                                )
                            }
                        }

                        // Like the start card, this Card has no content. It carries only the
                        // background and the spoken destination text, with 5dp of padding below.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp, bottom = 5.dp)
                                .semantics(mergeDescendants = true) { contentDescription = destinationText },
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(id = R.color.live_transfer_card_color)
                            ),
                            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                            border = BorderStroke(
                                1.dp,
                                colorResource(id = R.color.transfer_border_color)
                            )
                        ) {
                        }
                    } else if (stop.id != indexOfBus) {
                        // Intermediate rows show "label number" on screen, while descriptionText,
                        // set from the serviced states below, is what screen readers hear. It
                        // stays empty when none of the cases match, for example for
                        // ServicedStatus.ERROR.
                        val pickupLabel = liveTransferLabels?.pickupLabel ?: ""
                        // One-based number from the full-list index; a stop absent from the full
                        // list gives "0".
                        val stopNumberText = (realPickUpPointNumber?.plus(1)).toString()
                        // Reading index + 1 is in range here because the last row was handled by
                        // the destination branch. This case is a serviced stop followed by an
                        // unserviced one.
                        if (stop.serviced == ServicedStatus.TRUE && pickupPointsList[index + 1].serviced == ServicedStatus.FALSE) {
                            descriptionText = if (liveTransferViewModel.isBusAtCurrentPickup(pickupPointsList[index + 1])) {
                                stringResource(
                                    id = R.string.pickup_point_is_complete,
                                    pickupLabel,
                                    stopNumberText
                                )
                            } else if (index == currentIndex - 1) {
                                // index == currentIndex - 1 means the following row is the
                                // highlighted row whose id matches indexOfBus, so the
                                // way-to-your-pickup string is used.
                                stringResource(
                                    id = R.string.pickup_point_is_complete_and_its_way_to_your_pickup,
                                    pickupLabel,
                                    stopNumberText
                                )
                            } else {
                                // The next stop's number is the full-list index plus 2. Example: a
                                // stop at full index 1 is shown as stop 2, and the text names stop
                                // 3 as the next one.
                                stringResource(
                                    id = R.string.pickup_point_is_complete_and_its_way_to_next_pickup,
                                    pickupLabel,
                                    stopNumberText,
                                    pickupLabel,
                                    (realPickUpPointNumber?.plus(2)).toString()
                                )
                            }
                        } else if (stop.serviced == ServicedStatus.TRUE && index == pickupPointsList.lastIndex - 1) {
                            // A serviced second-to-last row reaches this case only when the last
                            // row is not FALSE. The text names the drop-off point.
                            descriptionText = stringResource(
                                id = R.string.second_last_point_is_complete_and_its_way_to_airport,
                                pickupLabel,
                                stopNumberText,
                                liveTransferResponse?.dropOff?.name ?: ""
                            )
                        } else if (stop.serviced == ServicedStatus.FALSE) {
                            // Reading index - 1 is in range because index 0 was handled by the
                            // start card. If the coach is not at this stop, a serviced previous
                            // row selects transfer_hasnt_pick_up; anything else selects
                            // transfer_hasnt_pick_up_from_stop.
                            descriptionText = if (liveTransferViewModel.isBusAtCurrentPickup(stop)) {
                                stringResource(
                                    id = R.string.transfer_currently_at_pickup,
                                    pickupLabel,
                                    stopNumberText
                                )
                            } else if (pickupPointsList[index - 1].serviced == ServicedStatus.TRUE) {
                                stringResource(
                                    id = R.string.transfer_hasnt_pick_up,
                                    pickupLabel,
                                    stopNumberText
                                )
                            } else {
                                stringResource(
                                    id = R.string.transfer_hasnt_pick_up_from_stop,
                                    pickupLabel,
                                    stopNumberText
                                )
                            }
                        } else if (stop.serviced == ServicedStatus.TRUE) {
                            // A serviced stop that matched none of the earlier cases, because its
                            // next row is not FALSE and it is not second-to-last, is simply
                            // reported complete.
                            descriptionText = stringResource(
                                id = R.string.pickup_point_is_complete,
                                pickupLabel,
                                stopNumberText
                            )
                        }
                        // The visible text joins label and number with a space. The semantics
                        // modifier replaces what is read aloud with descriptionText.
                        androidx.compose.material.Text(
                            text = "$pickupLabel $stopNumberText",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(bottom = 12.dp)
                                .semantics(mergeDescendants = true) { contentDescription = descriptionText },
                            style = TextStyle(
                                color = colorResource(id = R.color.single_app_grey),
                                fontSize = with(density) { 14.dp.toPx().toSp() },
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                            )
                        )
                    } else {
                        // The stop the bus is heading to
                        val pickupDescription = if (delayPickUpWindowData.isEmpty()) {
                            // ERROR is checked only in this no-delay path, and it reads the pickup
                            // from the response rather than from this stop. The two configured
                            // labels are joined with a full stop, without a resource string.
                            if (liveTransferResponse?.pickup?.serviced == ServicedStatus.ERROR) {
                                "${liveTransferLabels?.yourPickupLabel ?: ""}.${liveTransferLabels?.unableToDisplayPickup ?: ""}"
                            } else if (liveTransferViewModel.isBusAtCurrentPickup(stop)) {
                                // Being at this stop, as reported by isBusAtCurrentPickup, is
                                // checked before the serviced states in the no-delay path.
                                stringResource(
                                    id = R.string.bus_is_on_your_pick,
                                    liveTransferResponse?.pickup?.meetingPoint?.name ?: "",
                                    delayPickUpWindowData.replace("-", "to")
                                )
                            } else if (stop.serviced == ServicedStatus.TRUE) {
                                // index + 1 is in range because this branch never handles the last
                                // row. bus_left_your_pick receives index + 1, the one-based
                                // displayed position, unlike the other rows, which use full-list
                                // numbers.
                                if (pickupPointsList[index + 1].serviced == ServicedStatus.FALSE) {
                                    stringResource(id = R.string.bus_left_your_pick, index + 1)
                                } else {
                                    stringResource(
                                        id = R.string.bus_left_your_pick_way_to_airport,
                                        liveTransferResponse?.dropOff?.name ?: ""
                                    )
                                }
                            } else {
                                // Window strings arrive as "from - to", and replace swaps every
                                // hyphen for "to". Example: "08:00 - 08:30" becomes "08:00 to
                                // 08:30".
                                stringResource(
                                    id = R.string.your_pick_up,
                                    liveTransferLabels?.yourPickupLabel ?: "",
                                    liveTransferResponse?.pickup?.meetingPoint?.name ?: "",
                                    liveTransferLabels?.yourPickupLabel ?: "",
                                    pickUpWindowData.replace("-", "to")
                                )
                            }
                        } else {
                            // With a delay the order changes. The serviced states are checked only
                            // when the coach is not at the stop, the delayed text carries both
                            // windows, and ERROR has no case of its own.
                            if (!liveTransferViewModel.isBusAtCurrentPickup(stop)) {
                                if (stop.serviced == ServicedStatus.TRUE) {
                                    if (pickupPointsList[index + 1].serviced == ServicedStatus.FALSE) {
                                        stringResource(id = R.string.bus_left_your_pick, index + 1)
                                    } else {
                                        stringResource(
                                            id = R.string.bus_left_your_pick_way_to_airport,
                                            liveTransferResponse?.dropOff?.name ?: ""
                                        )
                                    }
                                } else {
                                    stringResource(
                                        id = R.string.your_pick_up_with_time_change,
                                        liveTransferLabels?.yourPickupLabel ?: "",
                                        liveTransferResponse?.pickup?.meetingPoint?.name ?: "",
                                        liveTransferLabels?.yourPickupLabel ?: "",
                                        pickUpWindowData.replace("-", "to"),
                                        delayPickUpWindowData.replace("-", "to")
                                    )
                                }
                            } else {
                                stringResource(
                                    id = R.string.bus_is_on_your_pick,
                                    liveTransferResponse?.pickup?.meetingPoint?.name ?: "",
                                    delayPickUpWindowData.replace("-", "to")
                                )
                            }
                        }
                        // Another empty Card, this time in the pickup colour, carrying
                        // pickupDescription for screen readers.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp)
                                .semantics(mergeDescendants = true) { contentDescription = pickupDescription },
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = colorResource(id = R.color.live_transfer_pickup_card_color)
                            ),
                            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                            border = BorderStroke(
                                1.dp,
                                colorResource(id = R.color.transfer_border_color)
                            )
                        ) {
                        }
                        // The later-stops toggle is hidden when the configuration sets
                        // hideLaterStops to true, or when the pickup is the final stop of the full
                        // list. Example: four stops with the pickup fourth gives pickupIndex 4,
                        // equal to size 4, so no toggle is shown.
                        if (liveTransferLabels?.hideLaterStops != true && !(transferStops != null && pickupIndex == transferStops.size)) {
                            // Same pairing as the earlier-stops toggle: true shows the show label,
                            // false shows the hide label, and pickupIndex is added only to the
                            // spoken text.
                            val laterStopsTextVariable = if (showLaterStops) {
                                stringResource(
                                    id = R.string.show_later_stops,
                                    liveTransferLabels?.showLaterStopsLabel ?: "",
                                    pickupIndex
                                )
                            } else {
                                stringResource(
                                    id = R.string.hide_later_stops,
                                    liveTransferLabels?.hideLaterStopsLabel ?: "",
                                    pickupIndex
                                )
                            }
                            val laterStopsLabel = if (showLaterStops) {
                                liveTransferLabels?.showLaterStopsLabel
                            } else {
                                liveTransferLabels?.hideLaterStopsLabel
                            }
                            androidx.compose.material.Text(
                                text = laterStopsLabel.toString(),
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 5.dp)
                                    .align(Alignment.End)
                                    .clickable {
                                        // The caller owns showLaterStops and must flip it; this
                                        // only reports the tap.
                                        onToggleHideLaterStops.invoke()
                                    }
                                    .semantics(mergeDescendants = true) { contentDescription = laterStopsTextVariable },
                                style = TextStyle(
                                    color = colorResource(id = R.color.ksp_reasons_to_book),
                                    fontSize = with(density) { 14.dp.toPx().toSp() },
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                                    textDecoration = TextDecoration.Underline,
                                    textAlign = TextAlign.End
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Live transfer status screen: once a live transfer response has arrived it shows
 * the tablet or mobile layout, otherwise the unavailable layout with its refresh icon.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun LiveTransferStatusUI(
    isTablet: Boolean,
    configuration: TransfersConfiguration?,
    response: LiveTransferResponse?,
    liveTransferViewModel: LiveTransferViewModel,
    availableResponse: LiveTransferAvailableResponse?,
    onNumberClick: (number: String, liveTransferAnalyticsData: LiveTransferAnalyticsData?) -> Unit,
    onRefreshClick: () -> Unit,
    sendLiveTransferStatusEvent: (String, String?, String?, String?) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    isLiveTransferPageVisited: Boolean,
    updatedIsLiveTransferPageVisited: (Boolean) -> Unit,
    openMapForTransferLocation: (Pair<Double, Double>, LiveTransferAnalyticsData?) -> Unit
) {
    // collectAsState with no initial value is the StateFlow overload, so transfersData must be a
    // StateFlow. Each new value recomposes this function and recomputes both windows.
    val countdownStatus = liveTransferViewModel.transfersData.collectAsState()
    // Set to true once any non-null response arrives. Nothing here sets it back, so the status
    // layout stays for the life of this composition even if response later becomes null.
    val startCount = remember { mutableStateOf(false) }
    // Remembered so the pickup-window result from the last Success survives recompositions in
    // which the flow holds another state.
    val isPickupWindow = remember { mutableStateOf(false) }
    val dateFormat = stringResource(id = R.string.date_format_transfer_event)
    // Built on each composition from a resource pattern; the SuppressLint above covers creating
    // SimpleDateFormat with the default locale.
    val simpleDateFormat = SimpleDateFormat(dateFormat)
    val maskFormat = remember { SimpleDateFormat("yyyy-MM-dd") }
    // `is LiveTransferResponse` matches any non-null value of the nullable parameter, so a null
    // response leaves the flag as it was.
    when (response) {
        is LiveTransferResponse -> {
            startCount.value = true
        }
    }

    if (startCount.value) {
        var collectionWindow = ""
        var delayedCollectionWindow = ""
        // Only Resource.Success feeds the windows. Any other state leaves both strings empty and
        // isPickupWindow at its remembered value. Only the first entry of collectionTimes is used.
        when (val result = countdownStatus.value) {
            is Resource.Success<*> -> {
                val earliestFlightTime = (result.response as TransfersCollectionTime?)?.collectionTimes?.firstOrNull()?.collectionTimeFrom
                val latestFlightTime = (result.response as TransfersCollectionTime?)?.collectionTimes?.firstOrNull()?.collectionTimeTo
                val delayMinutes = response?.delay?.minutes
                // Always built on Success, even when either time is null, as "<from> - <to>". The
                // timeline later turns that space-hyphen-space joiner into "to".
                collectionWindow =
                    "${DateUtils.trimDateTransfers(earliestFlightTime)} - ${DateUtils.trimDateTransfers(latestFlightTime)}"
                // The delayed window is filled only for a positive delay with both times present;
                // otherwise it stays empty. That emptiness is how the timeline chooses between the
                // plain and time-change texts.
                if (delayMinutes != null && delayMinutes > 0 && earliestFlightTime != null && latestFlightTime != null) {
                    delayedCollectionWindow = "${
                        DateUtils.addMinutesToTime(
                            DateUtils.trimDateTransfers(earliestFlightTime),
                            delayMinutes
                        )
                    } - ${
                        DateUtils.addMinutesToTime(
                            DateUtils.trimDateTransfers(latestFlightTime),
                            delayMinutes
                        )
                    }"
                }
                // SimpleDateFormat.parse reads a leading yyyy-MM-dd date from the text
                // getDateFromEros returns. It throws ParseException when the text does not start
                // with one.
                val date = maskFormat.parse(
                    DateUtils.getDateFromEros(
                        earliestFlightTime,
                    )
                )
                // Reformats the parsed date with the resource pattern; a null date stays null
                // here.
                val pickUpWindowDate = date?.let { simpleDateFormat.format(it) }

                // Stored in state and passed to the children as isPickupVisible on tablets and as
                // the isCompact argument on phones.
                isPickupWindow.value = DateUtils.getLiveTransferOfPickupWindow(
                    pickUpWindowDate.toString(),
                    DateUtils.trimDateTransfers(earliestFlightTime)
                )
            }
            else -> Unit
        }

        when {
            // isTablet is true in this branch, so isRefreshing always receives true.
            isTablet -> {
                TabletUI(
                    configuration = configuration,
                    response = response,
                    pickUpWindowData = collectionWindow,
                    liveTransferViewModel = liveTransferViewModel,
                    delayPickUpWindowData = delayedCollectionWindow,
                    response1 = availableResponse,
                    onNumberClick = onNumberClick,
                    isPickupVisible = isPickupWindow.value,
                    onRefreshClick = onRefreshClick,
                    sendLiveTransferStatusEvent = sendLiveTransferStatusEvent,
                    analyticsData = analyticsData,
                    isPickupEnabled = isLiveTransferPageVisited,
                    updatedIsLiveTransferPageVisited = updatedIsLiveTransferPageVisited,
                    isRefreshing = isTablet,
                    openMapForTransferLocation = openMapForTransferLocation
                )
            }

            else -> {
                // Arguments are positional up to sendLiveTransferStatusEvent, so
                // isPickupWindow.value lands in MobileUI's isCompact. isDelayed gets the
                // page-visited flag, and isPickupEnabled gets isTablet, which is false in this
                // branch.
                MobileUI(
                    configuration,
                    response,
                    collectionWindow,
                    liveTransferViewModel,
                    delayedCollectionWindow,
                    availableResponse,
                    onNumberClick,
                    isPickupWindow.value,
                    onRefreshClick,
                    sendLiveTransferStatusEvent,
                    analyticsData = analyticsData,
                    isDelayed = isLiveTransferPageVisited,
                    updatedIsLiveTransferPageVisited = updatedIsLiveTransferPageVisited,
                    isPickupEnabled = isTablet,
                    openMapForTransferLocation
                )
            }
        }
    } else {
        // Shown until a response has ever arrived: a scrollable column with the last-updated row
        // and refresh icon above the unavailable card.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row reads "label (current time)", with the time taken from
                // DateUtils.getFormattedDateTime at each recomposition. The content description is
                // only the label, so the time is not read aloud.
                val lastUpdate =
                    configuration?.liveTransferStatus?.lastUpdatedText ?: ""
                val dateTimeFormatted =
                    "$lastUpdate (${DateUtils.getFormattedDateTime()})"

                // The third positional argument of this Material Text is its color parameter.
                androidx.compose.material.Text(
                    text = dateTimeFormatted, modifier =
                    Modifier
                        .padding(
                            start = 12.dp,
                            top = ComposeDimen.dp_24,
                            bottom = ComposeDimen.dp_24
                        )
                        .semantics { contentDescription = lastUpdate },
                    colorResource(id = R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                )
                RotatingIcon(onRefreshClick)
            }

            // Tablets limit the card column to 352dp; phones let it span the full width.
            Column(
                modifier = if (isTablet) {
                    Modifier.width(352.dp)
                } else {
                    Modifier.fillMaxWidth()
                },
                horizontalAlignment = Alignment.Start
            ) {
                // isLiveTransferPageVisited fills the isFetchSuccessful slot. The unavailable
                // impression is therefore sent only while that flag is false, and the callback
                // passed with it lets the card set it to true.
                LiveTransferUnavailableUI(
                    configuration,
                    onNumberClick,
                    analyticsData,
                    sendLiveTransferStatusEvent,
                    isLiveTransferPageVisited,
                    updatedIsLiveTransferPageVisited,
                )
            }
        }

    }
}

/**
 * Shows the tracking-unavailable card and, while isFetchSuccessful is false, sends an impression
 * event and asks the caller to set its flag to true. These calls sit in the composable body, so
 * they repeat on every recomposition until the caller's flag flips. The analytics status is
 * overwritten on every composition regardless, so any later impression reports the
 * trouble-fetching status.
 */
@Composable
fun LiveTransferUnavailableUI(
    configuration: TransfersConfiguration?,
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    sendLiveTransferStatusEvent: (action: String, category: String, label: String?, interactionType: String?,) -> Unit,
    isFetchSuccessful: Boolean,
    updatedIsLiveTransferPageVisited: (Boolean) -> Unit
) {

    Card(
        Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(
                    ComposeDimen.dp_1,
                    colorResource(id = R.color.correct_error_information_border_color)
                ),
                shape = RoundedCornerShape(ComposeDimen.dp_16)
            )
            .padding(),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.error_information_background_color)
        ),
        shape = RoundedCornerShape(8.dp)
    ) {
        // The helpline number is forwarded only when the content supplies non-null analytics data;
        // an absent number becomes an empty string.
        TrackingUnavailableContent(configuration, analyticsData) { config, data ->
            data?.let { onNumberClick(config?.customerHelplineNumber.orEmpty(), it) }
        }
    }
    if (!isFetchSuccessful) {
        sendLiveTransferStatusEvent(
            "Impression",
            "live_transfer_status",
            "",
            "trouble_fetching_live_transfer_info"
        )
        updatedIsLiveTransferPageVisited(true)
    }
    // The object is changed in place, so every holder of this analyticsData instance sees the new
    // status, including NotificationUI's impression block that runs after its when.
    analyticsData?.transferStatus = "trouble_fetching_live_transfer_info"
}

/**
 * Hosts LiveTransferContent inside a Material Scaffold, with LiveTransferStatusBox()() in both the
 * top and bottom bars. LiveTransferContent takes its arguments in a different order from this
 * function's parameters. Its result is invoked with the PaddingValues the Scaffold supplies as it.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MobileUI(
    configuration: TransfersConfiguration?,
    response: LiveTransferResponse?,
    pickUpWindowData: String,
    liveTransferViewModel: LiveTransferViewModel,
    delayPickUpWindowData: String,
    liveTransferAvailableResponse: LiveTransferAvailableResponse?,
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    isCompact: Boolean,
    onRefreshClick: () -> Unit,
    sendLiveTransferStatusEvent: (action: String, category: String, label: String?, interactionType: String?,) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    isDelayed: Boolean,
    updatedIsLiveTransferPageVisited: (Boolean) -> Unit,
    isPickupEnabled: Boolean,
    openMapForTransferLocation: (Pair<Double, Double>, LiveTransferAnalyticsData) -> Unit,
) {
    Scaffold(
        topBar = {
            LiveTransferStatusBox()()
        },
        bottomBar = {
            LiveTransferStatusBox()()
        }
    ) {
        LiveTransferContent(
            configuration,
            analyticsData,
            liveTransferAvailableResponse,
            response,
            liveTransferViewModel,
            pickUpWindowData,
            delayPickUpWindowData,
            onRefreshClick,
            updatedIsLiveTransferPageVisited,
            onNumberClick,
            openMapForTransferLocation,
            sendLiveTransferStatusEvent,
            isCompact,
            isDelayed,
            isPickupEnabled
        )(it)
    }
}

/**
 * Spins the refresh image once per tap and only then calls onRefreshClick. A tap animates 0 to 360
 * degrees over 1000ms with linear easing, calls the refresh callback, then snaps back to 0 so the
 * next tap starts fresh. Tapping mid-spin starts a new animateTo, which cancels the running one.
 * The cancelled coroutine never reaches its onRefreshClick, so only the last tap refreshes, and it
 * spins from the current angle, say 180, to 360, still taking 1000ms.
 */
@Composable
fun RotatingIcon(onRefreshClick: () -> Unit) {
    // Create an Animatable for rotation
    val rotation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    Image(
        painter = painterResource(id = R.drawable.ic_refresh_button),
        contentDescription = stringResource(id = R.string.accessibility_refresh_icon),
        modifier = Modifier
            .padding(
                start = 12.dp,
                top = ComposeDimen.dp_24,
                bottom = ComposeDimen.dp_24
            )
            .clickable(
                onClick = remember(coroutineScope, rotation, onRefreshClick) {
                    {
                        // The scope comes from rememberCoroutineScope, so a running spin is
                        // cancelled when the icon leaves the composition, and its refresh call is
                        // then skipped.
                        coroutineScope.launch {
                            rotation.animateTo(
                                targetValue = 360f,
                                animationSpec = tween(
                                    durationMillis = 1000,
                                    easing = LinearEasing
                                )
                            )
                            onRefreshClick()
                            rotation.snapTo(0f) // Reset rotation
                        }
                    }
                }
            )
            .graphicsLayer(remember<GraphicsLayerScope.() -> Unit>(rotation) {
                {
                    // Reading rotation.value inside the graphicsLayer block means each animation
                    // frame updates only the layer's drawing, without recomposing the Image.
                    rotationZ = rotation.value
                }
            }),
        alignment = Alignment.CenterEnd,
    )
}

/**
 * Tablet counterpart of MobileUI: the same Scaffold bars, with LiveTransferTabletContent in the
 * content slot. That content also receives isRefreshing and is invoked with the Scaffold's
 * padding.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun TabletUI(
    configuration: TransfersConfiguration?,
    response: LiveTransferResponse?,
    pickUpWindowData: String,
    liveTransferViewModel: LiveTransferViewModel,
    delayPickUpWindowData: String,
    response1: LiveTransferAvailableResponse?,
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    isPickupVisible: Boolean,
    onRefreshClick: () -> Unit,
    sendLiveTransferStatusEvent: (String, String, String?, String?) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    isPickupEnabled: Boolean,
    updatedIsLiveTransferPageVisited: (Boolean) -> Unit,
    isRefreshing: Boolean,
    openMapForTransferLocation: (Pair<Double, Double>, LiveTransferAnalyticsData) -> Unit
) {
    Scaffold(
        topBar = {
            LiveTransferStatusBox()()
        },
        bottomBar = {
            LiveTransferStatusBox()()
        },
        content = {
            LiveTransferTabletContent(
                configuration,
                analyticsData,
                response1,
                response,
                liveTransferViewModel,
                pickUpWindowData,
                delayPickUpWindowData,
                onRefreshClick,
                updatedIsLiveTransferPageVisited,
                onNumberClick,
                openMapForTransferLocation,
                sendLiveTransferStatusEvent,
                isPickupVisible,
                isPickupEnabled,
                isRefreshing
            )(it)

        }
    )

}

/**
 * Shows a single informational card holding an info icon and the configured outside-30-minute
 * title, which is empty when the configuration lacks it. The border is drawn by Modifier.border
 * with a 16dp radius, while the card itself uses an 8dp shape. The opt-in is for invisibleToUser,
 * which keeps the icon out of accessibility.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TransfersNotAvailableBefore30MinUI(configuration: TransfersConfiguration?) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(
                    ComposeDimen.dp_1,
                    colorResource(id = R.color.amendments_error_border_color)
                ),
                RoundedCornerShape(ComposeDimen.dp_16)
            )
            .padding(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.amendments_error_back_color)
        )
    ) {

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is marked invisible to accessibility services, so its empty description
                // and heading flag are not announced.
                Icon(
                    Icons.Outlined.Info,
                    contentDescription = "",
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .semantics {
                            this.contentDescription = ""
                            this.heading()
                            this.invisibleToUser()
                        }
                        .size(24.dp)
                        .padding(end = 0.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The title is read through three nullable links; if any link is null, an empty
                // string is rendered.
                Text(
                    modifier = Modifier.padding(0.dp,0.dp,4.dp,0.dp),
                    text = configuration?.liveTransferStatus?.outside30MinTrackingMsg?.titleText.orEmpty(),
                    color = colorResource(id = R.color.transfer_error_text_color),textAlign = TextAlign.Left,
                    style = TextStyle(
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                        fontSize = ComposeDimen.sp_14,
                        letterSpacing = 0.sp,
                        lineHeight = 20.sp
                    )
                )
            }



    }
}

/**
 * Renders one notification card with colours in fixed priority: isDelayed true uses the delayed
 * palette, otherwise isBold or isPickedUp true uses the picked-up palette, otherwise the default
 * error palette. The nullable flags are compared with true, so null behaves like false. The
 * leading info icon and the call button appear only on bold or picked-up cards, the "delayed"
 * label only on delayed ones. The body text doubles as the number passed to onNumberClick.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TransfersNotificationUI(
    title: String?,
    subtitle: String? = "",
    isDelayed: Boolean? = false,
    isBold: Boolean? = false,
    text: String? = "",
    onNumberClick: (String, LiveTransferAnalyticsData) -> Unit,
    analyticsData: LiveTransferAnalyticsData?,
    isPickedUp: Boolean? = false
) {
    // mergeDescendants is false, and the body text and the "delayed" label both remove themselves
    // from semantics. A screen reader therefore hears only "title subtitle", with null parts read
    // as empty.
    Card(modifier = Modifier
        .semantics(mergeDescendants = false) {
        contentDescription = title.orEmpty() + " " + subtitle.orEmpty()
    }
        .fillMaxWidth()
        .border(
            BorderStroke(
                ComposeDimen.dp_1, if ((isDelayed) == true)
                    colorResource(id = R.color.live_transfer_notification_delayed_border)
                else if (isBold == true || isPickedUp == true)
                    colorResource(id = R.color.live_transfer_notification_picked_up_border)
                else
                    colorResource(id = R.color.amendments_error_border_color)
            ),
            RoundedCornerShape(ComposeDimen.dp_16)
        )
        .padding(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = if ((isDelayed) == true)
                colorResource(id = R.color.live_transfer_notification_delayed_content)
            else if (isBold == true || isPickedUp == true)
                colorResource(id = R.color.live_transfer_notification_picked_up_content)
            else
                colorResource(id = R.color.amendments_error_back_color)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 12.dp)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                        .padding(end = 12.dp)
                        .align(Alignment.CenterStart)
                ) {
                    // Same bold-or-picked-up condition as the palette, so the leading icon appears
                    // only on those cards.
                    if (isBold == true || isPickedUp == true)
                        Icon(
                            Icons.Outlined.Info,
                            contentDescription = "",
                            tint = Color.Unspecified,
                            modifier = Modifier
                                .semantics {
                                    this.contentDescription = ""
                                    this.heading()
                                    this.invisibleToUser()
                                }
                                .size(24.dp)
                                .padding(end = 0.dp),
                        )
                    Column {
                        Box(
                            modifier = Modifier.fillMaxWidth()
                        )
                        {
                            Row(
                                modifier = Modifier.align(Alignment.CenterStart)
                            )
                            {

                                // Title and subtitle share one row, separated by 4dp; null values
                                // render as empty text.
                                Text(
                                    title.orEmpty(),
                                    style = TextStyle(
                                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)),
                                        fontWeight = FontWeight.Medium,
                                        fontSize = ComposeDimen.sp_14,
                                        letterSpacing = 0.sp,
                                        lineHeight = 18.sp
                                    ),
                                    color = colorResource(R.color.live_transfer_notification_picked_up_text),
                                    modifier = Modifier.wrapContentWidth()
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    subtitle.orEmpty(),
                                    style = TextStyle(
                                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)),
                                        fontWeight = FontWeight.Medium,
                                        fontSize = ComposeDimen.sp_14,
                                        letterSpacing = 0.sp,
                                        lineHeight = 18.sp
                                    ),
                                    color = colorResource(R.color.live_transfer_notification_picked_up_text),
                                    modifier = Modifier.wrapContentWidth()
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(4.dp))
                        // The body text is hidden from accessibility. For cards built by
                        // NotificationUI it holds the configured phone value, which the call
                        // button also uses.
                        Text(
                            text.orEmpty(),
                            style = TextStyle(
                                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                                fontSize = ComposeDimen.sp_14,
                                letterSpacing = 0.sp,
                                lineHeight = 20.sp
                            ),
                            color = colorResource(R.color.transfer_error_text_color),
                            modifier = Modifier.wrapContentWidth().semantics { invisibleToUser() }
                        )
                    }
                    // The delayed label sits after the text column with its own icon.
                    // clearAndSetSemantics with an empty block keeps it silent for screen readers.
                    if ((isDelayed) == true)
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(start = 12.dp)
                        ) {
                            Icon(
                                Icons.Outlined.Info,
                                contentDescription = "",
                                tint = Color.Unspecified,
                                modifier = Modifier
                                    .semantics {
                                        this.contentDescription = ""
                                        this.heading()
                                        this.invisibleToUser()
                                    }
                                    .size(24.dp)
                                    .padding(end = 0.dp),
                            )
                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dimen_5)))
                            Text(
                                stringResource(R.string.live_transfer_delayed),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)),
                                    fontWeight = FontWeight.Medium,
                                    fontSize = ComposeDimen.sp_14,
                                    letterSpacing = 0.sp,
                                    lineHeight = 16.sp
                                ),
                                modifier = Modifier.clearAndSetSemantics { },
                                color = colorResource(R.color.black),
                                textAlign = TextAlign.Left,
                                maxLines = 1,
                            )
                        }

                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_10)))
                // The call button needs both the bold-or-picked-up condition and a false value for
                // the stored preference flag. The flag is read with false as its default, so an
                // absent preference still shows the button.
                if (isBold == true || isPickedUp == true)
                    if (!SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false))
                        Row(
                            modifier = Modifier
                                .padding(0.dp, 0.dp, 0.dp, 4.dp)
                                .align(Alignment.CenterEnd),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // defaultMinSize of 1dp replaces Material's larger default minimum, so
                            // the button wraps its content up to the 150dp cap. The 300dp corner
                            // radius gives a pill shape.
                            Button(
                                modifier = Modifier
                                    .semantics {
                                        // The spoken label is a fixed string, separate from the
                                        // resource text shown below. The tap sends the body text
                                        // as the number and does nothing when analyticsData is
                                        // null.
                                        this.contentDescription = "Call Now"
                                        this.heading()
                                    }
                                    .defaultMinSize(
                                        minWidth = ComposeDimen.dp_1,
                                        minHeight = ComposeDimen.dp_1
                                    )
                                    .widthIn(max = 150.dp)
                                    .wrapContentWidth(),
                                onClick = {
                                    analyticsData?.let { onNumberClick(text.orEmpty(), it) }
                                },
                                border = BorderStroke(
                                    ComposeDimen.dp_1,
                                    colorResource(id = R.color.hyper_link_color)
                                ),
                                shape = RoundedCornerShape(
                                    300.dp
                                ),
                                contentPadding = PaddingValues(12.dp, 8.dp),
                                colors = ButtonColors(
                                    colorResource(id = R.color.live_transfer_button_color),
                                    Color.Black,
                                    Color.Unspecified,
                                    Color.Unspecified
                                ),
                                interactionSource = remember { MutableInteractionSource() }
                            ) {
                                Text(
                                    text = stringResource(R.string.live_transfer_call_now),
                                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)),
                                    fontWeight = FontWeight.Bold,
                                    fontSize = ComposeDimen.sp_14,
                                    letterSpacing = 0.sp,
                                    lineHeight = 16.sp,
                                    textAlign = TextAlign.Center,
                                    color = colorResource(id = R.color.black),
                                    modifier = Modifier
                                        .wrapContentSize(Alignment.Center)
                                        .clip(RoundedCornerShape(ComposeDimen.dp_100))

                                )
                            }

                        }
            }
        }
    }
}

// Shows the notification matching the current transfer state and reports the map impression once.
@Composable
fun NotificationUI(
    liveTransferResponse: LiveTransferResponse?,
    viewModel: LiveTransferViewModel, pickupTransferStops: List<TransferStop>,
    transfersConfiguration: TransfersConfiguration?,
    onClickCallMPGorDriver: (String, LiveTransferAnalyticsData) -> Unit, isVisible: Boolean,
    gotoMap: (String, String, String?, String?) -> Unit, transferDetailAnalyticsData: LiveTransferAnalyticsData?,
    isTransferImpressionFired: Boolean, setTransferImpressionFired: (Boolean) -> Unit
) {
    val transferService = liveTransferResponse?.transferService
    val liveTransferStatus = transfersConfiguration?.liveTransferStatus
    // Null when the response is null, so it can only be non-null when a response exists.
    val isUserPickupDone = liveTransferResponse?.let {
        viewModel.isUserPickupDone(
            pickupTransferStops,
            it
        )
    }
    when {
        // Branch order matters. The not-visible case wins over every service state and records the
        // status saying tracking will become available before pickup.
        !isVisible -> {
            TransfersNotAvailableBefore30MinUI(transfersConfiguration)
            transferDetailAnalyticsData?.transferStatus =
                "status_will_available_before_pickup"
        }

        // inService true implies a non-null response, so isUserPickupDone is a real Boolean in the
        // cases below, and every combination reaches a card.
        transferService?.inService == true -> {
            when {
                // A reordered pickup shows the reorder card whether or not a delay is present.
                // These two branches leave transferStatus as it was.
                liveTransferResponse?.pickup?.pickUpStopsReordered == true &&
                        liveTransferResponse.delay?.minutes == null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.pickupReordered?.pickupReOrderedTitle,
                        liveTransferStatus?.pickupReordered?.pickupReorderedSubText,
                        isBold = true,
                        text = liveTransferStatus?.transferLeftYourStop?.phone,
                        onNumberClick = onClickCallMPGorDriver,
                        analyticsData = transferDetailAnalyticsData,
                        isPickedUp = true
                    )
                }

                liveTransferResponse?.pickup?.pickUpStopsReordered == true &&
                        liveTransferResponse.delay?.minutes != null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.pickupReordered?.pickupReOrderedTitle,
                        liveTransferStatus?.pickupReordered?.pickupReorderedSubText,
                        isBold = true,
                        text = liveTransferStatus?.transferLeftYourStop?.phone,
                        onNumberClick = onClickCallMPGorDriver,
                        analyticsData = transferDetailAnalyticsData,
                        isPickedUp = true
                    )
                }

                // Not yet picked up and no delay: the not-set-off card, the same one used when the
                // service is not running.
                isUserPickupDone == false && liveTransferResponse?.delay?.minutes == null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.transferNotSetOff?.text,
                        onNumberClick = onClickCallMPGorDriver,
                        analyticsData = transferDetailAnalyticsData
                    )
                    transferDetailAnalyticsData?.transferStatus =
                        "be_at_your_pickup_location"
                }

                // A completed pickup wins over any delay, because this branch comes before the
                // delay check.
                isUserPickupDone == true -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.transferLeftYourStop?.text,
                        liveTransferStatus?.transferLeftYourStop?.subText,
                        isBold = true,
                        text = liveTransferStatus?.transferLeftYourStop?.phone,
                        onNumberClick = onClickCallMPGorDriver,
                        analyticsData = transferDetailAnalyticsData
                    )
                    transferDetailAnalyticsData?.transferStatus =
                        "your_transfer_has_left_your_stop"
                }

                // Reached only when not picked up and a delay value is present; zero minutes also
                // count, since only null is tested.
                liveTransferResponse?.delay?.minutes != null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.transferIsDelayed?.text,
                        isDelayed = true,
                        isBold = false,
                        onNumberClick = onClickCallMPGorDriver,
                        analyticsData = transferDetailAnalyticsData
                    )
                    transferDetailAnalyticsData?.transferStatus =
                        "don't_leave_pickup_point_below_is_new_time"
                }
            }
        }

        // Not in service: the same card and status as the not-set-off in-service case.
        transferService?.inService == false -> {
            TransfersNotificationUI(
                liveTransferStatus?.transferNotSetOff?.text,
                onNumberClick = onClickCallMPGorDriver,
                analyticsData = transferDetailAnalyticsData
            )
            transferDetailAnalyticsData?.transferStatus =
                "be_at_your_pickup_location"
        }

        else -> {
            // Reached when inService is null. gotoMap fills the event slot and
            // isTransferImpressionFired fills the isFetchSuccessful slot, so the unavailable
            // impression shares its once-only flag with the block below.
            LiveTransferUnavailableUI(
                transfersConfiguration,
                onClickCallMPGorDriver,
                transferDetailAnalyticsData,
                gotoMap,
                isTransferImpressionFired,
                setTransferImpressionFired
            )
        }
    }

    // Placed after the when, so the transferStatus written by the chosen branch is the one
    // reported.
    if (!isTransferImpressionFired) {
        // Null unless the response has a pickup, a meeting point and a location.
        val driverLiveLocation =
            liveTransferResponse?.pickup?.meetingPoint?.location?.let {
                Pair(it.latitude, it.longitude)
            }
        val isPickupDone = liveTransferResponse?.let {
            viewModel.isUserPickupDone(
                pickupTransferStops,
                it
            )
        }
        // The map is reported available only when the area is visible, both coordinates are
        // present and the pickup is not done; a null pickup result counts as not available.
        // Example: visible, coordinates present and isPickupDone true gives
        // view_map_not_available.
        val status =
            if (isVisible && driverLiveLocation?.first != null && driverLiveLocation.second != null
                && isPickupDone == false
            ) {
                "view_map_available"
            } else {
                "view_map_not_available"
            }
        // gotoMap is called with the four-string shape used for status events: the action, a
        // category carrying the map status, an empty label, then the transfer status.
        gotoMap(
            "Impression",
            status,
            "",
            transferDetailAnalyticsData?.transferStatus ?: ""
        )
        // Setting the caller's flag stops this block on later compositions; the check above reads
        // the value passed in for this composition.
        setTransferImpressionFired(true)
    }
}

/**
 * The rail beside the pick-up points: one dot a row (the rows of [LiveTransferStatusPickupPointsTimeline], with
 * the same stops shown and the same heights), joined by a line; stops the coach has serviced and the stop where
 * it is now are filled.
 */
@Composable
fun LiveTransferStatusTimeline(
    transferDestinationPoint: List<TransferStop>?,
    type: Int,
    isShowInfo: Boolean,
    isInstructionsInfoShowing: Boolean,
    liveTransferViewModel: LiveTransferViewModel,
    liveTransferResponse: LiveTransferResponse?,
    showTimeline: Boolean
) {
    // Draws nothing when the rail is switched off or there are no stops.
    if (!showTimeline || transferDestinationPoint.isNullOrEmpty()) return
    // Same view-model call as the text timeline. type, isShowInfo and isInstructionsInfoShowing
    // fill the slots that take pickupStopId, showEarlierStops and showLaterStops there, so callers
    // must pass matching values for the dot rows to match the text rows.
    val (stops, busStopId) = liveTransferViewModel.updatePickUpPointsList(transferDestinationPoint, type, isShowInfo, isInstructionsInfoShowing)
    val currentIndex = stops.indexOfFirst { it.id == busStopId }
    // Only a true inService lets the stop the coach is at count as filled.
    val inService = liveTransferResponse?.transferService?.inService == true
    Column(modifier = Modifier.width(24.dp)) {
        stops.forEachIndexed { index, stop ->
            val filled = stop.serviced == ServicedStatus.TRUE || (inService && liveTransferViewModel.isBusAtCurrentPickup(stop))
            // Same height rule as the text rows: 152dp for the bus row, 127dp for every other row.
            Canvas(modifier = Modifier.width(24.dp).height(if (index == currentIndex) 152.dp else 127.dp)) {
                // Example: a 24dp width gives a centre x of 12dp.
                val x = size.width / 2
                // The connector runs the full row height below every dot except the last, so the
                // rail ends at the final stop.
                if (index < stops.lastIndex) drawLine(Color(0xFF203240), Offset(x, 0f), Offset(x, size.height), 2.dp.toPx())
                // A 6dp-radius circle centred 6dp down, so its top touches the row's top edge.
                // Filled dots use the line colour; the others are painted white first, which hides
                // the connector behind them.
                drawCircle(if (filled) Color(0xFF203240) else Color.White, 6.dp.toPx(), Offset(x, 6.dp.toPx()))
                // Unfilled dots get a 2dp ring in the line colour over the white fill, with the
                // stroke straddling the 6dp radius.
                if (!filled) drawCircle(Color(0xFF203240), 6.dp.toPx(), Offset(x, 6.dp.toPx()), style = androidx.compose.ui.graphics.drawscope.Stroke(2.dp.toPx()))
            }
        }
    }
}
