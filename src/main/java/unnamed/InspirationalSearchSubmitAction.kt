/*
 * Handles submitting the inspirational search panel. It hides the sheet if loading failed and
 * sends an analytics touchpoint event. It then resets hotel search state in SearchDataManager,
 * resolves the chosen destination to a destination model and passes it to the panel listener.
 * Finally it opens the inspirational bottom sheet. matchFlexibleSearchArea reads the region group
 * from SearchDataManager's selected destination after the listener has been told of the new one,
 * so that order must be kept.
 */
package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentManager

import com.callarix.block_common_models.DestinationsItem
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.compose.sendISPTouchpointClickEvent
import com.callarix.ui_smart_search.ui.fragment.InspirationalBottomSheetFragment
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InspirationalSearchSubmitAction(
    val scope: CoroutineScope,
    val isVariation: Boolean,
    val searchText: String,
    val searchPanelListener: SearchPanelListener,
    val destination: DestinationsItem?,
    val onResult: (Any?) -> Unit,
    val resultFactory: (String, String) -> Any?,
    val inputParams: String,
    val fragmentType: String,
    val viewModel: InspirationalSearchViewModel,
    val blockData: State<*>,
    val onItemSelected: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val openBottomSheet: State<*>,
    val sourceScreen: String,
    val fragmentManager: FragmentManager,
    val loadingError: Boolean,
    val currentState: SheetState
) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch {
            // The hide runs inside the launched coroutine and is not awaited, so the rest of
            // invoke continues at once.
            if (loadingError) currentState.hide()
        }
        // For example "  Paris 2024 " trims to "Paris 2024", the space and each digit become
        // underscores giving "Paris_____", the run collapses to "Paris_", and lowercasing yields
        // "paris_".
        sendISPTouchpointClickEvent(
            if (isVariation) "variation" else "",
            getHolidayType(SearchDataManager.currentHolidayType).bradNameForAnalytics,
            // Digits and whitespace runs become single underscores
            searchText.trim()
                .replace(Regex("\\d|\\s+"), "_")
                .replace(Regex("_+"), "_")
                .lowercase(),
            SharedPrefUtils.getPref("last_page_name", null as String?)
                ?: "",
            "inspirational_search_panel"
        )
        // Clears the hotel fields and flag so this destination search is not treated as a hotel
        // search.
        SearchDataManager.recentSearchData.destinationHotelSelected = null
        SearchDataManager.recentSearchData.hotelSearchQuery = null
        SearchDataManager.recentSearchData.isHotelSearch = false
        // A null destination still yields sets holding the string "null", because toString is
        // called on the null-safe result.
        val destinationItem =
            AirportsDetailManager.getDestinationModelByAirportCodes(
                hashSetOf(
                    destination?.airportCode.toString(),
                ),
                hashSetOf(
                    destination?.areaName.toString(),
                )
            )
        searchPanelListener.destinationsSelected(destinationItem)
        // The factory result goes to onResult unchanged, even when it is null.
        val result = resultFactory.invoke(inputParams, fragmentType)
        onResult.invoke(result)
        viewModel.matchFlexibleSearchArea(SearchDataManager.recentSearchData.destinationSelected.regionGroup)
        InspirationalBottomSheetFragment.newInstance(
            blockData as State<FCPFieldModel?>,
            onItemSelected,
            onDismiss,
            openBottomSheet as State<FCPErrorFieldModel?>,
            searchPanelListener,
            sourceScreen,
            viewModel
        ).show(fragmentManager, "InspirationalBottomSheetDialogFragment")
        viewModel.setDepartureField()
        return Unit
    }
}
