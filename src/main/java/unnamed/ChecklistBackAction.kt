package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

/**
 * Ready-to-use logic for variables to back action of checklist
 *
 * @property navController                      It contains nav controller
 * @property checklist                          It contains the predefined checklist
 * @property items                              It contains an array of items
 * @property configState                        It contains config state
 * @property viewModel                          It contains view model item
 * @property uniqueId                           It contains unique id
 * @property reorderData                        It contains reorder data
 * @property currentItems                       It contains current items
*/

class ChecklistBackAction(
    private val navController: NavHostController,
    private val checklist: PreDefinedChecklist?,
    private val items: ArrayList<ChecklistTask>,
    private val configState: State<ChecklistConfigResponse?>,
    private val viewModel: InteractiveChecklistViewModel,
    private val uniqueId: String?,
    private val reorderData: ArrayList<ChecklistTask>,
    private val currentItems: MutableState<ArrayList<ChecklistTask>>
) : () -> Unit {
    /**
     * Pops the back stack before saving, so navigation happens whichever branch runs below.
     */
    override fun invoke() {
        navController.popBackStack()
        // Restores suggestions only for a predefined checklist whose current and item lists are
        // both empty. A null checklist always takes the save branch.
        if (checklist?.isPredefined == true && currentItems.value.isEmpty() && items.isEmpty()) {
            // This is null when the config is not loaded or no entry matches uniqueId, and it is
            // passed on as null.
            val originalChecklist =
                configState.value?.data?.checklistPageByPath?.item?.preDefinedChecklists?.find {
                    it.uniqueId == uniqueId
                }
            viewModel.restoreSuggestedItems(uniqueId, originalChecklist)
        } else {
            viewModel.updateChecklistWithReorderData(
                uniqueId, currentItems.value, reorderData,
            )
        }
    }
}
