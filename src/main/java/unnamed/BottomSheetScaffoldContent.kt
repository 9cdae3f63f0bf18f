/*
 * Composable ColumnScope lambda that serves as bottom-sheet content for inspirational search. It
 * holds the pager state, sheet state, view model, search term, destination name and the sheets and
 * footer slots, and forwards all of them unchanged to BottomSheetUI.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.ui.compose.BottomSheetUI
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

class BottomSheetScaffoldContent(
    private val pagerState: PagerState,
    private val sheets: @Composable () -> Unit,
    private val inspirationalSearch: InspirationalSearch,
    private val footer: @Composable () -> Unit,
    private val viewModel: InspirationalSearchViewModel,
    private val sheetState: SheetState,
    private val searchTerm: String,
    private val destinationName: String
) : @Composable ColumnScope.() -> Unit {

    /**
     * The ColumnScope receiver is not passed on. The references are fixed at construction, so
     * different inputs need a new instance.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) =
        BottomSheetUI(
            pagerState,
            sheets,
            inspirationalSearch,
            footer,
            viewModel,
            sheetState,
            searchTerm,
            destinationName
        )
}
