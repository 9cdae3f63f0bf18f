/*
 * Routes a promo card click by the offer's isModal flag, either to onPromoCardClick with the title
 * or to hpbsPromoOfferClicks with link, tag, type, holiday data, title and item count.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.adapter.PromoCardsAdapter

class PromoCardOnClickListener(
    private val promoOffer: PromoOfferItem,
    private val promoCardClickListener: PromoCardsAdapter.PromoCardClickListener,
    private val isHolidayFlag: Boolean,
    private val holidayType: HolidayType?
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Only true takes the modal path; null and false both go the other way.
        if (promoOffer.isModal == true) {
            promoCardClickListener.onPromoCardClick(promoOffer, promoOffer.title)
        } else {
            promoCardClickListener.hpbsPromoOfferClicks(
                promoOffer.webUrl, promoOffer.tag, promoOffer.type, isHolidayFlag, holidayType, promoOffer.title.toString(), promoOffer.itemCount.toString())
        }
    }
}
