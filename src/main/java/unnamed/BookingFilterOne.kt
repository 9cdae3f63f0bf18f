package unnamed

import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_smart_search.model.SearchData

/**
 * Kind 0: trade booking in pre-departure or inside pre-departure state.
 * Other kinds: search with more than one departure or destination airport.
 */
class BookingFilterOne(private val nFirstArgRaw: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (nFirstArgRaw) {
        0 -> {
            val booking = p1 as SingleAppBooking
            // Non-trade bookings never match. A trade booking matches only in the two
            // pre-departure states.
            booking.isTradeBooking && (booking.bookingState == BookingState.InsidePreDeparture || booking.bookingState == BookingState.PreDeparture)
        }
        else -> {
            val searchData = p1 as SearchData
            // True when either side has more than one airport. One departure and one destination
            // code give false.
            searchData.departureSelected?.size!! > 1 || searchData.destinationSelected.airportCodeGroup.size > 1
        }
    }
}
