/*
 * Sets whether the travel safety card on the home panel is shown. A booking with resort flight
 * check-in, or a tile that is null or not flagged visible, hides the card. Otherwise the card is
 * shown unless the booking is unpaid, not trade, and in pre-departure. When the tile is flagged,
 * its title and icon are also applied, and in every case the fragment's promo offers are observed
 * afterwards.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.callarix.block_common_models.TravelSafetyTileContent
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.BookedStateTimeRemainLayoutBinding
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment

class TravelSafetyTileHandler(
    private val homeFragment: HomePanelFragment,
    private val binding: BookedStateTimeRemainLayoutBinding
) : (TravelSafetyTileContent?) -> Unit {
    override fun invoke(tile: TravelSafetyTileContent?) {
        // Null booking data counts as having no check-in, so the tile checks still run.
        val hasCheckIn = homeFragment.holidayBookingData?.hasResortFlightCheckIn == true

        if (!hasCheckIn) {
            // A null tile makes this false, which hides the card.
            if (tile?.hpbsSafetyButtonVisibility == true) {
                // Hidden only for unpaid, non-trade bookings that are in (or inside) pre-departure
                val shouldShow =
                    homeFragment.holidayBookingData?.priceBreakdown?.paidInFull != false ||
                            homeFragment.holidayBookingData?.isTradeBooking != false ||
                            (homeFragment.holidayBookingData?.let { getBookingState(it) } != BookingState.PreDeparture &&
                                    homeFragment.holidayBookingData?.let { getBookingState(it) } != BookingState.InsidePreDeparture)

                binding.hpbstTravelSafety.visibility = if (shouldShow) View.VISIBLE else View.GONE

                // Title and icon are applied even when the card was just set to GONE. A title of
                // "Travel safety" appends "Travel_safety|" to the tracking names.
                tile.hpbsSafetyTextTitle?.let { title ->
                    binding.hpbstTravelSafety.setCardText(title)
                    homeFragment.trackingNamesBuilder.append(title.replace(" ", "_")).append("|")
                }
                ContextCompat.getDrawable(
                    homeFragment.requireContext(),
                    R.drawable.travel_requirements
                )?.let { d ->
                    binding.hpbstTravelSafety.setCardIcon(d)
                }
            } else {
                binding.hpbstTravelSafety.visibility = View.GONE
            }
        } else {
            binding.hpbstTravelSafety.visibility = View.GONE
        }

        // Runs on every path, so promo offers are observed whether or not the card is shown.
        homeFragment.observePromoOffers()
    }
}
