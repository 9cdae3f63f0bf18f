/*
 * Holds two PromoOfferItem predicates chosen by kind: 0 tests for a meals or sandwiches type, and
 * 1 delegates to PromoOfferMapper with offers and insurance. Other kinds return Unit.
 */
package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem

class PromoOfferPredicate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = p1 as PromoOfferItem
                item.type == "meals" || item.type == "sandwiches"
            }
            1 -> PromoOfferMapper.matchesOffer(
                p1 as PromoOfferItem,
                "offers",
                "insurance"
            )
            else -> Unit
        }
    }
}
