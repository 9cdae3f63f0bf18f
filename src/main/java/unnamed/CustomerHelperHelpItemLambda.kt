/*
 * Wraps the help-and-support item as a callable composable so a lazy list can emit it as one item.
 * The stored customer helper, view model, layout and click callback are passed unchanged to
 * CustomerHelperHelpAndSupport.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.callarix.block_common_models.CustomerHelper
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperHelpAndSupport
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel

class CustomerHelperHelpItemLambda(
    private val customerHelper: CustomerHelper,
    private val viewModel: CustomerHelperViewModel,
    private val screenLayout: ScreenLayout,
    private val onHelpClick: (CustomerHelper) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // The LazyItemScope argument is never used, so the item gets no item-scope modifiers such
        // as animateItemPlacement.
        CustomerHelperHelpAndSupport(
            customerHelper,
            viewModel,
            screenLayout,
            onHelpClick,
        )
    }
}
