/*
 * Flips the selection of one list item by writing a copy back into the snapshot list. It then
 * reports the new state and refreshes the departure field.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.callarix.block_common_models.DestinationsItem
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Toggles the selection of the item at [index], reports the new state and refreshes the departure field.
 */
class ItemSelectionToggler(
    private val list: SnapshotStateList<DestinationsItem?>,
    private val index: Int,
    private val viewModel: InspirationalSearchViewModel,
    private val onSelectionChanged: (Boolean?, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val item = list[index]
        // A non-null item is copied with its selection inverted, so false becomes true and the
        // callback receives (true, index). A null slot stays null.
        val updated = if (item != null) {
            val current = list[index]
            item.copy(isSelected = current != null && !current.isSelected)
        } else {
            null
        }
        // Replacing the element, not mutating it, is what the snapshot list observes. The callback
        // fires only for a non-null item, but setDepartureField runs in every case.
        list[index] = updated
        if (updated != null) {
            onSelectionChanged(updated.isSelected, index)
        }
        viewModel.setDepartureField()
    }
}
