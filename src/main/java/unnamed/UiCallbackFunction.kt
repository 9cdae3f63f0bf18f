/*
 * A one-argument callback chosen by id. Ids 0 and 2 return Unit without acting. Id 1 maps a promo
 * offer item using the offers and meals labels. Any other id flags the bookings screen to show its
 * error screen when it is given true.
 */
package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class UiCallbackFunction(private val id: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                return Unit
            }

            1 -> {
                return PromoOfferMapper.mapOffers(
                    p1 as PromoOfferItem,
                    "offers",
                    "meals"
                )
            }

            2 -> {
                val s = p1 as String
                return Unit
            }

            else -> {
                // A null argument throws NullPointerException; false leaves the static
                // showErrorScreen flag unchanged rather than clearing it.
                if ((p1 as Boolean?)!!) {
                    MyJet2BookingsFragment.showErrorScreen = true
                }
                return Unit
            }
        }
    }
}
