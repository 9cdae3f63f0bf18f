/*
 * Picks a mapping by id. Ids 0 and 1 cast the value to a PromoOfferItem and call findOfferValue
 * with "offers" and either "sandwiches" or "baggage". Any other id casts the value to a semantics
 * receiver and returns Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.callarix.block_common_models.single_app.PromoOfferItem

internal class PromoOfferFilterFunction(val id: Int) : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? {
      return when (this.id) {
      0 -> {
			val offerItem = value as PromoOfferItem
			return PromoOfferMapper.findOfferValue(offerItem, "offers", "sandwiches")
      }
      1 -> {
			return PromoOfferMapper.findOfferValue(value as PromoOfferItem, "offers", "baggage")
		}
      	else -> {
			val semanticsPropertyReceiver = value as SemanticsPropertyReceiver
			return Unit
		}
	  }
   }
}
