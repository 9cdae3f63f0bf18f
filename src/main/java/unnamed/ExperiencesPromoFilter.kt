/*
 * Decides whether a promo offer is kept: only offers typed "Experiences", ignoring case, can pass,
 * and then the outbound flight of the view model's booking is checked against the destinations in
 * promoOffers.
 */
package unnamed

import com.callarix.block_common_models.single_app.DestinationListFlightItem
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_models.single_app.PromoOffers
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

class ExperiencesPromoFilter(
    private val promoOffers: PromoOffers?,
    private val viewModel: HPBSViewModel,
    private val matchDestination: Boolean?
) :
    Function1<PromoOfferItem?, Boolean> {

    override fun invoke(offers: PromoOfferItem?): Boolean {
        // A null offer or null type compares unequal here, so it returns false.
        return if (offers?.type.equals("Experiences", true)) {
            // A null or empty destination list never matches, so a UK departure then passes only
            // when matchDestination is false.
            val destinationListFlight: List<DestinationListFlightItem?>? =
                promoOffers?.destinations?.destinationListFlight
            val singleAppBooking = viewModel.singleAppBooking
            // Either "UK" or "United Kingdom" counts as UK. A missing booking, flight or airport
            // counts as not UK, which keeps the offer.
            val isOutboundUk =
                if (singleAppBooking?.flightBookingData?.getOutboundFlight()?.departureAirport?.country == "UK") {
                    true
                } else singleAppBooking?.flightBookingData?.getOutboundFlight()?.departureAirport?.country == "United Kingdom"

            // A null matchDestination is not equal to false, so it filters like true.
            val outboundDestination =
                singleAppBooking?.flightBookingData?.getOutboundFlight()?.arrivalAirport?.code

            // UK departures only keep the offer when the arrival airport is one of the listed destinations
            matchDestination == false ||
                (!destinationListFlight.isNullOrEmpty() && destinationListFlight.any { it?.name == outboundDestination }) ||
                !isOutboundUk
        } else {
            false
        }
    }
}
