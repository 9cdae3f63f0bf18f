/*
 * Draws one page of the inspirational-search pager. It works out whether this page is focused from
 * the pager state and reads the bottom-sheet flag from the view model. It passes both, with the
 * callbacks, to HorizontalScrollPager. Each time the current page changes, it runs
 * PageSnapshotEffect with the shared page-index and sheet-open states.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState

import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.ui.compose.HorizontalScrollPager
import com.callarix.ui_smart_search.ui.compose.PageSnapshotEffect
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

@Composable
fun PagerScope.InspirationalPagerContent(
    page: Int,
    pagerState: PagerState,
    viewModel: InspirationalSearchViewModel,
    search: InspirationalSearch,
    onItemClick: (Any, Any) -> Unit,
    onSelectedIndexChanged: (Int) -> Unit,
    onPageChanged: (Int, Int) -> Unit,
    onSearchSelected: (InspirationalSearch, Int) -> Unit,
    pageIndexState: MutableIntState,
    sheetOpenState: MutableState<Boolean>
) {
    // A page only counts as focused once the pager has fully settled on it.
    val isCurrentPage = pagerState.currentPage == page &&
            (pagerState.currentPageOffsetFraction == 0f || pagerState.currentPageOffsetFraction == 1f)

    // Collected as Compose state, so each new value from the view model recomposes this page and
    // reaches the pager as isBottomSheetOpen.
    val isBottomSheetOpen by viewModel.isBottomSheetOpen().collectAsState()

    // remember is keyed on onPageChanged, so one handler lasts across recompositions. A new
    // handler is built only when a different callback instance is passed.
    val pageChangeHandler = remember(onPageChanged) {
        PagerPageChangeHandler(onPageChanged = onPageChanged)
    }

    HorizontalScrollPager(
        viewModel = viewModel,
        page = page,
        pagerState = pagerState,
        search = search,
        onItemClick = onItemClick,
        onScrollIndexChanged = onSelectedIndexChanged,
        isFocused = isCurrentPage,
        pageChangeHandler = pageChangeHandler,
        onSearchSelected = onSearchSelected,
        isBottomSheetOpen = isBottomSheetOpen
    )

    // Keyed on currentPage, so the effect is cancelled and relaunched whenever the current page
    // changes. It is launched by each composed page, not only the focused one.
    LaunchedEffect(pagerState.currentPage) {
        PageSnapshotEffect(
            pagerState = pagerState,
            onSearchSelected = onSearchSelected,
            search = search,
            pageIndexState = pageIndexState,
            sheetOpenState = sheetOpenState
        )
    }
}
