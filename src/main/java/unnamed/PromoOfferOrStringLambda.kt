package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem

/**
 * One class serves two callbacks, chosen by kind. A wrong argument type throws ClassCastException.
 */
class PromoOfferOrStringLambda(val kind: Int) : Function1<Any?, Any?> {

	override fun invoke(it: Any?): Any? {
		when (kind) {
			0 -> return PromoOfferMapper.map(it as PromoOfferItem, "offers", "meals")
			else -> {
				// Only requires a non-null string; nothing else is done with it
				it as String
				return Unit
			}
		}
	}
}
