/*
 * When resumed, calls the home view model's callFlightBookingSummary with null and returns its
 * result; the obj argument is ignored.
 */
package unnamed

import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel

class FlightBookingSummaryContinuation(private val viewModel: SingleAppHomeViewModel) {
    suspend fun invokeSuspend(obj: Any?): Any? {
        return viewModel.callFlightBookingSummary(null)
    }
}
