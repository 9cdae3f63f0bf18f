/*
 * Lays out live-transfer status for tablet widths as a scrollable, centered column. The class
 * holds only inputs and callbacks, and invoking it inside composition reads them on each
 * recomposition. A header row shows a last-updated label with the current formatted time beside a
 * refresh icon. Below it, a fixed-width column branches on the availability response. With live
 * tracking enabled it shows the notification area and, if pickup points are wanted, a status
 * timeline and a pickup points timeline side by side that share two expanded flags. Otherwise it
 * shows the unavailable screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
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
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusPickupPointsTimeline
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusTimeline
import com.callarix.ui_homescreen.ui.compose_screens.NotificationUI
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferUnavailableUI
import com.callarix.ui_homescreen.ui.compose_screens.RotatingIcon
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

/**
 * Keeps no state of its own: every value goes straight to child composables, and the callbacks let
 * them refresh, report actions, select a pickup as a pair of doubles, report status changes and
 * send tracking events.
 */
class LiveTransferTabletContent(
    val transfersConfiguration: TransfersConfiguration?,
    val analyticsData: LiveTransferAnalyticsData?,
    val liveTransferAvailableResponse: LiveTransferAvailableResponse?,
    val liveTransferResponse: LiveTransferResponse?,
    val liveTransferViewModel: LiveTransferViewModel,
    val bookingReference: String,
    val pickupPointLabel: String,
    val onRefresh: () -> Unit,
    val onStatusChanged: (Boolean) -> Unit,
    val onAction: (String, LiveTransferAnalyticsData) -> Unit,
    val onPickupSelected: (Pair<Double, Double>, LiveTransferAnalyticsData) -> Unit,
    val onTrackingEvent: (String, String, String?, String?) -> Unit,
    val showPickupPoints: Boolean,
    val isCompact: Boolean,
    val showTimeline: Boolean
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        run {
            // Scrolls vertically inside 12dp side padding, and remembers the scroll position
            // across recompositions.
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Null when the response or its transfer service is null; NotificationUI then gets
                // an empty list, while both timelines receive the nullable value as is.
                val transferStops = liveTransferResponse?.transferService?.transferStops

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Falls back to an empty string when the configuration is missing, so the
                    // visible text becomes a space and the bracketed time. The content description
                    // holds only this label, never the time.
                    val lastUpdatedText =
                        transfersConfiguration?.liveTransferStatus?.lastUpdatedText ?: ""
                    Text(
                        text = "$lastUpdatedText (${DateUtils.getFormattedDateTime()})",
                        modifier = Modifier
                            .padding(
                                start = 12.dp,
                                top = ComposeDimen.dp_24,
                                bottom = ComposeDimen.dp_24
                            )
                            .semantics { contentDescription = lastUpdatedText },
                        color = colorResource(R.color.single_app_grey),
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                    )
                    // onRefresh is handed to RotatingIcon as its only argument.
                    RotatingIcon(onRefresh)
                }

                // Fixed 352dp width, centered by the outer column's horizontal alignment.
                Column(modifier = Modifier.width(352.dp)) {
                    // Expanded state of the status timeline and of the pickup points timeline
                    val isStatusExpanded = remember { mutableStateOf(true) }
                    // Both flags start true and survive recomposition through remember. Only the
                    // pickup points timeline gets the lambdas that flip them; the status timeline
                    // just reads their values.
                    val isPickupPointsExpanded = remember { mutableStateOf(true) }

                    // Only an explicit true enables tracking, so a null response or a null flag
                    // leads to the unavailable UI.
                    val isLiveTrackingEnabled =
                        liveTransferAvailableResponse?.liveTrackingEnabled == true
                    if (isLiveTrackingEnabled) {
                        NotificationUI(
                            liveTransferResponse,
                            liveTransferViewModel,
                            transferStops.orEmpty(),
                            transfersConfiguration,
                            onAction,
                            showPickupPoints,
                            onTrackingEvent,
                            analyticsData,
                            isCompact,
                            onStatusChanged
                        )
                        // When false, the tracking branch shows NotificationUI alone.
                        if (showPickupPoints) {
                            Row {
                                // Both timelines get the pickup id, or 0 when the response or its
                                // pickup is missing.
                                LiveTransferStatusTimeline(
                                    transferStops,
                                    liveTransferResponse?.pickup?.id ?: 0,
                                    isStatusExpanded.value,
                                    isPickupPointsExpanded.value,
                                    liveTransferViewModel,
                                    liveTransferResponse,
                                    showTimeline
                                )
                                // Holds the two toggle lambdas, so expanding or collapsing here
                                // also changes what the status timeline beside it draws.
                                LiveTransferStatusPickupPointsTimeline(
                                    transferStops,
                                    liveTransferResponse?.pickup?.id ?: 0,
                                    isStatusExpanded.value,
                                    isPickupPointsExpanded.value,
                                    { isStatusExpanded.value = !isStatusExpanded.value },
                                    { isPickupPointsExpanded.value = !isPickupPointsExpanded.value },
                                    liveTransferResponse,
                                    bookingReference,
                                    transfersConfiguration,
                                    liveTransferViewModel,
                                    pickupPointLabel,
                                    onTrackingEvent,
                                    analyticsData,
                                    showPickupPoints,
                                    onPickupSelected
                                )
                            }
                        }
                    } else {
                        // Shares the action, analytics, tracking, compact and status-change inputs
                        // with NotificationUI, but gets neither response nor the view model.
                        LiveTransferUnavailableUI(
                            transfersConfiguration,
                            onAction,
                            analyticsData,
                            onTrackingEvent,
                            isCompact,
                            onStatusChanged
                        )
                    }
                }
            }

        }
    }
}
