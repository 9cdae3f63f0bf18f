/*
 * Coroutine body that loads a booking's checklist into the view model's LiveData, then removes the
 * booking data and deletes the stored checklist.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.viewmodel.SplashViewModel
import kotlinx.coroutines.CoroutineScope

class LoadAndClearChecklistCoroutine(
    private val booking: SingleAppBooking?,
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val booking = this.booking

        val checklistDataUseCase = viewModel.checklistDataUseCase
        // A null booking or reference becomes an empty string for both use cases, while
        // removeBookingData gets the possibly null reference unchanged.
        val bookingReference = booking?.bookingReference ?: ""
        val checklist = checklistDataUseCase.invoke(bookingReference)
        // postValue lets this run off the main thread. The checklist is read before the deletion
        // below, so the posted value is the data as it was before deleting.
        viewModel.checklist.postValue(checklist)
        viewModel.mainInteractor.removeBookingData(booking?.bookingReference)
        val deleteChecklistDataUseCase = viewModel.deleteChecklistDataUseCase
        val deleteReference = booking?.bookingReference ?: ""
        deleteChecklistDataUseCase.invoke(deleteReference)
    }
}
