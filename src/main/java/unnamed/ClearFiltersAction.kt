/*
 * Clears one filter on the inspirational search screen. It unchecks every item of the filter whose
 * title matches the given type in the observed filter state, and resets the applied-filter list in
 * place. It then shows the toolbar, asks the view model to reload filter data, calls onFailure and
 * turns loading on. The state is written before the view-model call, and the in-place reset
 * changes the same list that both calls receive.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.ISPFilterData
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

class ClearFiltersAction(
    val `$onEntry`: MutableState<List<ISPFilterData>?>,
    val `$onFilterApply`: List<ISPFilterData>?,
    val `$viewModel`: InspirationalSearchViewModel,
    val `$onFailure`: (String, List<ISPFilterData>?, MutableState<Boolean>, MutableState<Boolean>) -> Unit,
    val `$isSortClick`: MutableState<Boolean>,
    val `$isJetSpecificDeals`: MutableState<Boolean>,
    val `$showToolBar`: MutableState<Boolean>,
    val `$isLoading`: MutableState<Boolean>
) : (String) -> Unit {

    override operator fun invoke(clearFilterType: String) {
        // map builds a new list of copies, so the MutableState receives a new value. A null state
        // stays null.
        val currentFilters = `$onEntry`.value?.map { filterData ->
            if (filterData.title == clearFilterType) {
                // Uncheck every item of the cleared filter
                filterData.copy(itemList = ArrayList(filterData.itemList.map { it.copy(isChecked = false) }))
            } else {
                // Return the filterData as is
                filterData
            }
        }

        // Update the filterStates with the new list
        `$onEntry`.value = currentFilters

        if (`$onFilterApply` != null) {
            for (data in `$onFilterApply`) {
                // Radio-button filters are reset so that only the item with id "100001" stays
                // checked, and every other filter kind ends fully unchecked. Unlike the copies
                // above, these items are changed in place.
                if (data.filterType == "radio button") {
                    for (i in data.itemList) {
                        if (i.id == "100001") {
                            i.isChecked = true
                        } else {
                            i.isChecked = false
                        }
                    }
                } else {
                    for (i in data.itemList) {
                        i.isChecked = false
                    }
                }
            }
        }

        `$showToolBar`.value = true
        `$viewModel`.callFilterDataOnSelection(null, `$onFilterApply`)
        // onFailure receives the cleared type, the reset list and the sort and jet-deals flags,
        // and it runs before isLoading turns true.
        `$onFailure`(clearFilterType, `$onFilterApply`, `$isSortClick`, `$isJetSpecificDeals`)
        `$isLoading`.value = true
    }
}
