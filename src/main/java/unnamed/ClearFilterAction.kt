/*
 * Unchecks filter items, then notifies the caller and recounts. It clears every filter or only the
 * one whose title matches. It then reports the title through onFilterSelected and passes the view
 * model's count to onCountReady.
 */
package unnamed

import com.callarix.block_common_models.ISPFilterData
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

class ClearFilterAction constructor(
    private val filterTitle: String,
    private val filterDataList: List<ISPFilterData>,
    private val onFilterSelected: (String) -> Unit,
    private val onCountReady: (Int?) -> Unit,
    private val viewModel: InspirationalSearchViewModel,
    private val selectedFilters: ArrayList<SearchFilterSelectionItem>
) : Function0<Unit> {
    override operator fun invoke() {
        // The literal title Clear all resets every filter. Any other title affects at most the
        // first filter with that title, and nothing if none matches.
        if (filterTitle == "Clear all") {
            filterDataList.forEach { filterData ->
                filterData.itemList.forEach { item ->
                    item.setChecked(false)
                    item.setCountrySelected(false)
                }
            }
        } else {
            val filterToClear =
                filterDataList.find { it.title == filterTitle }
            filterToClear?.itemList?.forEach { item ->
                item.setChecked(false)
                item.setCountrySelected(false)
            }
        }

        onFilterSelected(filterTitle)

        // The count is taken after unchecking, so it reflects the cleared state. This class never
        // edits selectedFilters itself.
        val count = viewModel.getFilterResultCount(
            selectedFilters,
            filterDataList
        )
        onCountReady(count)
    }
}
