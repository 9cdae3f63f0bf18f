package unnamed

import com.callarix.ui_homescreen.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeBookingRefreshLoop(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Refreshes the bookings every 20 seconds until the coroutine is cancelled
        while (true) {
            // The delay comes first, so nothing refreshes at launch. If refreshBookings throws,
            // the loop ends.
            delay(20000L)
            viewModel.refreshBookings()
        }
    }
}
