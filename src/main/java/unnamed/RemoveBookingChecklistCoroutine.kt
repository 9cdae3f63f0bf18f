/*
 * Removes a booking's stored data, posts a freshly loaded checklist for that booking's reference,
 * and then deletes that reference's checklist data.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.viewmodel.SplashViewModel

suspend fun removeBookingChecklist(singleAppBooking: SingleAppBooking?, model: SplashViewModel) {
    model.mainInteractor.removeBookingData(singleAppBooking?.bookingReference, true)

    // A null booking falls back to an empty string as the reference for both checklist calls.
    val checklistResult = model.checklistDataUseCase.invoke(singleAppBooking?.bookingReference ?: "")
    // Show updated checklist
    model.checklist.postValue(checklistResult)
    model.deleteChecklistDataUseCase.invoke(singleAppBooking?.bookingReference ?: "")
}
