package com.callarix.ui_homescreen.ui.compose_screens

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel
import java.text.SimpleDateFormat
import kotlin.collections.firstOrNull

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
    val countdownStatus = liveTransferViewModel.transfersData.collectAsState()
    val startCount = remember { mutableStateOf(false) }
    val isPickupWindow = remember { mutableStateOf(false) }
    val dateFormat = stringResource(id = R.string.date_format_transfer_event)
    // Pattern comes from a string resource; maskFormat below is fixed to yyyy-MM-dd and remembered
    // across recompositions.
    val simpleDateFormat = SimpleDateFormat(dateFormat)
    val maskFormat = remember { SimpleDateFormat("yyyy-MM-dd") }
    when (response) {
        is LiveTransferResponse -> {
            // startCount is remembered and only ever set to true, so once any response has
            // arrived, later recompositions keep the live layout even if response becomes null
            // again.
            startCount.value = true
        }
    }

    if (startCount.value) {
        var collectionWindow = ""
        var delayedCollectionWindow = ""
        when (val result = countdownStatus.value) {
            is Resource.Success<*> -> {
                // Only the first collection time is used. An empty list or a null response leaves
                // both times null; a response of any other type makes the cast throw.
                val earliestFlightTime = (result.response as TransfersCollectionTime?)?.collectionTimes?.firstOrNull()?.collectionTimeFrom
                val latestFlightTime = (result.response as TransfersCollectionTime?)?.collectionTimes?.firstOrNull()?.collectionTimeTo
                val delayMinutes = response?.delay?.minutes
                collectionWindow =
                    "${DateUtils.trimDateTransfers(earliestFlightTime)} - ${DateUtils.trimDateTransfers(latestFlightTime)}"
                // The delayed window is built only for a positive delay with both times present;
                // otherwise it stays an empty string. Each end is passed through addMinutesToTime
                // with the same delayMinutes, so a 15-minute delay moves both ends.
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
                // SimpleDateFormat.parse throws ParseException when the text does not start with a
                // yyyy-MM-dd date; text after the date is ignored.
                val date = maskFormat.parse(
                    DateUtils.getDateFromEros(
                        earliestFlightTime,
                    )
                )
                // Re-renders the parsed date in the date_format_transfer_event pattern so it
                // matches what getLiveTransferOfPickupWindow is given.
                val pickUpWindowDate = date?.let { simpleDateFormat.format(it) }

                // Only assigned on Success; in any other state the remembered value from the last
                // success is kept.
                isPickupWindow.value = DateUtils.getLiveTransferOfPickupWindow(
                    pickUpWindowDate.toString(),
                    DateUtils.trimDateTransfers(earliestFlightTime)
                )
            }
            else -> Unit
        }

        when {
            // earliestFlightTime receives the whole collection window and latestFlightTime the
            // delay-shifted window, which is empty when there is no delay.
            isTablet -> {
                TabletUI(
                    configuration = configuration,
                    response = response,
                    earliestFlightTime = collectionWindow,
                    model = liveTransferViewModel,
                    latestFlightTime = delayedCollectionWindow,
                    availableResponse = availableResponse,
                    onNumberClick = onNumberClick,
                    isPickupWindow = isPickupWindow.value,
                    onRefreshClick = onRefreshClick,
                    sendLiveTransferStatusEvent = sendLiveTransferStatusEvent,
                    analyticsData = analyticsData,
                    isLiveTransferPageVisited = isLiveTransferPageVisited,
                    updatedIsLiveTransferPageVisited = updatedIsLiveTransferPageVisited,
                    isTablet = isTablet,
                    openMapForTransferLocation = openMapForTransferLocation
                )
            }

            else -> {
                // Arguments before the named ones, and the trailing openMapForTransferLocation,
                // are positional, so their order must match MobileUI's parameter order.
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
                    isLiveTransferPageVisited = isLiveTransferPageVisited,
                    updatedIsLiveTransferPageVisited = updatedIsLiveTransferPageVisited,
                    isTablet = isTablet,
                    openMapForTransferLocation
                )
            }
        }
    } else {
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
                // With no configuration the label is empty, so the text shows only the bracketed
                // time and the content description is empty.
                val lastUpdate =
                    configuration?.liveTransferStatus?.lastUpdatedText ?: ""
                val dateTimeFormatted =
                    "$lastUpdate (${DateUtils.getFormattedDateTime()})"

                Text(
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
                // Refresh is offered only in the unavailable layout; the live layouts get
                // onRefreshClick passed in.
                RotatingIcon(onRefreshClick)
            }

            Column(
                modifier = if (isTablet) {
                    // Tablets get a fixed-width column centred by the parent; phones use the full
                    // width.
                    Modifier.width(352.dp)
                } else {
                    Modifier.fillMaxWidth()
                },
                horizontalAlignment = Alignment.Start
            ) {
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
