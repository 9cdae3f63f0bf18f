/*
 * Tap callback for a pointer input scope. Each tap launches a TapPageChange coroutine in the
 * stored CoroutineScope. The coroutine gets the tap offset together with the pointer scope, pager
 * state, search data, the Int, the two-argument function and the view model.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.ui.compose.TapPageChange
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InspirationalSearchTapHandler(
    @JvmField val coroutineContext: CoroutineScope,
    @JvmField val blNavRouter: PointerInputScope,
    @JvmField val pagerState: PagerState,
    @JvmField val isCloudImageEnabled: InspirationalSearch,
    @JvmField val showSuggestedPricePrecisely: Int,
    @JvmField val includeCategoryHeader: Function2<*, *, *>,
    @JvmField val viewModel: InspirationalSearchViewModel
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // launch returns at once, so the tap handler never waits. Each tap starts its own
        // coroutine, so quick repeated taps can overlap.
        coroutineContext.launch(
            block = TapPageChange(
                blNavRouter,
                offset,
                pagerState,
                isCloudImageEnabled,
                showSuggestedPricePrecisely,
                includeCategoryHeader,
                viewModel,
                null
            )
        )
    }
}
