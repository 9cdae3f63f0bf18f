/*
 * Composable column content that walks the config's tags in list order. Every shown item shares
 * the same modifier, padding and click callback.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.ui_homescreen.ui.composables.ContentItem

// Shows one content item for each non-null tag of the config.
class HpbsItemsContent(
    private val configMapper: HPBSConfigMapper,
    private val modifier: Modifier,
    private val itemPadding: Dp,
    private val onItemClick: (HPBSItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty tag list shows nothing, and null entries leave no gap.
        configMapper.tags.forEach { tag ->
            tag?.let {
                ContentItem(it, modifier, itemPadding, onItemClick)
            }
        }
    }
}
