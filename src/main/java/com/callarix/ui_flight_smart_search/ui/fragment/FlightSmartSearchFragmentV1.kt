package com.callarix.ui_flight_smart_search.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_smart_search.model.SearchData as UiSearchData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
 class FlightSmartSearchFragmentV1
 
constructor() : BaseDataBindingSearchFragment<FragmentFlightSmartSearchBinding, FlightSmartSearchFragmentViewModel, DefaultSmartSearchResourceProvider>(),
    LifecycleObserver {

    val viewModel: FlightSmartSearchFragmentViewModel by viewModels()

    var binding: ViewDataBinding? = null

    // Falls back to false when no search config is available.
    private val hasRecentSearchConfig: Boolean
        get() = getSearchConfig()?.showRecentSearch() ?: false


    /*
    * **********
    * Private Functions
    *
    * *************/

    // The impression is only sent while the view is still bound
    private fun onRecentSearchListLoaded(list: ArrayList<SearchData>) {
        lifecycleScope.launch {
            if (binding != null) {
                sendFlightSearchPanelImpressionEvent(list)
            }
        }
    }

    // Removes the recent search that is pending deletion once a non-empty list arrives
    private fun onRecentSearchListUpdated(list: List<SearchData>?) {
        lifecycleScope.launch {
            // A null or empty list leaves the pending entry in place until a later non-empty
            // update.
            if (!list.isNullOrEmpty()) {
                if (viewModel.searchDataToBeDelete.departureDataList.isNotEmpty()) {
                    viewModel.removeRecentSearchData(viewModel.searchDataToBeDelete)
                    // Cleared after removal so the same pending entry is not removed again on the
                    // next non-empty list.
                    viewModel.searchDataToBeDelete = null
                }
            }
        }
    }

    // After a deletion the search panel shows the first remaining recent search
    private fun onRecentSearchDeleted(isDeleted: Boolean, list: ArrayList<SearchData>) {
        lifecycleScope.launch {
            if (isDeleted) {
                // Only a first entry with at least one departure is copied into the panel fields.
                if (list.isNotEmpty() && list.first().departureDataList.isNotEmpty()) {
                    updateSearchPanelFields(list.first())
                }
                // The flag is reset even when the list is empty or its first entry has no
                // departures, so one deletion is handled only once.
                viewModel.isRecentSearchDeleted.value = false
            }
        }
    }

    private fun sendFlightSearchPanelImpressionEvent(list: ArrayList<SearchData>) {
        // Impressions are sent only when the search config enables recent searches and the build
        // flavor is not "lightblu"; with no search config this is skipped.
        if (hasRecentSearchConfig && !com.callarix.app_service.BuildConfig.FLAVOR.lowercase()
                .equals("lightblu", ignoreCase = true)
        ) {
            viewModel.sendFlightSearchPanelImpressionEvent(list, isFlightSearch = true)
        }
    }
    private fun sendSearchFirebaseClickEvent(
        adultCount: String,
        childCount: String,
        duration: String,
        promo: String,
        departureList: String,
        arrivalList: String,
        flow: String
    ) {
        // Infant count and hotel class are read from the fragment's current state, not from the
        // parameters.
        searchEventsCallBack.sendSearchFirebaseClickEvent(
            adultCount,
            childCount,
            infantCount.toString(),
            duration,
            promo,
            departureList,
            arrivalList,
            flow,
            hotelClassValue.toString(),
            false
        )
    }
    private fun sendSearchFirebasePromoErrorEvent(
        departureList: String,
        arrivalList: String,
        travelDuration: String,
        adultCount: String,
        childCount: String,
        infantCount: String,
        error: String,
        promoCode: String
    ) {
        // Hotel class is read from the fragment's current state.
        searchEventsCallBack.sendSearchFirebasePromoErrorEvent(
            departureList,
            arrivalList,
            travelDuration,
            adultCount,
            childCount,
            infantCount,
            error,
            promoCode,
            hotelClassValue.toString(),
            false
        )
    }

    private fun onSearchItemClick(item: String) {}

    private fun onRecentSearchItemClick(
        action: String,
        recentSearch: UiSearchData?,
        searchData: SearchData?,
        eventLabel: String
    ) {}

    private fun onKSPScrollEvent(stateToBeExpand: String) {}

    private fun onBrandSelect(brand: String) {
        searchOverlayViewModel.setBrandSelection(brand)
    }

}
