/*
 * Fills a lazy list with one indicator item per page: items take their keys from
 * MultiCaseMapper(4) and their content from a ShiftIndicatorItemContent built with this row's
 * pager settings.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.callarix.ui_smart_search.ui.viewpagerdotsindicator.compose.type.ShiftIndicatorType

internal class ShiftIndicatorRowContent(
    private val spacing: Float,
    private val pageCount: Int,
    private val currentPage: Int,
    private val pagerState: PagerState,
    private val indicatorType: ShiftIndicatorType,
    private val showIndicators: Boolean,
    private val infinite: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope): Unit {
        // Every item shares one content lambda holding this row's values; the item index that
        // items passes in is what tells the pages apart, and a pageCount of zero adds no items.
        @Suppress("UNCHECKED_CAST")
        scope.items(
            count = pageCount,
            key = MultiCaseMapper(4),
            itemContent = composableLambdaInstance(
                671524386,
                true,
                ShiftIndicatorItemContent(
                    spacing,
                    pageCount,
                    currentPage,
                    pagerState,
                    indicatorType,
                    showIndicators,
                    infinite
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
