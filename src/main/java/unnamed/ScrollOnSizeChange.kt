/*
 * On each new size, launches a coroutine in scope that calls ScrollToIndexEffect with the list
 * state, the initial and new sizes, and the item index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import com.callarix.holidays.ui_myjet2_account.compose_ui.ScrollToIndexEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollOnSizeChange(val scope: CoroutineScope, val listState: LazyListState, val initialSize: Float, val itemIndex: Int): Function1<Float, Unit> {
    override fun invoke(newSize: Float) {
        scope.launch { ScrollToIndexEffect(listState, initialSize, newSize, itemIndex) }
    }
}
