/*
 * Function1 that reports whether a PromoOfferItem matches "offers" and "sandwiches", per
 * PromoOfferMapper.matches.
 */
package unnamed;

import com.callarix.block_common_models.single_app.PromoOfferItem;

import kotlin.jvm.functions.Function1;

public final class PromoOfferFilter implements Function1 {

	@Override
	public final Object invoke(final Object item) {
		return (PromoOfferMapper.matches((PromoOfferItem) item, "offers", "sandwiches"));
	}

}
