/*
 * Renders the inspirational search screen from a config stream held by the view model and picks
 * one of four states in order: a retry shimmer, a loading shimmer, the loaded destination list, or
 * an error view. The loaded state also pushes templates, filter counts and destination items back
 * onto the fragment, so the fragment's handlers read values set during composition. A retry from
 * either error view flips a local flag, which briefly shows the shimmer before the state from the
 * stream takes over again.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_models.ResetFilterPopup
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.compose.InspirationalSearchErrorView
import com.callarix.ui_smart_search.ui.compose.ISPShimmerLayout
import com.callarix.ui_smart_search.ui.compose.InspirationalSearchScreen
import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Used as a composable lambda. Invoking it builds the whole screen, and every callback is routed
 * to the wrapped fragment.
 */
class InspirationalSearchContent(
    private val fragment: InspirationalSearchFragment
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        val viewModel: InspirationalSearchViewModel = fragment.getInspirationalViewModel()
        // True only during the short retry window, and it outranks the stream state in the when
        // below.
        val retryAnimation = remember { mutableStateOf(false) }
        // Set by the error view's retry callback, and cleared again by the effect below.
        val showSuccessContent = remember { mutableStateOf(false) }

        // Runs on every recomposition, writing the fragment's current holiday type to preferences.
        SharedPrefUtils.putPref("HolidayType", fragment.currentHolidayType)
        val viewResponse = viewModel.getInspirationalSearchConfigData().collectAsState().value

        // Keyed on the retry flag. A retry sets it true, so this run turns the shimmer on and
        // resets the flag. The key change restarts the effect with false, which turns the shimmer
        // off, so the shimmer lasts about one pass.
        LaunchedEffect(showSuccessContent.value) {
            if (showSuccessContent.value) {
                retryAnimation.value = true
                showSuccessContent.value = false
            } else {
                retryAnimation.value = false
            }
        }

        when {
            retryAnimation.value -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars),
                    contentAlignment = Alignment.TopStart
                ) {
                    ISPShimmerLayout(
                        fragment::handleBackCTA,
                        fragment.requireActivity()
                    )
                }
            }

            // Loading shows the same shimmer as a retry.
            viewResponse is Resource.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars),
                    contentAlignment = Alignment.TopStart
                ) {
                    ISPShimmerLayout(
                        fragment::handleBackCTA,
                        fragment.requireActivity()
                    )
                }
            }

            viewResponse is Resource.Success -> {
                // Called on every recomposition of the success branch, before the list is chosen.
                viewModel.setScheduleData()
                // If the payload is not an InspirationalSearch, the casts give null. The toString
                // calls below then store the literal text "null", and the popup falls back to a
                // default ResetFilterPopup.
                val response = viewResponse.response as? InspirationalSearch
                fragment.bottomSheetPageName = response?.bottomSheetCta.toString()
                fragment.destinationCountTemplate =
                    (viewResponse.response as? InspirationalSearch)?.filterSeeResultCta.toString()
                fragment.filterResultsCountTemplate =
                    (viewResponse.response as? InspirationalSearch)?.multipleFiltersSeeResultCta.toString()
                fragment.resetFilterPopup =
                    (viewResponse.response as? InspirationalSearch)?.resetFilterPopup
                        ?: ResetFilterPopup()

                // Re-sorts and re-filters only when saved filter data exists.
                if (!viewModel.getISPLastFilterAppliedData().isNullOrEmpty()) {
                    viewModel.sortAndFilterDestinationList()
                }

                val filterData = viewModel.getIspFilterData()
                    .collectAsState()
                    .value

                // Prefers the filtered data when its destination list is non-empty, and otherwise
                // uses the raw config. For example, filters that match nothing fall back to the
                // full config list.
                val filteredResponse = filterData
                    ?.takeIf { !it.destinationList.isNullOrEmpty() }
                    ?: (viewResponse.response as? InspirationalSearch)

                fragment.destinationItems = filteredResponse?.destinationList

                // Recounts the checked filters from the saved data before the count state is read.
                viewModel.updateCheckedItemCount(viewModel.getISPLastFilterAppliedData())

                val checkedCount = viewModel.getCheckedItemCount()
                    .collectAsState()
                    .value

                fragment.filterCount = checkedCount.toInt()

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars),
                    contentAlignment = Alignment.TopStart
                ) {
                    val filteredSearchState = filteredResponse?.destinationList

                    // An empty or missing list goes to the error view instead of the screen.
                    if (!filteredSearchState.isNullOrEmpty()) {

                        val cachedFilters = viewModel.getISPLastFilterAppliedData()

                        // True only when exactly one filter is checked and it is the one whose
                        // text is "Recommended". For [Recommended on, Beach off] it is true. For
                        // [Recommended on, Beach on] the count is 2, so it is false.
                        val hasRecommendedOnly =
                            !cachedFilters.isNullOrEmpty() &&
                                    cachedFilters.any { item ->
                                        item?.text == "Recommended"
                                                && item.isChecked
                                    } &&
                                    cachedFilters.count { it?.isChecked == true } == 1

                        // With no filters applied, or only "Recommended", the AJO destinations are merged in
                        val shouldAddAJODestinations =
                            cachedFilters.isNullOrEmpty() || hasRecommendedOnly

                        // The merged list is stored in the view model and then read back from it,
                        // so later readers of that getter see the same list.
                        val destinationListWithISD =
                            if (shouldAddAJODestinations) {
                                viewModel.setIspDestinationsWithAJODestinations(
                                    viewModel.addRecommendedDestinationsInISPList(filteredResponse))

                                viewModel.getIspDestinationsWithAJODestinations()
                            } else {
                                // Clears the recommended additions so that a previous merge does
                                // not remain. The saved filter result is used, or the selected
                                // destination when there is none.
                                viewModel.recommendedDestinationsAsPerISP = emptyList()

                                viewModel.getIspFilterSavedData()
                                    ?: viewModel.getSelectedDestination()
                            }

                        // Most arguments are fragment method references. Clearing passes false,
                        // and search-holiday clicks pass null as the second argument.
                        InspirationalSearchScreen(
                            fragment.openedFromDestinationActivity,
                            fragment.getInspirationalViewModel(),
                            destinationListWithISD!!,
                            fragment::updateMutedStatus,
                            fragment::onSearchFieldClicked,
                            fragment,
                            fragment::submitInspirationalSearch,
                            fragment::addToSearchClick,
                            fragment::getFindHolidayButtonText,
                            fragment::sendImpressionEvent,
                            { fragment.clearSearchFields(false) },
                            { eventAction -> fragment.sendSearchHolidayClickEvent(eventAction, null) },
                            fragment::onTrackPageMovement,
                            fragment::sendScrollAndTapPageViewEvent,
                            fragment.requireActivity(),
                            fragment::handleBackCTA,
                            fragment::openISPFilterBottomSheet
                        )

                    } else {
                        // The callback is remembered so that the same lambda instance survives
                        // recompositions.
                        InspirationalSearchErrorView(
                            remember {
                                { showSuccessContent.value = true }
                            }
                        )
                        // The impression is skipped only while a retry is pending, and it is
                        // otherwise sent on each recomposition that shows this view.
                        if (!showSuccessContent.value) {
                            fragment.sendImpressionEvent("oops_something_went_wrong")
                        }
                    }
                }

                // Runs once each time the success branch enters composition, and not on the
                // recompositions inside it.
                LaunchedEffect(Unit) {
                    if (!fragment.openedFromExistingHoliday) {
                        fragment.sendImpressionPageViewEvent("inspirational_search_panel", fragment.pageReferral)
                    }
                }
            }

            // Shows the same retry-able error view as an empty list. Here the event is sent
            // outside the Box.
            viewResponse is Resource.Failure -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars),
                    contentAlignment = Alignment.TopStart
                ) {
                    InspirationalSearchErrorView(
                        remember {
                            { showSuccessContent.value = true }
                        }
                    )
                }
                if (!showSuccessContent.value) {
                    fragment.sendImpressionEvent("oops_something_went_wrong")
                }
            }

        }
    }
}
