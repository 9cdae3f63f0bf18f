/*
 * Toggles one filter item in a shared selection list, then reports the group header, the item id
 * and the new state to the caller.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData

class SearchFilterToggleAction(
    val selected: Boolean,
    val selectedItems: SnapshotStateList<SearchFilterItemData>,
    val item: SearchFilterItemData,
    val onSelectionChanged: (String?, Any?, Boolean) -> Unit,
    val group: SearchFilterGroup
) : () -> Unit {
    override fun invoke(): Unit {
        if (selected) {
            selectedItems.remove(item)
            onSelectionChanged.invoke(group.groupHeader, item.id, false)
        } else {
            // Selecting adds a selected copy when the list is empty and otherwise overwrites the
            // first entry. With A selected, choosing B leaves B's copy in place of A.
            if (selectedItems.size == 0) {
                selectedItems.add(item.copy(isSelected = true))
            } else if (selectedItems.size > 0) {
                selectedItems[0] = item.copy(isSelected = true)
            }
            onSelectionChanged.invoke(group.groupHeader, item.id, true)
        }
    }
}
