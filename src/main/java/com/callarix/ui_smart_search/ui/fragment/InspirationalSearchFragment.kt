/*
 * Hosts the inspirational search screen in a ComposeView and turns its callbacks into tracking
 * events, ActionContract calls and view-model resets. The text the user last entered or tapped is
 * kept in processString and prefixed onto later tap-event categories. A refresh from the screen
 * sets a flag, and a LaunchedEffect shows loading, waits, reloads the view-model data and clears
 * both flags. Back, close and swipe-dismiss all run handleBackCTA, which sends a tap event,
 * launches an impression event and then calls closeActivity.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InspirationalSearchFragment : Fragment() {

    private val inspirationalViewModel: InspirationalSearchViewModel by viewModels()
    /**
     * Set by onSearchFieldClicked and onSearchTextEntered and joined to event names with no
     * separator; for example "Paris" followed by "button_clicked" gives the category
     * "Parisbutton_clicked".
     */
    private var processString: String = String.empty()
    private val cityDateVisibilityState = CityDateVisibilityState()
    private val embeddedPlayer = EmbeddedPlayerState()
    /**
     * Public and mutable; used as the page name for scroll-and-tap events and as both the tracker
     * key and the page name for impressions.
     */
    var pageReferral: String = HomeConstants.HOLIDAY
    private val constVal =
        com.callarix.mob.data.util.constants.Constants.TrackingEventPageConstants.Search

    private val trackingInterface: AppEventTracker by lazy {
        EventTrackingFactory.initTracker()
    }

    /**
     * Lazy because requireContext() throws until the fragment is attached, so the helper is first
     * built on first use, after attachment.
     */
    private val trackingHelperInterface: TrackingEventHelper by lazy {
        TrackingEventFactory().builder(requireContext())
    }

    private val importDetails: ImportDetails by lazy {
        ImportDetails(
            flavor = com.callarix.mob.BuildConfig.FLAVOR,
            uniqueSessionID = "",
            userLoginStatusFromNativeApp = false,
            isNewUserFromNativeApp = false
        )
    }

    private val jetActionContract = ActionContract()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            var isLoading by remember { mutableStateOf(false) }
            // Both flags are remembered across recompositions; onRefresh only sets isRefreshing,
            // and the effect below does the loading work.
            var isRefreshing by remember { mutableStateOf(false) }

            // Reload the search data shortly after a refresh is requested
            LaunchedEffect(isRefreshing) {
                // Clearing isRefreshing at the end restarts this effect once more; the guard makes
                // that run do nothing, so each refresh loads only once.
                if (isRefreshing) {
                    isLoading = true
                    // If the composition leaves during this wait, the effect is cancelled and the
                    // load is skipped.
                    delay(500L)
                    inspirationalViewModel.getInspirationalSearchData()
                    isLoading = false
                    isRefreshing = false
                }
            }

            // Three of the callbacks share handleBackCTA, so back, close and swipe-dismiss are
            // tracked the same way.
            InspirationalSearchScreen(
                viewModel = inspirationalViewModel,
                isLoading = isLoading,
                onRefresh = { isRefreshing = true },
                onBackClick = ::handleBackCTA,
                onCloseClick = ::handleBackCTA,
                onMuteStatusChanged = ::updateMutedStatus,
                onScrollAndTap = ::sendScrollAndTapPageViewEvent,
                onSwipeDismiss = ::handleBackCTA,
                onFilterClick = ::openISPFilterBottomSheet,
                onSearchFieldClick = ::onSearchFieldClicked,
                onSubmitClick = ::submitInspirationalSearch,
                onAddToSearchClick = ::addToSearchClick,
                findHolidayButtonText = ::getFindHolidayButtonText,
                onSearchTextEntered = ::onSearchTextEntered,
                onClearSearch = ::clearSearchFields,
                onHolidayStoryClick = ::sendSearchHolidayClickEvent,
                onPageMovement = ::onTrackPageMovement,
            )
        }
    }

    /**
     * Passing "Destination search" records "Destination searchsearch field clicked" as the
     * category; onSSFlowEnded then gets processString twice and five empty strings.
     */
    fun onSearchFieldClicked(currentProcessString: String) {
        jetActionContract.showLog("search field clicked called")
        processString = currentProcessString

        val eventCategory = "search field clicked"
        sendScrollAndTapPageViewEvent("Inspirational search panel", "$currentProcessString$eventCategory")
        val date = String.emptyString()
        jetActionContract.onSSFlowEnded(processString, processString, eventCategory, date, date, date, date, date)
    }

    fun submitInspirationalSearch() {
        jetActionContract.showLog("Button clicked")
        val eventCategory = "button_clicked"
        sendScrollAndTapPageViewEvent("Inspirational search panel", "$processString$eventCategory")
    }

    fun onSearchTextEntered(searchText: String) {
        processString = searchText
    }

    /**
     * Tracks only a real change; a repeated report of the same mute state is ignored, and the
     * video id is sent as text.
     */
    private fun updateMutedStatus(isMuted: Boolean, videoId: Int) {
        if (embeddedPlayer.isMuted != isMuted) {
            embeddedPlayer.isMuted = isMuted
            trackingInterface.trackUserAction(constVal.pageName, videoId.toString(), TrackingEvents.AUDIO_STATUS)
        }
    }

    fun onTrackPageMovement(eventParam: Int, position: Int) {
        trackingInterface.trackUserAction(constVal.pageName, position, eventParam)
    }

    /**
     * The category is the date mode followed by the position, for example "single date3" when
     * isSingleDate is true and position is 3.
     */
    private fun addToSearchClick(isSingleDate: Boolean, position: Int) {
        jetActionContract.showLog("Add to search clicked")
        val eventCategory = if (isSingleDate) "single date" else "date range"
        sendScrollAndTapPageViewEvent("Inspirational search panel", "$eventCategory$position")
    }

    /**
     * The dates are shown only when both are non-empty; startDate "A" and endDate "B" give "Find
     * holidays A - B".
     */
    private fun getFindHolidayButtonText(startDate: String, endDate: String): String {
        if (startDate.isEmpty() || endDate.isEmpty()) {
            return "Find holidays"
        }
        return "Find holidays $startDate - $endDate"
    }

    fun sendSearchHolidayClickEvent(icon: String, text: String? = null) {
        jetActionContract.showLog("List of dropdown")
        val defaultVal = String.emptyString()
        // The category is the given text, which may be null, unless the icon selector was tapped;
        // in that case it becomes an empty string.
        var eventCategory: String? = text
        if (icon == "icon_selector_clicked") {
            eventCategory = defaultVal
        }

        trackingHelperInterface.with("Feature_cat")
            .setEventName("Holiday stories")
            .setPageName("Inspirational panel")
            .setEventCategory(eventCategory)
            .build()?.track(LocalConstants.EVENT_CLICK)

        // Receives the original text even when the tracked category was replaced by an empty
        // string.
        jetActionContract.onSSFlowEnded("Inspirational", "Inspirational panel", text, defaultVal, defaultVal, defaultVal, defaultVal, defaultVal)
    }

    private fun panelReferralTracker() {
        // Sent from a coroutine on the fragment's lifecycleScope rather than directly.
        lifecycleScope.launch {
            sendImpressionPageViewEvent("inspirational_search_panel", pageReferral)
        }
    }

    /**
     * The second parameter becomes the event category, not a video id; if build returns null,
     * nothing is tracked.
     */
    private fun sendScrollAndTapPageViewEvent(pageName: String, videoId: String) {
        trackingHelperInterface.with(LocalConstants.FEATURE_CAT)
            .setEventName(pageName)
            .setPageName(pageReferral)
            .setEventCategory(videoId)
            .build()?.track(LocalConstants.SCROLL_TAP)
    }

    /**
     * The pageReferral parameter hides the property of the same name; the value passed is used as
     * both the tracker key and the page name.
     */
    private fun sendImpressionPageViewEvent(videoId: String, pageReferral: String) {
        trackingHelperInterface.with(pageReferral)
            .setEventName(videoId)
            .setPageName(pageReferral)
            .setEventCategory(EVENT_CATEGORY_IMPRESSION)
            .build()?.track(LocalConstants.IMPRESSION)
    }

    private fun handleBackCTA() {
        jetActionContract.showLog("Back CTA_Pressed")
        val eventCategory = "Back CTA_Pressed"
        // The tap event runs first so it uses the current processString; the impression and
        // closeActivity follow.
        sendScrollAndTapPageViewEvent("Inspirational search panel", "$processString$eventCategory")
        panelReferralTracker()
        jetActionContract.closeActivity()
    }

    private fun openISPFilterBottomSheet() {
        // moodDataArray must hold a value when the filter button is tapped; a null value throws
        // here.
        val filterOptionsDataDialogFragment = com.callarix.ui_smart_search.ui.dialogs.ISPFilterBottomSheet(
            inspirationalViewModel.moodDataArray.value!!.toTypedArray(),
            inspirationalViewModel.selectedFilterFromISSearch.value,
        )
        // The sheet is shown on the parent fragment manager and tagged with the class's simple
        // name.
        filterOptionsDataDialogFragment.show(
            parentFragmentManager,
            com.callarix.ui_smart_search.ui.dialogs.ISPFilterBottomSheet::class.java.simpleName,
        )
    }

    fun listenForAddingHolidaysResults() {
        val getFlightDetails = importDetails
        getFlightDetails.uniqueSessionID = ""
    }

    /**
     * Resets the departure and destination values, codes and button flags, the chosen calendar
     * date and the cached city and date data; the selected filters are cleared only when
     * clearAction is true.
     */
    fun clearSearchFields(clearAction: Boolean = false) {
        inspirationalViewModel.paramDepValue = ""
        inspirationalViewModel.paramDecValue = ""
        cityDateVisibilityState.anchorDate.value = ""
        cityDateVisibilityState.filteredOriginData = null
        cityDateVisibilityState.originDestinationData = null
        cityDateVisibilityState.calendarResponse = null
        inspirationalViewModel.homeForm.calendarChosenDate = ""
        inspirationalViewModel.isDesBtnClicked.value = false
        inspirationalViewModel.depCodeValue = ""
        inspirationalViewModel.decCodeValue = ""
        inspirationalViewModel.isDepBtnClicked.value = false
        if (clearAction) {
            inspirationalViewModel.selectedFilterFromISSearch.value = emptyList<FiltersDatum>()
        }
    }

    inner class BackgroundImageListener : ViewMoreListener {
        /**
         * Tracks the image tap as a holiday-stories click, then reuses the search-field path,
         * which sets processString to "Destination search".
         */
        override fun onMoreButtonClicked() {
            sendSearchHolidayClickEvent("back_ground_image", "back image clicked")
            onSearchFieldClicked("Destination search")
        }
    }
}
