/*
 * Groups small callbacks chosen by kind. Kind 0 records an analytics custom event through Airship.
 * Kind 1 tests whether a promo offer is tagged "rfci", and kind 2 whether its type is meals or
 * sandwiches. Kinds 1 and 2 return a Boolean; the others return Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.block_common_models.single_app.PromoOfferItem
import com.urbanairship.Airship
import com.urbanairship.actions.AddCustomEventAction
import com.urbanairship.analytics.CustomEvent

class OfferCallback(
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val obj = p1 as CustomEvent
                AddCustomEventAction.Companion
                Airship.analytics.recordCustomEvent(obj)
                Unit
            }
            1 -> {
                val offer = p1 as PromoOfferItem
                offer.tag == "rfci"
            }
            2 -> {
                val offer = p1 as PromoOfferItem
                (offer.type == "meals") || (offer.type == "sandwiches")
            }
            else -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
