/*
 * Applies the inspirational search filters: the view model updates the list from the checked and
 * count states, the checked items are saved as JSON in shared preferences, and the apply callback
 * receives the tag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.block_common_models.ISPFilterData
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

class InspirationalFilterAction(
    private val viewModel: InspirationalSearchViewModel,
    private val filters: List<ISPFilterData>?,
    private val checkedState: MutableState<Boolean>,
    private val selectedItemsSize: MutableState<Int>,
    private val onCheckedUpdate: () -> Unit,
    private val onApply: (String) -> Unit,
    private val tag: String,
) : () -> Unit {

    override fun invoke() {
        // A null filters list throws here, before anything is updated or saved.
        val filterList = filters!!
        viewModel.updateFilterListWithCheckStates(
            filterList,
            checkedState,
            selectedItemsSize,
        )
        val isAnyChecked =
            filterList.flatMap { it.itemList }.filter { it.isChecked }
        SharedPrefUtils.putPref(
            "inspirational_last_filter",
            Gson().toJson(isAnyChecked),
        )
        // onCheckedUpdate runs only when some item is checked, while onApply always runs after the
        // save.
        if (isAnyChecked.isNotEmpty()) onCheckedUpdate()
        onApply(tag)
    }
}
