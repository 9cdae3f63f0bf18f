/*
 * Builds the next checkbox state by adding or removing this model's reporting value in the
 * selected items, leaving the other fields as they were.
 */
package unnamed

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.CheckboxModel

internal class CheckboxToggle(
    private val model: CheckboxModel,
    private val checked: Boolean
) : (State.Checkbox) -> State.Checkbox {
    override fun invoke(checkbox: State.Checkbox): State.Checkbox {
        val selectedItem = State.Checkbox.Selected(null, this@CheckboxToggle.model.viewInfo.reportingValue)
        val selectedItems = if (checked) {
            checkbox.selectedItems + selectedItem
        } else {
            // Removing a value that is not selected leaves the items unchanged.
            checkbox.selectedItems - selectedItem
        }
        return checkbox.copy(selectedItems = selectedItems)
    }
}
