package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.ISPFilterData
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Resets the filter selection when the first filter group with the given title has a checked item,
 * then reloads the filter data and marks the filters as applied.
 */
class FilterTitleSelectionHandler(
    private val items: List<ISPFilterData>,
    private val onSelectionCallback: (String, List<ISPFilterData>, MutableState<*>, MutableState<*>) -> Unit,
    private val checkedItemsState: MutableState<out Map<out Any?, Any?>>,
    private val selectedFilterState: MutableState<out Any>,
    private val filterData: ISPFilterData,
    private val viewModel: InspirationalSearchViewModel,
    private val filtersAppliedState: MutableState<Boolean>
) : Function1<String, Unit> {

    override fun invoke(filterTitle: String) {
        // Null when no group has this title or its item list is null, and then nothing happens.
        // Only ids mapped to exactly true count as checked.
        val isAnyTermQuery = items.firstOrNull { it.title == filterTitle }?.itemList?.any { filter ->
            checkedItemsState.value[filter.id] == true
        }
        if (isAnyTermQuery == true) {
            onSelectionCallback(filterTitle, items, checkedItemsState, selectedFilterState)
            // The callback runs before filterData's items are unchecked, so any checked flags it
            // reads are still set.
            for (item in filterData.itemList) {
                if (item.isChecked) {
                    item.isChecked = false
                }
            }
            viewModel.callFilterDataOnSelection(filterData, items)
            filtersAppliedState.value = true
        }
    }
}
