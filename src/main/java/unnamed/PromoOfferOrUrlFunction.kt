/*
 * Picks a behaviour by kind. Kinds 0 and 1 map a promo offer item with different last labels, kind
 * 2 returns Unit, and any other kind normalizes a URL string.
 */
package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem

class PromoOfferOrUrlFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> PromoOfferMapper.mapOffer(
            arg as PromoOfferItem,
            "offers",
            "dr_please"
        )

        1 -> PromoOfferMapper.mapOffer(
            arg as PromoOfferItem,
            "offers",
            "seats"
        )

        2 -> Unit
        else -> {
            // Prefix URLs that have no http(s) scheme with https://
            val url = arg as String
            if (!url.startsWith("http://") && !url.startsWith("https://")) "https://$url" else url
        }
    }
}
