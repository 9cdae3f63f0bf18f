/*
 * Forwards booking details to the boarding pass interactor for an update.
 */
package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.viewmodel.SplashViewModel

suspend fun SplashViewModel.updateBoardingPassCoroutine(
    bookingName: String?,
    referNo: String?,
    selectTag: String?,
    nameProperty: String?,
    booking: SingleAppBooking
) {
    // toString turns a null argument into the text "null", while a null booking reference throws
    // instead.
    boardingPassInteractor.updateBoardingPassData(
        bookingName.toString(),
        referNo.toString(),
        selectTag.toString(),
        nameProperty.toString(),
        booking.bookingReference!!
    )
}
