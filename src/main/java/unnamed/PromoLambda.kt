package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.callarix.block_common_models.single_app.PromoOfferItem

/**
 * Kinds 0 and 1 map a promo offer to a fixed category; the other kinds are empty semantics blocks.
 */
class PromoLambda(private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds 0 and 1 throw ClassCastException unless the argument is a PromoOfferItem.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> PromoOfferMapper.mapOffer(p1 as PromoOfferItem, "it", "Experiences")
            1 -> PromoOfferMapper.mapOffer(p1 as PromoOfferItem, "offers", "baggage")
            // Kind 2 and every other kind only check that the argument is a
            // SemanticsPropertyReceiver, then return Unit.
            2 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            else -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
