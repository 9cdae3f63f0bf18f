/*
 * Scrolls a month list to the given month, assuming one item per month counted from January of the
 * range's first year.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
import kotlinx.coroutines.CoroutineScope

class CalendarScrollLambda(private val listState : LazyListState,
    private val year : Int,
    private val yearRange : IntRange,
    private val month : CalendarMonth) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope : CoroutineScope) {
          // Month is 1-based here; e.g. two years past the range start with month 3 gives 2 * 12 +
          // 2 = 26.
          val indexForThisMonth = (year - yearRange.first) * 12 + (month.month - 1)
          listState.scrollToItem(indexForThisMonth)
  }
}
