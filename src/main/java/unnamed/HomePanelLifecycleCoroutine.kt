/*
 * Runs a minute-by-minute loop that starts each time the fragment reaches STARTED and is cancelled
 * when it drops below it. Each pass reads the current booking and toggles the assistant card. It
 * then asks the home view model whether live flight data is needed for the first booking, and
 * fetches it if so.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.callarix.block_common_models.booking.BookingState
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment
import kotlinx.coroutines.delay

/**
 * While the fragment is started, updates the travel assistant card every minute
 * and requests live flight updates for the first booking when needed.
 */
suspend fun HomePanelLifecycleCoroutine(fragment: SingleAppHomePanelFragment) {
    // This call suspends until the lifecycle is destroyed. Stopping cancels the block, usually
    // while it waits in delay.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (true) {
            val booking = fragment.bookingViewModel.currentBooking
            val bookingState = booking?.bookingState

            // A null booking or any other state hides the card.
            if (bookingState == BookingState.TravelImminent || bookingState == BookingState.DayOfReturn) {
                // If the binding or any link in the chain is null, no visibility is set.
                fragment.inspirationalBinding?.flightTravelAssisted?.travelAssistantCard?.visibility = View.VISIBLE
            } else {
                fragment.inspirationalBinding?.flightTravelAssisted?.travelAssistantCard?.visibility = View.GONE
            }

            fragment.bookingViewModel.allBooking?.firstOrNull()?.let { singleBooking ->
                if (fragment.homeViewModel.shouldCallLiveFlightUpdatesAPI(singleBooking)) {
                    fragment.homeViewModel.getLiveFlightsUpdateData(singleBooking)
                }
            }
            // 60000 ms is one minute; the delay is also where cancellation stops the loop.
            delay(60000L)
        }
    }
}
