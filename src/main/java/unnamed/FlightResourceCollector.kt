/*
 * Handles each live flight update state for an HPBSFragment. On success it stores the response on
 * the fragment and updates its status and timeline. If the flight has arrived on time or early, it
 * also saves the latest local arrival time in shared preferences under a key built from the
 * booking reference. It then sets the current booking and refreshes UI state. Failure only
 * refreshes UI state, and loading is ignored.
 */
package unnamed

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

import kotlinx.coroutines.flow.FlowCollector

class FlightResourceCollector(private val context: HPBSFragment) : FlowCollector<Resource<LiveFlightUpdateResponseItem>> {
    override suspend fun emit(value: Resource<LiveFlightUpdateResponseItem>) {
        when (value) {
            is Resource.Success -> {
                // Stored first because the status, timeline and arrival checks below all read it
                // back from the fragment.
                context.liveFlightUpdate = value.response
                context.updateFlightStatus(context.liveFlightUpdate)
                context.updateTimeline(context.liveFlightUpdate)
                val arrivalTime = context.liveFlightUpdate.latest?.arrivalDateTimeLocal ?: ""
                val scheduleArrivalTime = context.liveFlightUpdate.scheduled?.arrivalDateTimeLocal?:""
                // Short-circuits, so the view model comparison runs only when status equals
                // "Arrived"; missing times are passed to it as empty strings.
                if (context.liveFlightUpdate.status == "Arrived" && context.viewModel.isFlightArrivedOnTimeOrEarly(
                        scheduleArrivalTime, arrivalTime
                    )
                ) {
                    SharedPrefUtils.putPref(
                        AnalyticsNameBuilder.build(
                            context.bookingData?.bookingReference, "booking_actual_arrival_time"
                        ),
                        context.liveFlightUpdate.latest?.arrivalDateTimeLocal ?: ""
                    )
                }
                context.viewModel.setCurrentBooking(context.bookingData)
                context.viewModel.refreshUIState()
            }

            is Resource.Failure -> {
                context.viewModel.refreshUIState()
            }

            is Resource.Loading -> {
                //Do nothing
            }
        }
    }
}
