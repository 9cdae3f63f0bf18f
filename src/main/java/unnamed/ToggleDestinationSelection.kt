/*
 * Toggles one destination's selection in a Compose snapshot list by replacing the item with a
 * copy, then reports the new state and index. A null slot stays null and no callback is made.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.callarix.block_common_models.DestinationsItem

class ToggleDestinationSelection(
    private val items: SnapshotStateList<DestinationsItem?>,
    private val index: Int,
    private val onSelectionChanged: (Boolean?, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val updated = items[index]?.let { item ->
            item.copy(isSelected = items[index]?.isSelected == false)
        }
        items[index] = updated
        updated?.let { item -> onSelectionChanged(item.isSelected, index) }
    }
}
