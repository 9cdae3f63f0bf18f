/*
 * Maps a promo offer item through PromoOfferMapper under the offers group, using the meals
 * category when variant is 0 and sandwiches for any other variant.
 */
package unnamed;

import com.callarix.block_common_models.single_app.PromoOfferItem;

import kotlin.jvm.functions.Function1;

public final class OfferCategoryMapper implements Function1 {
    public final int variant;

    public OfferCategoryMapper(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object p0) {
        PromoOfferItem item = (PromoOfferItem) p0;
        return this.variant != 0 ? PromoOfferMapper.map(item, "offers", "sandwiches") : PromoOfferMapper.map(item, "offers", "meals");
    }
}
