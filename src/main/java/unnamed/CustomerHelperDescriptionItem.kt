/*
 * Shows a customer helper's description as a lazy list item by passing the helper and layout
 * unchanged to CustomerHelperDescription.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.callarix.block_common_models.CustomerHelper
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperDescription
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout

@Composable
fun LazyItemScope.CustomerHelperDescriptionItem(customerHelper: CustomerHelper, screenLayout: ScreenLayout) {
    CustomerHelperDescription(customerHelper, screenLayout)
}
