package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.liveFlightUpdates.FlightDetails
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel

@Composable
fun EnableNotificationCard(
    liveFlightUpdateConfigData: LiveFlightUpdateDataModel,
    onNotificationClick: (String) -> Unit,
    notificationLink: String?
) {
    Card(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp).semantics {
            // When the label is null, the description falls back to an empty string.
            contentDescription = liveFlightUpdateConfigData.eNablePushNotificationLabel ?: ""
        },
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(ComposeDimen.dp_8),
        border = BorderStroke(
            ComposeDimen.dp_1,
            colorResource(id = R.color.card_border_color)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = ComposeDimen.dp_1
        ),
        onClick = {
            onNotificationClick.invoke(notificationLink ?: "")
        }
    ) {

        Box(modifier = Modifier) {
            val imageResource = painterResource(R.drawable.notification_bell_icon)
            val color = colorResource(id = R.color.orange_color)
            fun createColorFilter(): ColorFilter {
                return ColorFilter.tint(color)
            }
            // Keyed on the resolved colour, so the tint filter is only rebuilt when that colour
            // changes.
            val colorFilter = remember(color) { createColorFilter() }

            SvgImage(
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_16,
                        top = ComposeDimen.dp_16,
                        end = ComposeDimen.dp_0,
                        bottom = ComposeDimen.dp_0)
                    .align(alignment = Alignment.TopStart)
                    .size(ComposeDimen.dp_24)
                ,
                drawable = imageResource,
                contentDescription = "check box",
                colorFilter = colorFilter
           )
            // The start padding of 44dp clears the icon: 16dp of padding plus a 24dp icon leaves a
            // 4dp gap.
            aviationBodyText1(
                text = stringResource(id = R.string.info_center_live_flight_updates_enable_field),
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_44,
                    top = ComposeDimen.dp_16,
                    end = ComposeDimen.dp_24,
                    bottom = ComposeDimen.dp_8
                ),
                textStyle = aviationStyleNewAvi12,
                color = colorResource(id = R.color.very_dark_blue)
            )
            // The top padding of 32dp places this label under the title, which starts at 16dp and
            // shares the same box.
            aviationBodyText2(
                text = liveFlightUpdateConfigData.eNablePushNotificationLabel ?: "",
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_44,
                    top = ComposeDimen.dp_32,
                    end = ComposeDimen.dp_16,
                    bottom = ComposeDimen.dp_16
                ),
                textStyle = aviationStyleNewAvi10,
                color = colorResource(id = R.color.dark_light_blue_bg)
            )
        }
    }}
