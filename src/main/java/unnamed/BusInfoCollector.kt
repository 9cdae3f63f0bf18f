/*
 * Keeps the fragment's referrer tag in step with the bus information that the view model emits.
 * The tag is chosen from the booking state, whether bus information is available, and a check on
 * the outbound local arrival time. Collection runs only while the fragment is at least STARTED and
 * restarts each time it returns to that state. repeatOnLifecycle suspends the caller until the
 * lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

object BusInfoCollector {
    suspend fun collect(fragment: HPBSFragment){
        fragment.apply {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.busInfoData.collect { busInformationData ->
                    when (busInformationData) {
                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            // A success with a null response, like Loading, leaves referrer
                            // unchanged.
                            busInformationData.response?.let { busInformation ->
                                val isTimeBeforeActual = bookingData?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime?.let {
                                    DateUtils.isLocalTimeBefore(it)
                                }
                                when (bookingData?.bookingState) {
                                    BookingState.TravelImminent -> {
                                        // Both branches need bus information to be available. If
                                        // any part of the arrival time is missing, the check is
                                        // null, neither branch matches, and referrer keeps its
                                        // previous value.
                                        if (busInformation.busInformationAvailable == true && isTimeBeforeActual == true) {
                                            referrer = "transfer_to_hotel_bus_pending_state"
                                        } else if (busInformation.busInformationAvailable == true && isTimeBeforeActual == false) {
                                            referrer = "transfer_to_hotel_bus_active_state"
                                        }
                                    }
                                    else -> {
                                        // Any state other than TravelImminent, including a null
                                        // booking, stores the literal text "null".
                                        referrer = "null"
                                    }
                                }
                            }
                        }
                        is Resource.Failure -> {
                            referrer = "transfer_to_hotel_bus_error_state"
                        }
                    }
                }
            }
        }
    }
}
