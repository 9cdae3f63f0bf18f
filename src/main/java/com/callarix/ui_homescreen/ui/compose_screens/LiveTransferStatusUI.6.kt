package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.Composable
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel

// Shows the notification matching the current transfer state and reports the map impression once.
@Composable
fun NotificationUI(
    liveTransferResponse: LiveTransferResponse?,
    viewModel: LiveTransferViewModel, pickupTransferStops: List<TransferStop>,
    transfersConfiguration: TransfersConfiguration?,
    onClickCallMPGorDriver: (String, LiveTransferAnalyticsData) -> Unit, isVisible: Boolean,
    gotoMap: (String, String, String, String) -> Unit, transferDetailAnalyticsData: LiveTransferAnalyticsData?,
    isTransferImpressionFired: Boolean, setTransferImpressionFired: (Boolean) -> Unit
) {
    val transferService = liveTransferResponse?.transferService
    val liveTransferStatus = transfersConfiguration?.liveTransferStatus
    // Null when there is no response, so the checks below use == true or == false and null matches
    // neither.
    val isUserPickupDone = liveTransferResponse?.let {
        viewModel.isUserPickupDone(
            pickupTransferStops,
            it
        )
    }
    when {
        !isVisible -> {
            TransfersNotAvailableBefore30MinUI(transfersConfiguration)
            transferDetailAnalyticsData?.transferStatus =
                "status_will_available_before_pickup"
        }

        // A null inService fails both this check and the == false check, so it falls through to
        // the unavailable UI.
        transferService?.inService == true -> {
            when {
                // A reordered pickup is checked first, so it wins over pickup-done and delay
                // states whether or not a delay is reported.
                liveTransferResponse?.pickup?.pickUpStopsReordered == true &&
                        liveTransferResponse.delay?.minutes == null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.pickupReordered?.pickupReOrderedTitle,
                        liveTransferStatus?.pickupReordered?.pickupReorderedSubText,
                        isOnTime = true,
                        phoneNumber = liveTransferStatus?.transferLeftYourStop?.phone,
                        onClickCallMPGorDriver = onClickCallMPGorDriver,
                        transferDetailAnalyticsData = transferDetailAnalyticsData,
                        isPickUpReordered = true
                    )
                }

                liveTransferResponse?.pickup?.pickUpStopsReordered == true &&
                        liveTransferResponse.delay?.minutes != null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.pickupReordered?.pickupReOrderedTitle,
                        liveTransferStatus?.pickupReordered?.pickupReorderedSubText,
                        isOnTime = true,
                        phoneNumber = liveTransferStatus?.transferLeftYourStop?.phone,
                        onClickCallMPGorDriver = onClickCallMPGorDriver,
                        transferDetailAnalyticsData = transferDetailAnalyticsData,
                        isPickUpReordered = true
                    )
                }

                // Only when the user has not been picked up and no delay is reported; a delay with
                // no pickup falls through to the delayed notice.
                isUserPickupDone == false && liveTransferResponse?.delay?.minutes == null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.transferNotSetOff?.text,
                        onClickCallMPGorDriver = onClickCallMPGorDriver,
                        transferDetailAnalyticsData = transferDetailAnalyticsData
                    )
                    transferDetailAnalyticsData?.transferStatus =
                        "be_at_your_pickup_location"
                }

                isUserPickupDone == true -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.transferLeftYourStop?.text,
                        liveTransferStatus?.transferLeftYourStop?.subText,
                        isOnTime = true,
                        phoneNumber = liveTransferStatus?.transferLeftYourStop?.phone,
                        onClickCallMPGorDriver = onClickCallMPGorDriver,
                        transferDetailAnalyticsData = transferDetailAnalyticsData
                    )
                    transferDetailAnalyticsData?.transferStatus =
                        "your_transfer_has_left_your_stop"
                }

                // Reached only for a non-reordered pickup that is not yet done but has a delay.
                liveTransferResponse?.delay?.minutes != null -> {
                    TransfersNotificationUI(
                        liveTransferStatus?.transferIsDelayed?.text,
                        textAlignment = true,
                        isOnTime = false,
                        onClickCallMPGorDriver = onClickCallMPGorDriver,
                        transferDetailAnalyticsData = transferDetailAnalyticsData
                    )
                    transferDetailAnalyticsData?.transferStatus =
                        "don't_leave_pickup_point_below_is_new_time"
                }
            }
        }

        transferService?.inService == false -> {
            TransfersNotificationUI(
                liveTransferStatus?.transferNotSetOff?.text,
                onClickCallMPGorDriver = onClickCallMPGorDriver,
                transferDetailAnalyticsData = transferDetailAnalyticsData
            )
            transferDetailAnalyticsData?.transferStatus =
                "be_at_your_pickup_location"
        }

        else -> {
            // Reached when the response, its transferService or inService is null; no
            // transferStatus is set here.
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

    // Runs after the when so the impression carries the transferStatus just written by the chosen
    // branch; the flag stops it firing again on recomposition.
    if (!isTransferImpressionFired) {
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
        // The map counts as available only when the notice is visible, the meeting point has both
        // coordinates and the user has not yet been picked up.
        val status =
            if (isVisible && driverLiveLocation?.first != null && driverLiveLocation.second != null
                && isPickupDone == false
            ) {
                "view_map_available"
            } else {
                "view_map_not_available"
            }
        gotoMap(
            "Impression",
            status,
            "",
            transferDetailAnalyticsData?.transferStatus ?: ""
        )
        // Must follow gotoMap, otherwise every recomposition would report another impression.
        setTransferImpressionFired(true)
    }
}
