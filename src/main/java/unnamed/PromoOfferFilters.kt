package unnamed

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.single_app.PromoOfferItem

/**
 * Kinds 0 and 1 match promo offers by type; any other kind maps a checklist task to its short name.
 */
fun `PromoOfferFilters`(
    kind: Int
): (Any?) -> Any? = { arg: Any? ->
    when (kind) {
        0 -> PromoOfferMatcher.hasType(arg as PromoOfferItem, "offers", "sandwiches")
        1 -> {
            val item = arg as PromoOfferItem
            // This is an exact, case-sensitive match on the type string.
            item.type == "seats" || item.type == "Cabin luggage"
        }
        else -> (arg as ChecklistTask).shortName ?: ""
    }
}
