/*
 * Runs as a one-argument callback that takes booking data, stops observing the view model's
 * booking data, and opens the passenger locator form through the fragment.
 */
package unnamed

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.CommonConstants
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment

/**
 * Opens the passenger locator form for the booking; trade bookings use the trade path.
 */
class PassengerLocatorClickAction(
    val fragment: BoardingPassPagerFragment,
    val boardingPassData: BoardingPassData
) : Function1<BookingData?, Unit> {
    override fun invoke(bookingData: BookingData?) {
        // Removing observers tied to the fragment's view lifecycle keeps later booking data
        // emissions from reaching them.
        fragment.boardingPassViewModel.bookingData.removeObservers(
            fragment.viewLifecycleOwner
        )
        var url: String = CommonConstants.HOLIDAY_BASE_URL + "/mmb/direct/passenger-locator?flightId=%s"
        // Only an explicit TRUE selects the trade path. Null booking data, or a null or false
        // flag, keeps the direct path.
        if (bookingData != null && bookingData.isTradeBooking != null && java.lang.Boolean.TRUE == bookingData.isTradeBooking) {
            url = CommonConstants.HOLIDAY_BASE_URL + "/mmb/trade/passenger-locator?flightId=%s"
        }
        // The %s placeholder stays unfilled here, and the flight id goes as a separate string. A
        // null plfModel or flightId becomes the text "null".
        fragment.postOpenPlfEvent(
            bookingData?.bookingReference,
            url, java.lang.String.valueOf(boardingPassData.plfModel?.flightId)
        )
    }
}
