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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
import com.callarix.block_common_models.livetransfer.Pickup
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusPickupPointsTimeline
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferStatusTimeline
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferTrackingContent
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferUnavailableUI
import com.callarix.ui_homescreen.ui.compose_screens.RotatingIcon
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

/**
 * Tablet layout of the live transfer status, used as composable content that receives
 * PaddingValues. All data and callbacks are fixed at construction, and every nullable input is
 * handled inside.
 */
class LiveTransferTabletContent(
    val transfersConfiguration: TransfersConfiguration?,
    val analyticsData: LiveTransferAnalyticsData?,
    val liveTransferAvailableResponse: LiveTransferAvailableResponse?,
    val liveTransferResponse: LiveTransferResponse?,
    val liveTransferViewModel: LiveTransferViewModel?,
    val bookingReference: String?,
    val pickupPointLabel: String?,
    val onRefresh: () -> Unit,
    val onStatusChanged: (Boolean) -> Unit,
    val onAction: (Any?, Any?) -> Unit,
    val onPickupSelected: (Pickup?, Int?) -> Unit,
    val onTrackingEvent: (Pickup?, LiveTransferAnalyticsData?, String?, String?) -> Unit,
    val showPickupPoints: Boolean,
    val isCompact: Boolean,
    val showTimeline: Boolean
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        p2: Int
    ) {
        // The body runs only when the masked bits of p2 differ from 16. Otherwise the whole group
        // is skipped, and the else branch must call skipToGroupEnd to keep the composition
        // aligned.
        if (composer.shouldExecute(p2 and 0x11 != 16, p2 and 1)) {
            // The trace start here and the traceEventEnd below sit under the same check, so they
            // always come in pairs.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1590754785,
                    p2,
                    -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.TabletUI.<anonymous> (LiveTransferStatusUI.kt:525)"
                )
            }

            // Padding is applied before fillMaxWidth, so the content spans the parent width less
            // 12dp on each side.
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is null when the response, service or stops are missing. It is passed on
                // unchanged to both the tracking and timeline children.
                val transferStops = liveTransferResponse?.transferService?.transferStops

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The semantics below describe only this label, not the timestamp added in the
                    // text.
                    val lastUpdatedText =
                        transfersConfiguration?.liveTransferStatus?.lastUpdatedText ?: ""
                    // getFormattedDateTime is read during composition, so the shown time is when
                    // this row was last composed.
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
                    // Refreshing is delegated entirely to onRefresh; this row keeps no loading
                    // state of its own.
                    RotatingIcon(onRefresh)
                }

                // A fixed 352dp column, centred by the outer column's horizontal alignment.
                Column(modifier = Modifier.width(352.dp)) {
                    // Expanded state of the status timeline and of the pickup points timeline
                    val isStatusExpanded = remember { mutableStateOf(true) }
                    // Both sections start expanded. remember keeps them across recompositions but
                    // not across a configuration change.
                    val isPickupPointsExpanded = remember { mutableStateOf(true) }

                    // A null response or a null flag counts as disabled and falls through to the
                    // unavailable UI.
                    val isLiveTrackingEnabled =
                        liveTransferAvailableResponse?.liveTrackingEnabled == true
                    if (isLiveTrackingEnabled) {
                        LiveTransferTrackingContent(
                            liveTransferResponse,
                            liveTransferViewModel,
                            transferStops,
                            transfersConfiguration,
                            onAction,
                            showPickupPoints,
                            onTrackingEvent,
                            analyticsData,
                            isCompact,
                            onStatusChanged
                        )
                        // The tracking content above always gets showPickupPoints, while the two
                        // timelines appear only when it is true.
                        if (showPickupPoints) {
                            Row {
                                // This timeline reads both expanded flags but cannot change them.
                                // A missing pickup or id is passed as 0.
                                LiveTransferStatusTimeline(
                                    transferStops,
                                    liveTransferResponse?.pickup?.id ?: 0,
                                    isStatusExpanded.value,
                                    isPickupPointsExpanded.value,
                                    liveTransferViewModel,
                                    liveTransferResponse,
                                    showTimeline
                                )
                                // Only this timeline receives the toggle lambdas. Flipping either
                                // flag recomposes both timelines, since both read the values.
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

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted UI in place without rerunning the body.
            composer.skipToGroupEnd()
        }
    }
}
