/*
 * Builds a checkbox state transformer: given the current state, it returns a copy whose selected
 * items gain or lose this model's entry, depending on selected, and leaves the input state
 * unchanged.
 */
package unnamed

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.CheckboxToggleLayoutModel
import com.urbanairship.android.layout.model.asSelected

class CheckboxSelectionUpdater(val selected: Boolean, val model: CheckboxToggleLayoutModel) :
    (State.Checkbox) -> State.Checkbox {
    override fun invoke(currentState: State.Checkbox): State.Checkbox {
        val newSelectedItems = if (selected) {
            currentState.selectedItems + model.viewInfo.asSelected()
        } else {
            currentState.selectedItems - model.viewInfo.asSelected()
        }
        return currentState.copy(selectedItems = newSelectedItems)
    }
}
