/*
 * Draws a scrolling live-transfer status screen from transfer data that the caller supplies, and
 * sends every user action back through callbacks given to the constructor. At the top, a header
 * row shows the "last updated" label with a timestamp, next to a rotating icon. Below it, when
 * live tracking is enabled, a notification block appears, and it may be followed by two timelines
 * that share two remembered show/hide flags. Otherwise a fallback view is shown. All three child
 * paths send timeline events to the single onTimelineAction callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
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
import com.callarix.ui_homescreen.ui.compose_screens.LiveTransferUnavailableUI
import com.callarix.ui_homescreen.ui.compose_screens.NotificationUI
import com.callarix.ui_homescreen.ui.compose_screens.RotatingIcon
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

/**
 * Holds the data and callbacks for one screen. The nullable models let each child get null or fall
 * back to a default. The same isCompact flag feeds NotificationUI's isTransferImpressionFired and
 * LiveTransferUnavailableUI's isFetchSuccessful, and onStatusSelected is the setter paired with
 * each. Since only one branch is composed at a time, both views share one flag and one callback.
 */
class LiveTransferContent(
    private val transfersConfiguration: TransfersConfiguration?,
    private val analyticsData: LiveTransferAnalyticsData?,
    private val availableResponse: LiveTransferAvailableResponse?,
    private val liveTransferResponse: LiveTransferResponse?,
    private val viewModel: LiveTransferViewModel,
    private val pickupHeading: String,
    private val dropOffHeading: String,
    private val onIconTap: () -> Unit,
    private val onStatusSelected: (Boolean) -> Unit,
    private val onActionClick: (String, LiveTransferAnalyticsData) -> Unit,
    private val onPickupSelected: (Pair<Double, Double>, LiveTransferAnalyticsData) -> Unit,
    private val onTimelineAction: (
        startPoint: String,
        timeSpan: String,
        bookingRef: String?,
        itemAction: String?,
    ) -> Unit,
    private val isPickupVisible: Boolean,
    private val isCompact: Boolean,
    private val isTimelineReversed: Boolean,
) {
    /**
     * Being an operator invoke, an instance is called like a composable function, e.g.
     * content(padding), from inside a composition.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The stops shown in the timelines
        val nextDropOffPoint = liveTransferResponse?.transferService?.transferStops
        // rememberScrollState keeps the scroll offset across recompositions. The horizontal
        // padding is applied after verticalScroll, so it insets the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to an empty label when the configuration or its liveTransferStatus is
                // null, so the row still shows the timestamp, e.g. " (time)".
                val lastUpdatedText = transfersConfiguration?.liveTransferStatus?.lastUpdatedText ?: ""
                // With a label "Updated" this builds "Updated (time)". The date call isn't
                // remembered, so it runs again on each recomposition of this row.
                val contentDesc = "$lastUpdatedText (${DateUtils.getFormattedDateTime()})"
                Text(
                    text = contentDesc, modifier = Modifier
                        .padding(
                            start = 12.dp, top = ComposeDimen.dp_24, bottom = ComposeDimen.dp_24
                        )
                        .semantics {
                            // The spoken description is set to the bare label, so accessibility
                            // services hear the text without the timestamp shown on screen.
                            isTraversalGroup = false
                            contentDescription = lastUpdatedText
                        },
                    color = colorResource(R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
                )
                // Tapping the icon only calls onIconTap; any refresh comes from the caller.
                RotatingIcon(onIconTap)
            }
            // Only an explicit true enables the live view. A null response, a null flag or false
            // all lead to the unavailable branch.
            if (availableResponse?.liveTrackingEnabled == true) {
                // A null stop list becomes an empty list here, while the timelines below get the
                // nullable value. The gotoMap lambda passes its four arguments on to
                // onTimelineAction in the same order.
                NotificationUI(
                    liveTransferResponse = liveTransferResponse,
                    viewModel = viewModel,
                    pickupTransferStops = nextDropOffPoint.orEmpty(),
                    transfersConfiguration = transfersConfiguration,
                    onClickCallMPGorDriver = onActionClick,
                    isVisible = isPickupVisible,
                    gotoMap = { startPoint, timespans ,bookingId, pointTimeLineViewType ->
                        this@LiveTransferContent.onTimelineAction.invoke(startPoint, timespans, bookingId, pointTimeLineViewType)
                    },
                    transferDetailAnalyticsData = analyticsData,
                    isTransferImpressionFired = isCompact,
                    setTransferImpressionFired = onStatusSelected
                )

                // The same flag also drives NotificationUI's isVisible and the pickup timeline's
                // showDirections.
                if (isPickupVisible) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // Both flags start true and survive recomposition. They reset to true if
                        // this Row leaves the composition, for example when isPickupVisible turns
                        // false and then true again. The first flag goes to isShowInfo and to
                        // showEarlierStops, and the second to the next positional argument and to
                        // showLaterStops, so both timelines recompose when either one is toggled.
                        val isPassengersWebViewShowingState = remember { mutableStateOf(true) }
                        val isInstructionsInfoWebViewShowingState = remember { mutableStateOf(true) }

                        // The type falls back to 0 when the response or its pickup is null;
                        // pickupStopId below uses the same fallback.
                        LiveTransferStatusTimeline(
                            transferDestinationPoint = nextDropOffPoint,
                            type = liveTransferResponse?.pickup?.id
                                ?: 0,
                            isShowInfo = isPassengersWebViewShowingState.value,
                            isInstructionsInfoWebViewShowingState.value,
                            liveTransferViewModel = viewModel,
                            liveTransferResponse,
                            isTimelineReversed
                        )

                        // The toggle lambdas flip the shared flags declared above. pickupHeading
                        // goes in as pickUpWindowData and dropOffHeading as delayPickUpWindowData.
                        // onPickupSelected is handed over unchanged for opening the map.
                        LiveTransferStatusPickupPointsTimeline(
                            transferStops = nextDropOffPoint,
                            pickupStopId = liveTransferResponse?.pickup?.id
                                ?: 0,
                            showEarlierStops = isPassengersWebViewShowingState.value,
                            showLaterStops = isInstructionsInfoWebViewShowingState.value,
                            onToggleHideEarlierStops = {
                                isPassengersWebViewShowingState.value = !isPassengersWebViewShowingState.value
                            },
                            onToggleHideLaterStops = {
                                isInstructionsInfoWebViewShowingState.value = !isInstructionsInfoWebViewShowingState.value
                            },
                            liveTransferResponse = liveTransferResponse,
                            pickUpWindowData = pickupHeading,
                            transfersConfiguration = transfersConfiguration,
                            liveTransferViewModel = viewModel ,
                            delayPickUpWindowData = dropOffHeading,
                            sendLiveTransferStatusEvent = { startPoint, timespans,bookingId, pointTimeLineViewType ->
                                this@LiveTransferContent.onTimelineAction.invoke(startPoint, timespans, bookingId, pointTimeLineViewType)
                            },
                            analyticsData = analyticsData,
                            showDirections = isPickupVisible,
                            openMapForTransferLocation = onPickupSelected
                        )
                    }
                }
            } else {
                // onActionClick is reused as onNumberClick, and timeline events are sent the same
                // way as in the live branch.
                LiveTransferUnavailableUI(
                    configuration = transfersConfiguration,
                    onNumberClick = onActionClick,
                    analyticsData = analyticsData,
                    sendLiveTransferStatusEvent = { startPoint, timespans, bookingId, pointTimeLineViewType ->
                        onTimelineAction.invoke(startPoint, timespans, bookingId, pointTimeLineViewType)
                    },
                    isFetchSuccessful = isCompact,
                    updatedIsLiveTransferPageVisited = onStatusSelected
                )
            }
        }
    }
}
