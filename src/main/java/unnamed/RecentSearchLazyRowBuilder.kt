/*
 * Fills a lazy list with recent-search items. Placeholder mode adds exactly ten placeholder items;
 * otherwise each stored search is rendered through the supplied callback together with its index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.callarix.theme.HolidayType

class RecentSearchLazyRowBuilder(private val shouldShowPlaceholders: Boolean,
private val recentSearches: List<Any?>?,
private val modifier: Modifier,
private val holidayType: HolidayType?,
private val invokePh4: (Any?, Int, HolidayType?, Modifier) -> Unit) : Function1<LazyListScope, Unit> {
  override fun invoke(p1: LazyListScope) {
    if (shouldShowPlaceholders) {
      p1.items(count = 10, itemContent = ComposableItemLambda(modifier))
      // Returning here keeps the real searches from being added after the placeholders.
      return
    }
    // A null or empty list adds no items at all.
    recentSearches?.takeIf { it.isNotEmpty() }?.let {
      p1.itemsIndexed(it) { index, item ->
        invokePh4.invoke(item, index, holidayType, modifier)
      }
    }
  }
}
