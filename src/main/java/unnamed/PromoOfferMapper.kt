package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem

/**
 * The offer-type test that the promo carousel's filter lambdas share: an offer matches when its
 * type is exactly the given one (case-sensitive). The middle argument is the parameter name that
 * the null check of the compiled lambdas reported; a null offer throws, as there.
 */
object PromoOfferMapper {
    @JvmStatic fun map(item: PromoOfferItem, name: String, type: String?): Boolean = item.type == type
    @JvmStatic fun mapOffer(item: PromoOfferItem, name: String, type: String): Boolean = map(item, name, type)
    @JvmStatic fun mapOffers(item: PromoOfferItem, name: String, type: String): Boolean = map(item, name, type)
    @JvmStatic fun matches(item: PromoOfferItem, name: String, type: String): Boolean = map(item, name, type)
    @JvmStatic fun matchesOffer(item: PromoOfferItem, name: String, type: String): Boolean = map(item, name, type)
    @JvmStatic fun toOffer(item: PromoOfferItem, name: String, type: String): Boolean = map(item, name, type)
    @JvmStatic fun findOfferValue(item: PromoOfferItem, name: String, type: String): Boolean = map(item, name, type)
    @JvmStatic fun selectOffer(item: PromoOfferItem?, name: String, type: String): Boolean = map(requireNotNull(item) { name }, name, type)
}

/** The same test, under the name the multi-case filters use. */
object PromoOfferMatcher {
    @JvmStatic fun matches(item: PromoOfferItem, name: String, type: String): Boolean = PromoOfferMapper.map(item, name, type)
    @JvmStatic fun hasType(item: PromoOfferItem, name: String, type: String): Boolean = PromoOfferMapper.map(item, name, type)
}
