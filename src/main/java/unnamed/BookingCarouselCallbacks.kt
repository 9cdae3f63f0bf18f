package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingsUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent

// The saved-bookings carousel's callbacks (written from BookingCarousal's and SavedBookingCardContent's calls).

/** The bookings row loads no more pages: all saved bookings are in the list. */
class EmptyCarouselCallback(val case: Int) : () -> Unit {
    override fun invoke() {}
}

/** The section title opens the bookings, reporting the title. */
class SavedBookingsTitleClickAction(val uiState: BookingsUiState, val onEvent: (HomeEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(HomeEvent.BookingCarousalTitleClick(uiState.bookingsTitle))
}

/** A booking card opens that booking's details. */
class BookingCardClickHandler(val onEvent: (HomeEvent) -> Unit, val booking: SingleAppBooking, val title: String) : () -> Unit {
    override fun invoke() = onEvent(HomeEvent.OpenBookingDetails(booking.bookingReference.orEmpty(), title))
}
