package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.callarix.block_common_models.CustomerHelper
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperServiceCenter
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel

internal class CustomerHelperServiceItem(
    private val mode: Int,
    private val helper: CustomerHelper,
    private val screenLayout: ScreenLayout,
    private val viewModel: CustomerHelperViewModel,
    private val onAction: (Any?) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Each lazy-list item builds its own service center from the captured values, with mode passed
     * as the third argument.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int): Unit {
        val content: @Composable () -> Unit = {
            CustomerHelperServiceCenter(helper, screenLayout, mode, onAction, viewModel)
        }
        // A composable lambda runs as a function of the composer and its change flags;
        // only the force flag carries over, since the item scope is not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
