/*
 * Renders one lazy-list row as a column holding items[index] and, if present, pairedItems[index],
 * numbered 2*index and 2*index+1, so row 3 gets 6 and 7.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.ui_smart_search.ui.compose_screen.KSPItemComponent

class KspItemRenderer(
    val items: List<HomepageKSPItem>,
    val pairedItems: List<HomepageKSPItem>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list's item count must not exceed items.size, or this index throws.
            KSPItemComponent(
                homepageKSPItem = items[index],
                namePostFix = 2 * index
            )
            // pairedItems may be shorter, and rows past its end show a single item.
            if (index < pairedItems.size) {
                KSPItemComponent(
                    homepageKSPItem = pairedItems[index],
                    namePostFix = ((2 * index) + 1)
                )
            }
        }
    }
}
