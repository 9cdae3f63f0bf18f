/*
 * Fills a lazy list of recent searches. While showPlaceholders is true it emits 10 placeholder
 * cards and ignores the results. Otherwise it picks a shared card height from the results' promo
 * banners and emits one keyed row per result. It adds nothing when the list is empty.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_smart_search.ui.compose_screen.RecentSearchItemContent
import com.callarix.ui_smart_search.ui.compose_screen.RecentSearchItemKeys

class RecentSearchRowContent(
   val showPlaceholders: Boolean,
   val searchResults: ArrayList<SearchData>,
   val modifier: Modifier,
   val itemContent: Function4<*, *, *, *>,
   val expanded: Boolean
) : Function1<LazyListScope, Unit> {

   override fun invoke(scope: LazyListScope) {
      if (showPlaceholders) {
         // The count is fixed at 10 rows whatever the size of searchResults.
         scope.items(
            10,
            itemContent = composableLambdaInstance(-1131698825, true, PlaceholderSearchCard(modifier))
               as (@Composable LazyItemScope.(Int) -> Unit)
         )
      } else {
         val noBanners = searchResults.none { it.promoBannerUIState != null }
         // A null banner or null text counts as length 0; for example, one banner of 40 characters
         // makes this true and gives 173.dp, while banners of at most 36 characters give 156.dp.
         val hasLongBannerText = searchResults.any {
            (it.promoBannerUIState?.bannerText?.plaintext?.length ?: 0) > 36
         }

         // Cards get taller only when a banner carries text longer than 36 characters.
         val cardHeight = if (noBanners) {
            156.dp
         } else if (hasLongBannerText) {
            173.dp
         } else {
            156.dp
         }

         // An empty list maps to null, so no items call is made and the list stays empty.
         val list = if (this.searchResults.isEmpty().not()) {
            this.searchResults
         } else {
            null
         }

         if (list != null) {
            // RecentSearchItemKeys fills the key slot, and every row receives the same cardHeight,
            // so all cards share one height.
            scope.items(
               list.size,
               null,
               RecentSearchItemKeys(list),
               composableLambdaInstance(
                  2039820996,
                  true,
                  RecentSearchItemContent(list, this.modifier, this.itemContent, this.expanded, cardHeight)
               ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
         }
      }
   }
}
