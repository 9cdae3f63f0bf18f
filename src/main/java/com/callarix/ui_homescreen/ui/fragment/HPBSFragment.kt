package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.model.BusInformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class HPBSFragment {

    class ShareClickReference(private val fragment: HPBSFragment): (day: Int, boardingBitmap: Int, flightBitmap: Int, promoBitmap: Int) -> Unit {
        override fun invoke(day: Int, boardingBitmap: Int, flightBitmap: Int, promoBitmap: Int) {
            fragment.hpbsShareClick(day, boardingBitmap, flightBitmap, promoBitmap)
        }
    }

    class ItemClickReference(private val fragment: HPBSFragment): (HPBSItem) -> Unit {
        override fun invoke(p1: HPBSItem) {
            fragment.handleItemClick(p1)
        }
    }

    class ManageBookingClickReference(private val fragment: HPBSFragment): (HPBSItem) -> Unit {
        override fun invoke(p1: HPBSItem) {
            fragment.handleManageThisBookingClick(p1)
        }
    }

    class BackgroundImageClickReference(private val fragment: HPBSFragment): () -> Unit{
        override fun invoke() {
            fragment.handleBackgroundImageClick()
        }
    }

    class BookingSectionClickReference2(private val fragment: HPBSFragment): () -> Unit{
        override fun invoke() {
            fragment.handleBookingSectionClick()
        }
    }

    class BusInfoCollectLambda(private val fragment: HPBSFragment) {

        companion object {
            suspend operator fun invoke(fragment: HPBSFragment) {
                BusInfoCollectLambda(fragment).invoke()
            }
        }

        suspend operator fun invoke() {
            // This suspends for as long as the flow keeps emitting, and each emission goes to the
            // collector below.
            fragment.viewModel.busInfoData.collect(BusInfoStateCollector(fragment))
        }

        class BusInfoStateCollector(private val fragment: HPBSFragment) :
            FlowCollector<Resource<BusInformation>> {
            override suspend fun emit(it: Resource<BusInformation>) {
                when (it) {
                    is Resource.Success -> {
                        val response = it.response
                        // A Success without a response leaves the referrer unchanged.
                        if (response != null) {
                            // null when the outbound arrival time is unknown
                            val shouldShowTransfer = fragment.bookingData?.holidayBookingData
                                ?.flightSummary?.outbound?.localArrivalDateTime
                                ?.let { arrival -> DateUtils.isLocalTimeBefore(arrival) }
                            // Outside TravelImminent the referrer is always reset. Inside it, the
                            // referrer changes only when bus information is available and the
                            // arrival comparison gave a result; otherwise it keeps its previous
                            // value.
                            if (fragment.bookingData?.bookingState == BookingState.TravelImminent) {
                                if (response.busInformationAvailable == true && shouldShowTransfer == true) {
                                    fragment.referrer =
                                        "transfer_to_hotel_bus_pending_state"
                                } else if (response.busInformationAvailable == true && shouldShowTransfer == false) {
                                    fragment.referrer =
                                        "transfer_to_hotel_bus_active_state"
                                }
                            } else {
                                // This is the four-letter string "null", not a null reference.
                                fragment.referrer = "null"
                            }
                        }
                    }
                    is Resource.Failure -> {
                        // Failure sets the error state whatever the booking state is.
                        fragment.referrer = "transfer_to_hotel_bus_error_state"
                    }
                    is Resource.Loading -> {
                    }
                }
            }
        }
    }

    class LiveFlightPollingLambda(private val fragment: HPBSFragment) {

        companion object {
            suspend operator fun invoke(fragment: HPBSFragment) {
                LiveFlightPollingLambda(fragment).invoke()
            }
        }

        // Polls live flight updates once a minute
        suspend operator fun invoke() {
            // This loop runs until the calling coroutine is cancelled; delay is where the
            // cancellation takes effect.
            while (true) {
                // The toggle is read again on each pass, so a change applies from the next minute.
                // A missing toggle counts as off.
                val flightUpdateEnabled =
                    fragment.viewModel.liveFlightUpdateConfigData.liveFlightToggle ?: false
                if (fragment.viewModel.shouldCallLiveFlightUpdatesAPI(fragment.bookingData)) {
                    if (flightUpdateEnabled) {
                        fragment.bookingData?.let { booking ->
                            fragment.viewModel.getLiveFlightsUpdateData(booking)
                        }
                    }
                }
                // 1 * 60 * 1000 = 60,000 ms. The wait comes after the check, so the first check
                // runs as soon as polling starts.
                delay(1 * 60 * 1000)
            }
        }
    }
}
