/*
 * Toggles one search filter item in a shared Compose selection list and reports the new state,
 * with the item's group header and id, to a callback.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData

class FilterItemToggleAction(
    private val isSelected: Boolean,
    private val selectedItems: SnapshotStateList<SearchFilterItemData>,
    private val item: SearchFilterItemData,
    private val onItemToggled: (groupHeader: String?, itemId: Int, isSelected: Boolean) -> Unit,
    private val group: SearchFilterGroup,
) : () -> Unit {
    /**
     * The direction depends on the isSelected value captured at construction, so the caller must
     * build a new instance after each change.
     */
    override fun invoke() {
        if (isSelected) {
            selectedItems.remove(item)
            onItemToggled(group.groupHeader, item.id, false)
        } else {
            // Stores a copy marked as selected and leaves the caller's item unchanged.
            selectedItems.add(item.copy(isSelected = true))
            onItemToggled(group.groupHeader, item.id, true)
        }
    }
}
