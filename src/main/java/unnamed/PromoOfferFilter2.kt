/*
 * Acts as a filter predicate with two modes chosen by kind. Kind 0 keeps promo offers whose type
 * is exactly "meals" or "sandwiches". Any other kind keeps views that are both clickable and
 * enabled.
 */
package unnamed

import android.view.View

import com.callarix.block_common_models.single_app.PromoOfferItem
import com.urbanairship.android.layout.view.ToggleLayoutView

class PromoOfferFilter2(private val kind: Int) : Function1<Object, Boolean> {

    override fun invoke(offer: Object): Boolean {
        when (kind) {
            0 -> {
                val promoOffer = offer as PromoOfferItem
                return promoOffer.type == "meals" || promoOffer.type == "sandwiches"
            }
            else -> {
                val view = offer as View
                ToggleLayoutView.f
                return view.isClickable && view.isEnabled
            }
        }
    }
}
