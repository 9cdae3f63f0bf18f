package unnamed

import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment
import com.callarix.ui_homescreen.utils.HomePanelAnalyticsUtils

/**
 * Observer of the flights panel's shown promo cards (kind 0): sends the promo-cards-visible event with the
 * booking and the panel's tile names.
 */
class AnalyticsPromoObserver(private val fragment: FlightsHomePanelFragment, private val kind: Int) : (String?) -> Unit {
    override fun invoke(promoTitles: String?) {
        HomePanelAnalyticsUtils.sendAnalyticsEventForPromoCardVisible(
            fragment.homePanelViewModel.newPromoOfferCarouselData.value,
            fragment.flightBookings,
            HolidayType.Flight.bradNameForAnalytics,
            fragment.trackingNameBuilder.toString()
        )
    }
}
