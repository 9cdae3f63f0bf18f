/*
 * Decides whether a CTA item tagged for changing the departure date is shown for the hotel
 * fragment's booking, and hides items with every other tag.
 */
package unnamed

import com.callarix.block_common_models.CtaItemData
import com.callarix.ui_homescreen.ui.fragment.HotelFragment

class CtaVisibilityPredicate2(
    private val hotelFragment: HotelFragment,
    private val hoursToDeparture: Int?
) : (CtaItemData) -> Boolean {

    override fun invoke(ctaItemData: CtaItemData): Boolean {
        if (ctaItemData.tag != "change_departure_date") {
            return false
        }
        val checkedIn = hotelFragment.bookingData.checkInStatus?.outboundFlight?.checkedIn
        // Trade bookings and outbound check-in status 3 always show it. Otherwise hoursToDeparture
        // must be non-null, and the item shows only inside the window: for example, 30 hours left
        // against the default 48 gives true.
        if ((checkedIn == null || checkedIn != 3) && hotelFragment.bookingData.isTradeBooking != true) {
            val hours = hoursToDeparture!!
            val visibilityBeforeDeparture = ctaItemData.visibilityBeforeDeparture
            return hours < (visibilityBeforeDeparture ?: 48)
        }
        return true
    }
}
