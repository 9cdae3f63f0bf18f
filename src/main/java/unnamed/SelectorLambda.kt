/*
 * Dispatches on syntheticSwitch: cases 0 and 2 only check the input's type and return Unit, case 1
 * maps a promo offer, and any other value reads a and returns the input unchanged.
 */
package unnamed

import androidx.compose.runtime.saveable.a
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.callarix.block_common_models.single_app.PromoOfferItem

class SelectorLambda(
    val syntheticSwitch: Int,
) : (Any?) -> Any? {
    // Each case is a separate lambda body sharing this class.
    override fun invoke(input: Any?): Any? =
        when (syntheticSwitch) {
            // A null or mistyped input throws at the cast.
            0 -> {
                input as SemanticsPropertyReceiver
                Unit
            }

            1 -> PromoOfferMapper.mapOffer(input as PromoOfferItem, "offers", "dr_please")

            2 -> {
                input as String
                Unit
            }

            else -> {
                val saverValue = a
                input
            }
        }
}
