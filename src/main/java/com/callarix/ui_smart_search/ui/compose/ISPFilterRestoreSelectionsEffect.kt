/*
 * Suspend effect body that calls restoreSavedSelections only when filter data is present, passing
 * it the destinations, the two selection states, the view model, a counter-writing callback and
 * the current restore flag. It writes to the Compose states it is given but does not own them.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_models.ISPFilterItem
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Effect body launched from the filter bottom sheet: restores the saved filter selections
 * once filter data is available.
 */
internal class ISPFilterRestoreSelectionsEffect(
    private val filters: List<ISPFilterData>?,
    private val destinations: ArrayList<DestinationsItem?>?,
    private val selections: MutableState<Map<String, Boolean>>,
    private val selectedItem: MutableState<ISPFilterItem?>,
    private val viewModel: InspirationalSearchViewModel,
    private val counter: MutableIntState,
    private val restoreFlag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // A null list and an empty list both skip the call, so the counter and selections keep
        // their current values.
        if (!filters.isNullOrEmpty()) {
            // The callback lets the called function set the count without being given the
            // MutableIntState; for example, passing 3 sets counter.intValue to 3.
            val action: (Int) -> Unit = { count -> counter.intValue = count }
            // The flag is read once here, so the call works with its value at launch and does not
            // see later changes.
            val restore = restoreFlag.value
            restoreSavedSelections(
                destinations,
                filters,
                selections,
                selectedItem,
                viewModel,
                action,
                restore
            )
        }
    }
}
