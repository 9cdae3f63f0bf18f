/*
 * A predicate chosen by filterType: 0 tests preview tooling groups, 1 tests promo offer items
 * through PromoOfferFilters, and any other value accepts items typed as seats or cabin luggage.
 */
package unnamed

import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group

import com.callarix.block_common_models.single_app.PromoOfferItem

class ComposeFilterPredicate(private val filterType: Int) : Function1<Any, Any> {

    /**
     * The adapter is not stored; this constructor always yields the group filter.
     */
    constructor(viewAdapter: ComposeViewAdapter) : this(0)

    override fun invoke(node: Any): Any {
        when (filterType) {
            0 -> {
                val group = node as Group
                // A group named "remember", or one failing c, passes only if a direct child named
                // "remember" passes c. Otherwise it passes outright.
                if (group.name == "remember" || !ComposeViewAdapter.c(group)) {
                    return group.children.any { child ->
                        child.name == "remember" && ComposeViewAdapter.c(child)
                    }
                }
                return true
            }
            1 -> {
                val item = node as PromoOfferItem
                return PromoOfferFilters.matchesType(item, "offers", "meals")
            }
            else -> {
                val item = node as PromoOfferItem
                return item.type == "seats" || item.type == "Cabin luggage"
            }
        }
    }
}
