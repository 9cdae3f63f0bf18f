/*
 * Runs a polling loop whenever the fragment's lifecycle is at least STARTED. repeatOnLifecycle
 * cancels the loop when the lifecycle drops below that state and restarts it on return, and launch
 * itself suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment
import kotlinx.coroutines.delay

class LiveFlightUpdateLauncher constructor(val fragment: HomeFragment) {
     suspend fun launch() {
          fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
               // Poll live flight updates for the first booking once a minute while started
               while (true) {
                    val booking = fragment.bookingProvider.allBooking?.firstOrNull()
                    // A null or empty booking list gives null and skips the fetch, but the wait
                    // still happens.
                    if (booking != null && fragment.singleAppHomeViewModel.shouldCallLiveFlightUpdatesAPI(booking)) {
                         fragment.singleAppHomeViewModel.getLiveFlightsUpdateData(booking)
                    }
                    // 60000 ms is one minute; delay is also where a lifecycle-driven cancellation
                    // ends the loop.
                    delay(60000L)
               }
          }
     }
}
