/*
 * Draws one selectable brand chip for a lazy-list item and reports a tap by that item's index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.callarix.ui_smart_search.ui.compose_screen.CustomChip

class BrandCarouselItemContent(val brandList: ArrayList<String>, val selectedBrandIndex: Int, val onBrandSelected: (Int)-> Unit): Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        CustomChip(
            text = brandList[index],
            isSelected = index == selectedBrandIndex,
            ) {
            onBrandSelected(index)
        }
    }
}
