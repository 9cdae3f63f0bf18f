package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.callarix.block_common_models.single_app.PromoOfferItem

/**
 * Shared lambda: variants 0 and 1 build the offer text for a promo item,
 * any other variant is an empty semantics block.
 */
class PromoOfferSemanticsLambda(
    private val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(`receiver`: Any?): Any? {
        // Variants 0 and 1 cast the receiver to PromoOfferItem. Any other variant casts it to
        // SemanticsPropertyReceiver, so a receiver of the wrong type throws ClassCastException.
        when (this.variant) {
            0 -> return PromoOfferMapper.map(`receiver` as PromoOfferItem, "offers", "Cabin luggage")
            1 -> return PromoOfferMapper.map(`receiver` as PromoOfferItem, "offers", "seats")
            else -> {
                // This cast only checks the type. Nothing is set on the receiver.
                `receiver` as SemanticsPropertyReceiver
                return Unit
            }
        }
    }
}
