package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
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
    var (pickupPointsList, indexOfBus) = liveTransferViewModel.updatePickUpPointsList(transferStops, pickupStopId, showEarlierStops, showLaterStops)
    val transferName = liveTransferResponse?.vehicle?.driver
    val licencePlate = liveTransferResponse?.vehicle?.licensePlate
    // Blank driver and plate count as absent. With neither present and exactly one stop, the
    // column has no top gap. With neither present, the gap is 12dp. Otherwise it is 20dp.
    var heightDp = when {
        transferName.isNullOrBlank() && licencePlate.isNullOrBlank() && transferStops?.size == 1 -> 0.dp
        transferName.isNullOrBlank() && licencePlate.isNullOrBlank() -> 12.dp
        else -> 20.dp
    }
    // 1-based position of the pick up stop among all stops, 0 when there are no stops or it is not found
    var pickupIndex = if (transferStops.isNullOrEmpty()) 0 else transferStops.indexOfFirst { it.id == pickupStopId } + 1
    // indexOfBus is compared with stop ids, so it holds an id. The result is the row's position in
    // the displayed, possibly shortened, list, or -1 when no row matches. pickupIndex, by
    // contrast, counts over all transferStops.
    var currentIndex = pickupPointsList.indexOfFirst { it.id == indexOfBus }
    val liveTransferLabels = transfersConfiguration?.liveTransferStatus
    // Never changed, so the start texts always receive 1.
    var stopNumber=1
    Column(
        modifier = Modifier
            .padding(start = 0.dp, top = heightDp, end = 0.dp, bottom = 24.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        // The branch order decides each row. Row 0 always gets the start card and the last row
        // always gets the destination card, even when either one is the bus stop. Only a middle
        // row whose id matches indexOfBus gets the highlighted pick up card. A one-row list shows
        // only the start card.
        pickupPointsList.forEachIndexed { index, stop ->
            var descriptionText = ""
            // The row at currentIndex is taller because it holds the highlighted card and, below
            // it, the later stops toggle.
            var stopHeight = 127.dp
            if (index == currentIndex) {
                stopHeight = 152.dp
            }
            // This is the 0-based position in the full stop list, so numbering stays the same when
            // earlier stops are hidden. It is -1 when the id is absent and null when transferStops
            // is null.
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
                    // Font sizes below go from 14dp to px to sp. Converting through density
                    // removes the user's font scale, so text renders at a fixed 14dp.
                    val density = LocalDensity.current
                    if (index == 0) {
                        // A null service state counts as not in service.
                        val autoStartedDescription = if (liveTransferResponse?.transferService?.inService == true) {
                            val taxiLabel = (liveTransferLabels?.yourTransferOnWayLabel ?: "")
                            // Order matters here. The combined "both absent" case must come before
                            // the single checks, because each single check would also match it.
                            // Blank values count as absent.
                            when {
                                transferName.isNullOrBlank() && licencePlate.isNullOrBlank() -> { // Both driver and licence plate are absent
                                    // pickupIndex - 1 is the number of stops before the pick up
                                    // stop in the full list: a pick up at position 3 passes 3 and
                                    // 2. When pickupIndex is 0, this passes -1.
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
                        // The card has no visible children. Screen readers get the whole status
                        // through the merged content description. The extra bottom gap applies
                        // when the bus is on the first displayed row, where the earlier stops
                        // toggle is not drawn.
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
                        // The toggle is drawn whenever the bus is not on the first displayed row,
                        // including when no row matches (-1).
                        if (currentIndex != 0)

                        {
                            // The spoken text uses the same label as the visible one and adds the
                            // pick up stop number.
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
                            Text(
                                text = text.toString(),
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 6.dp)
                                    .align(Alignment.End)
                                    .clickable {
                                        // Either state calls onToggleHideEarlierStops. The flag is
                                        // a parameter, so the caller owns it and flips it.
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
                        val destinationName = liveTransferResponse?.dropOff?.name ?: ""
                        val hourMinuteDestinationString =
                                DateUtils.toFormattedHHmmTime(liveTransferResponse?.dropOff?.expectedDropOffTime?:"")
                        var deplayDestinationTimeString = ""
                        // The delayed drop off time is worked out only for a positive delay. A
                        // null or zero delay leaves it empty.
                        if((liveTransferResponse?.delay?.minutes?:0) > 0){
                            deplayDestinationTimeString = DateUtils.addMinutesToTime(
                                hourMinuteDestinationString,
                                liveTransferResponse?.delay?.minutes ?: 0
                            )
                        }

                        // The choice between texts follows whether a delayed pick up window is
                        // given, not the delay minutes. When the bus is at this stop, both paths
                        // give the same text.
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

                        // An empty card. The destination text reaches screen readers only through
                        // its content description.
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
                        val pickupLabel = liveTransferLabels?.pickupLabel ?: ""
                        // For display it is shifted to 1-based: a stop at full-list position 2
                        // reads "3".
                        val stopNumberText = (realPickUpPointNumber?.plus(1)).toString()
                        // This branch never handles the last row, which the destination branch
                        // takes, so pickupPointsList[index + 1] always exists here.
                        if (stop.serviced == ServicedStatus.TRUE && pickupPointsList[index + 1].serviced == ServicedStatus.FALSE) {
                            descriptionText = if (liveTransferViewModel.isBusAtCurrentPickup(pickupPointsList[index + 1])) {
                                stringResource(
                                    id = R.string.pickup_point_is_complete,
                                    pickupLabel,
                                    stopNumberText
                                )
                            } else if (index == currentIndex - 1) {
                                stringResource(
                                    id = R.string.pickup_point_is_complete_and_its_way_to_your_pickup,
                                    pickupLabel,
                                    stopNumberText
                                )
                            } else {
                                // The next stop is numbered from the full list. A completed stop
                                // at position 1 reads as stop "2", and the next one as "3".
                                stringResource(
                                    id = R.string.pickup_point_is_complete_and_its_way_to_next_pickup,
                                    pickupLabel,
                                    stopNumberText,
                                    pickupLabel,
                                    (realPickUpPointNumber?.plus(2)).toString()
                                )
                            }
                        } else if (stop.serviced == ServicedStatus.TRUE && index == pickupPointsList.lastIndex - 1) {
                            descriptionText = stringResource(
                                id = R.string.second_last_point_is_complete_and_its_way_to_airport,
                                pickupLabel,
                                stopNumberText,
                                liveTransferResponse?.dropOff?.name ?: ""
                            )
                        } else if (stop.serviced == ServicedStatus.FALSE) {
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
                            descriptionText = stringResource(
                                id = R.string.pickup_point_is_complete,
                                pickupLabel,
                                stopNumberText
                            )
                        }
                        // Sighted users see the label and number. Screen readers hear
                        // descriptionText instead, which also carries the stop status.
                        Text(
                            text = "${liveTransferLabels?.pickupLabel} $stopNumberText",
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
                            // A pick up in ERROR state overrides every other text when there is no
                            // delay window. The delayed path below does not check it.
                            if (liveTransferResponse?.pickup?.serviced == ServicedStatus.ERROR) {
                                "${liveTransferLabels?.yourPickupLabel ?: ""}.${liveTransferLabels?.unableToDisplayPickup ?: ""}"
                            } else if (liveTransferViewModel.isBusAtCurrentPickup(stop)) {
                                // replace swaps every dash in the window for "to", so "09:00 -
                                // 09:30" is read as "09:00 to 09:30".
                                stringResource(
                                    id = R.string.bus_is_on_your_pick,
                                    liveTransferResponse?.pickup?.meetingPoint?.name ?: "",
                                    delayPickUpWindowData.replace("-", "to")
                                )
                            } else if (stop.serviced == ServicedStatus.TRUE) {
                                // The bus row is never the first or last row, since those branches
                                // come first, so index + 1 is always within the list.
                                if (pickupPointsList[index + 1].serviced == ServicedStatus.FALSE) {
                                    // index + 1 is the 1-based position within the displayed list.
                                    // It can differ from the full-list number used elsewhere when
                                    // earlier stops are hidden.
                                    stringResource(id = R.string.bus_left_your_pick, index + 1)
                                } else {
                                    stringResource(
                                        id = R.string.bus_left_your_pick_way_to_airport,
                                        liveTransferResponse?.dropOff?.name ?: ""
                                    )
                                }
                            } else {
                                stringResource(
                                    id = R.string.your_pick_up,
                                    liveTransferLabels?.yourPickupLabel ?: "",
                                    liveTransferResponse?.pickup?.meetingPoint?.name ?: "",
                                    liveTransferLabels?.yourPickupLabel ?: "",
                                    pickUpWindowData.replace("-", "to")
                                )
                            }
                        } else {
                            // With a delay window, a bus that has not reached this stop gets
                            // either a "left" text or the pick up text with both the planned and
                            // the delayed windows.
                            if (!liveTransferViewModel.isBusAtCurrentPickup(stop)) {
                                if (stop.serviced == ServicedStatus.TRUE && pickupPointsList[index + 1].serviced == ServicedStatus.FALSE) {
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
                        // A different container colour marks this stop's card apart from the start
                        // and destination cards. Its text reaches screen readers only through the
                        // content description.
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
                        // The later stops toggle is left out when configuration asks for it, or
                        // when the pick up is the final stop of the full list (pickupIndex equals
                        // the stop count). A null flag does not hide it.
                        if (liveTransferLabels?.hideLaterStops != true && !(transferStops != null && pickupIndex == transferStops.size)) {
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
                            // The visible label and the spoken description switch on the same
                            // flag, so they always match.
                            val laterStopsLabel = if (showLaterStops) {
                                liveTransferLabels?.showLaterStopsLabel
                            } else {
                                liveTransferLabels?.hideLaterStopsLabel
                            }
                            Text(
                                text = laterStopsLabel.toString(),
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 5.dp)
                                    .align(Alignment.End)
                                    .clickable {
                                        // Both states call the same callback. The caller flips
                                        // showLaterStops.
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
