/*
 * Registers offers as lazy items on the received list scope. Each item gets its index and builds
 * its content from the whole offers object, the compact flag and the row callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import com.callarix.block_common_models.InAppOffersList
import com.callarix.block_common_models.OffersList

// Fills the offers row from the trade list or from the direct list, depending on isTradeList.
class OffersRowBuilder(val isTradeList: Boolean?, val offersList: InAppOffersList, val isCompact: Boolean?, val rowContent: (String, String, String) -> Unit) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        val scope = p1 as LazyListScope
        // A null isTradeList counts as false, so it falls through to the direct list.
        val areEqual = this.isTradeList == true
        val offers = this.offersList
        val compact = this.isCompact
        val content = this.rowContent
        if (areEqual) {
            val tradeList: List<OffersList>? = offers.tradeList
            // A null list adds no items and leaves the row empty; a list of 4 adds items with
            // indices 0 to 3.
            if (tradeList != null) {
                scope.items(
                    count = tradeList.size,
                    itemContent = { TradeOfferItemContent(offers, compact, content)(this, it) }
                )
            }
        } else {
            val directList: List<OffersList>? = offers.directList
            // The same null rule applies to the direct list.
            if (directList != null) {
                scope.items(
                    count = directList.size,
                    itemContent = { OffersHorizontalItem(offers, compact, content)(this, it) }
                )
            }
        }
        return Unit
    }
}
