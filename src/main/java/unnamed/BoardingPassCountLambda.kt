/*
 * A suspend lambda that asks the view model's plfManager to calculate the boarding pass count for
 * one booking reference.
 */
package unnamed

import com.callarix.ui_homescreen.viewmodel.HolidayPassengersViewModel
import kotlinx.coroutines.CoroutineScope

class BoardingPassCountLambda(
    private val viewModel: HolidayPassengersViewModel,
    private val enabled: Boolean,
    private val bookingRef: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used, and the third argument is always false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.plfManager.calculateBoardingPassCount(enabled, bookingRef, false)
    }
}
