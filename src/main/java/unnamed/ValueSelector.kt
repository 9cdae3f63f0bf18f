/*
 * Maps an input by the selector code. Code 0 returns it as a Long, code 1 only checks that it is a
 * ChecklistTask and returns Unit, and any other code converts a PromoOfferItem through
 * PromoOfferMapper.
 */
package unnamed

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.single_app.PromoOfferItem

class ValueSelector(private val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> return (p1 as Long).toLong()
            1 -> {
                p1 as ChecklistTask
                return Unit
            }
            else -> return PromoOfferMapper.toOffer(p1 as PromoOfferItem, "offers", "Cabin luggage")
        }
    }
}