@Composable
fun FlightCardDetails(
    context:Context,
    spacing: Dp,
    liveFlightBottomSheetViewModel: LiveFlightBottomSheetViewModel,
    singleAppBooking: SingleAppBooking? =  null
) {
    val departureDisplayName = liveFlightBottomSheetViewModel.getDepartureDisplayNameFlightStatus(singleAppBooking)
    val destinationDisplayName = liveFlightBottomSheetViewModel.getDestinationDisplayNameFlightStatus(singleAppBooking)
    val departureDate = liveFlightBottomSheetViewModel.getDepartureDateFlightStatus()
    val arrivalDate = liveFlightBottomSheetViewModel.getArrivalDateFlightStatus()
    val departureTime = liveFlightBottomSheetViewModel.getDepartureTimeFlightStatus()
    val arrivalTime = liveFlightBottomSheetViewModel.getArrivalTimeFlightStatus()
    val duration = liveFlightBottomSheetViewModel.getDurationFlightStatus(singleAppBooking = singleAppBooking)
    val flightNumber = liveFlightBottomSheetViewModel.getFlightNumber(singleAppBooking = singleAppBooking)
    // Both stay null while loading, or on Failure with no cache. They are plain locals, so they
    // are rebuilt on every recomposition.
    var flightTimeStatus: Boolean? = null
    var flightStatusComparison: Boolean? = null
    val clipboardManager = LocalClipboardManager.current
    // A null flight number leaves a trailing space, for example "<label> ".
    val flightNumberText = "${stringResource(id = R.string.flight_number)} ${flightNumber ?: ""}"
    // This runs in the composable body, so it repeats on every recomposition. It either loads the
    // cached flight data or clears it, and the Failure branch below depends on that cache.
    if (liveFlightBottomSheetViewModel.shouldCallLiveFlightUpdatesAPI(singleAppBooking = singleAppBooking)) {
        liveFlightBottomSheetViewModel.loadCachedFlightData(context)
    } else {
        liveFlightBottomSheetViewModel.clearCachedFlightData()
    }
    val msg = remember {
        mutableStateOf("")
    }
    // This holds the last successful config across recompositions. Loading and Failure leave it
    // unchanged, so before any Success the default model is used.
    var liveFlightStatusConfig = remember { mutableStateOf( LiveFlightUpdateDataModel())}

    val dataFromLiveFlightStatusConfig by liveFlightBottomSheetViewModel.liveFlightStatusConfig.collectAsState()
    when (dataFromLiveFlightStatusConfig) {
        is Resource.Loading -> {}

        is Resource.Success -> {
            // This is an unchecked cast: a Success whose response is not a
            // LiveFlightUpdateDataModel throws a ClassCastException.
            liveFlightStatusConfig.value  =
                (dataFromLiveFlightStatusConfig as Resource.Success<*>).response as LiveFlightUpdateDataModel
        }

        is Resource.Failure -> {

        }
    }
    val liveFlightUpdateResponse by liveFlightBottomSheetViewModel.liveFlightsUpdateData.collectAsState()
    val cachedFlightData = liveFlightBottomSheetViewModel.cachedFlightData.collectAsState()

    when (liveFlightUpdateResponse) {

        is Resource.Loading -> {}

        is Resource.Success -> {
            val response = (liveFlightUpdateResponse as Resource.Success<*>).response as LiveFlightUpdateResponseItem

            // The fresh response is cached before any fallback is applied, so a later Failure can
            // still draw the card from cachedFlightData.
            liveFlightBottomSheetViewModel.cacheFlightData(response, context)
            // A successful response clears any error text left by an earlier failure.
            msg.value = ""
            // Without latest times, fall back to the scheduled ones
            if (response.latest == null || response.latest == FlightDetails()) {
                val departureAirport = response.scheduled?.departureAirport
                val arrivalAirport = response.scheduled?.arrivalAirport
                // Only airports and date-times are copied from scheduled. Every other
                // FlightDetails field keeps its constructor default, including the TBC flags read
                // below.
                response.latest = FlightDetails(
                    arrivalAirport = arrivalAirport,
                    arrivalDateTimeLocal = response.scheduled?.arrivalDateTimeLocal,
                    arrivalDateTimeUtc = response.scheduled?.arrivalDateTimeUtc,
                    departureAirport = departureAirport,
                    departureDateTimeLocal = response.scheduled?.departureDateTimeLocal,
                    departureDateTimeUtc = response.scheduled?.departureDateTimeUtc
                )
            }
            val scheduledDepartureDateTimeLocal =response.scheduled?.departureDateTimeLocal
            val latestDepartureDateTimeLocal = response.latest?.departureDateTimeLocal
            val scheduledArrivalDateTimeLocal = response.scheduled?.arrivalDateTimeLocal
            val latestArrivalDateTimeLocal = response.latest?.arrivalDateTimeLocal

            // After the fallback above, a response with no latest data compares scheduled times
            // with themselves.
            flightTimeStatus = liveFlightBottomSheetViewModel.compareFlightTimes(
                scheduledDepartureDateTimeLocal,
                latestDepartureDateTimeLocal,
                scheduledArrivalDateTimeLocal,
                latestArrivalDateTimeLocal
            )

            val newFlightDetailToggle = response.nextInformation
            val originalArrivalAirport = response.scheduled?.arrivalAirport?.departureAirportName ?: ""
            val newArrivalAirport = response.latest?.arrivalAirport?.departureAirportName ?: ""
            // A missing status counts as "On time" for a live response, but the cached path below
            // uses an empty string instead.
            val newFlightStatusToggleOTBTC = response.status ?: "On time"
            val newIsDepartureTbcToggle = response.latest?.isDepartureDateTimeTBC ?: false
            val newIsArrivalTbcToggle = response.latest?.isArrivalDateTimeTBC ?: false

            flightStatusComparison = liveFlightBottomSheetViewModel.updateFlightTimeComparison(
                scheduledDepartureDateTimeLocal,
                latestDepartureDateTimeLocal,
                scheduledArrivalDateTimeLocal,
                latestArrivalDateTimeLocal,
                newFlightDetailToggle,
                originalArrivalAirport,
                newArrivalAirport,
                newFlightStatusToggleOTBTC,
                newIsDepartureTbcToggle,
                newIsArrivalTbcToggle
            )


        }
        is Resource.Failure -> {
            // If the config never loaded or has no apiErrorMsg, the message is empty.
            msg.value =  liveFlightStatusConfig.value.apiErrorMsg ?: ""
            // With no cache, both comparison results stay null and only the static details are
            // shown.
            if (cachedFlightData.value != null) {
                val cachedResponse = cachedFlightData.value as LiveFlightUpdateResponseItem
                val scheduledDepartureDateTimeLocal = cachedResponse.scheduled?.departureDateTimeLocal
                val latestDepartureDateTimeLocal = cachedResponse.latest?.departureDateTimeLocal
                val scheduledArrivalDateTimeLocal = cachedResponse.scheduled?.arrivalDateTimeLocal
                val latestArrivalDateTimeLocal = cachedResponse.latest?.arrivalDateTimeLocal

                flightTimeStatus = liveFlightBottomSheetViewModel.compareFlightTimes(
                    scheduledDepartureDateTimeLocal,
                    latestDepartureDateTimeLocal,
                    scheduledArrivalDateTimeLocal,
                    latestArrivalDateTimeLocal
                )

                val newFlightDetailToggle = cachedResponse.nextInformation
                val originalArrivalAirport = cachedResponse.scheduled?.arrivalAirport?.departureAirportName ?: ""
                val newArrivalAirport = cachedResponse.latest?.arrivalAirport?.departureAirportName ?: ""
                val newFlightStatusToggleOTBTC = cachedResponse.status ?: ""
                val newIsDepartureTbcToggle = cachedResponse.latest?.isDepartureDateTimeTBC ?: false
                val newIsArrivalTbcToggle = cachedResponse.latest?.isArrivalDateTimeTBC ?: false

                flightStatusComparison = liveFlightBottomSheetViewModel.updateFlightTimeComparison(
                    scheduledDepartureDateTimeLocal,
                    latestDepartureDateTimeLocal,
                    scheduledArrivalDateTimeLocal,
                    latestArrivalDateTimeLocal,
                    newFlightDetailToggle,
                    originalArrivalAirport,
                    newArrivalAirport,
                    newFlightStatusToggleOTBTC,
                    newIsDepartureTbcToggle,
                    newIsArrivalTbcToggle
                )
            }
        }
    }
    // The minimum height of 153dp keeps the card's size steady while the data is still loading or
    // empty.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 153.dp)
            .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 16.dp)
            .border(
                1.dp,
                colorResource(id = R.color.card_border_color),
                RoundedCornerShape(ComposeDimen.dp_12)
            ),
        colors = CardDefaults.cardColors(Color.White),
    ) {
        // `this` is the Card's ColumnScope, passed on so the inner layout can use column
        // modifiers.
        flightCardDetails(
            spacing,
            context,
            departureDisplayName,
            departureDate,
            departureTime,
            arrivalDate,
            arrivalTime,
            destinationDisplayName,
            duration,
            flightStatusComparison,
            cachedFlightData,
            flightTimeStatus,
            flightNumberText,
            clipboardManager,
            flightNumber,
            this
        )
    }
}
