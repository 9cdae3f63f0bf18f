/*
 * Hosts the inspirational search panel as a Compose screen and keeps the shared search state in
 * SearchDataManager.recentSearchData in step with the view model's field texts. Field taps open
 * selector activities. Their SearchPanelListener callbacks write the chosen values back into the
 * shared data and the view model. A valid submit calls the holiday search API through
 * HolidaySearchViewModel, observes the returned deep link and posts a sticky EventBus event to
 * open the web view. Most user actions also send Firebase events, and their error reason comes
 * from resolveNoSearchReason, which reads the preference markers that departureSelected and
 * submitInspirationalSearch write.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.HotelDetails
import com.callarix.block_common_models.ISPSearchFilter
import com.callarix.block_common_models.ResetFilterPopup
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.analytics.SearchAnalytics
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import unnamed.InspirationalSearchContent
import unnamed.InspirationalSearchDialogListener
import unnamed.JsonTypeParser.parseJson

/**
 * The fragment acts as the search panel listener for the selector activities and as the filter
 * bottom sheet's listener. Every callback mutates the process-wide SearchDataManager state rather
 * than fragment fields, so changes survive this fragment and are seen by other screens.
 */
@AndroidEntryPoint
class InspirationalSearchFragment : Hilt_InspirationalSearchFragment(), SearchPanelListener,
    ISPFilterBottomSheetFragment.ISPFilterBottomSheetListener {

    /**
     * Both view models are scoped to this fragment through viewModels(). The rest of the class
     * reaches them only through getInspirationalViewModel and getHolidaySearchViewModel.
     */
    private val inspirationalViewModelDelegate: InspirationalSearchViewModel by viewModels()
    private val holidaySearchViewModelDelegate: HolidaySearchViewModel by viewModels()

    /**
     * Declared as a var with a default helper, so another SearchAnalytics can be assigned before
     * use; sendSearchFieldPageView and the "from"/"to" field taps go through it.
     */
    var searchAnalytics: SearchAnalytics = SearchAnalyticsHelper()
    /**
     * Set by sendSearchHolidayClickEvent for actions other than "add_to_search". It is cleared at
     * the end of destinationsSelected and when the "to" field opens. While set,
     * destinationsSelected builds the destination from the add-to-search map instead of the model
     * it is given.
     */
    private var destinationSelectionPending = false

    /**
     * Passed to getHolidayType for analytics brand names and handed to the selector activities.
     * The city breaks check in onCreate reads the "CurrentHolidayType" argument, not this field.
     */
    var currentHolidayType = 1

    /**
     * Destination names dropped from the "to" field in destinationsSelected, so the aggregate
     * entry never appears alongside real destinations.
     */
    private val excludedDestinationNames = hashSetOf("All destinations")

    /**
     * Passed to the view model's field setters and to the airport and destination ID lookups at
     * submit. sendImpressionPageViewEvent shadows it with its own lowercase brand taken from
     * isCityBreaks.
     */
    var brand = "Jet2holidays"

    /**
     * Filled in onCreate from the "page_referral" argument, falling back to "homepage", and sent
     * only by sendImpressionEvent.
     */
    var pageReferral = ""

    /**
     * Handed to the InspirationalBottomSheetFragment built in onResume.
     */
    internal var bottomSheetPageName = ""

    /**
     * Both templates carry the {DestinationCount} placeholder and are passed unchanged to the
     * filter bottom sheet, which fills in the count.
     */
    internal var destinationCountTemplate: String = "See {DestinationCount} results"
    internal var filterResultsCountTemplate: String = "See {DestinationCount} results"

    /**
     * Supplies the texts of the filters-removed dialog in onViewCreated. When it is null that
     * dialog is not shown at all, although the filters are still reset.
     */
    internal var resetFilterPopup: ResetFilterPopup? = null

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface
    /**
     * Appended to the filter click action, so a count of 2 gives "filter_2", and sent as itemCount
     * with impression events.
     */
    internal var filterCount = 0

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Only the area names of these items are used, in resolveNoSearchReason, where they are
     * compared with the recommended destination codes.
     */
    internal var destinationItems: ArrayList<DestinationsItem>? = null

    /**
     * Set in onCreate only when the panel is opened from the destination activity, so it stays
     * false on any other entry path.
     */
    private var isCityBreaks: Boolean = false

    @Inject
    lateinit var jet2DB: Jet2DB

    /**
     * Set in onCreate from the "isFromDestinationActivity" argument; it stays false otherwise.
     */
    internal var openedFromDestinationActivity: Boolean = false

    // Read by the content before the panel impression; nothing in this version opens the panel from an existing holiday.
    internal var openedFromExistingHoliday = false

    /**
     * verticalPageIndex and horizontalPageMoved are written by onTrackPageMovement and reported by
     * the journey exit event in onStop.
     */
    private var verticalPageIndex = 0
    private var horizontalPageMoved = false

    /**
     * Marks the destination at [position] as selected or unselected and keeps the
     * selected destinations map in sync.
     */
    internal fun addToSearchClick(isSelected: Boolean, position: Int) {
        // The list is chosen as follows. When saved filter data holds destinations, the AJO list
        // is preferred and the saved filter list is the fallback. Otherwise the AJO list is
        // preferred and the selected destination list is the fallback. updateMutedStatus makes the
        // same choice, so position must index the same list the panel is showing.
        val viewModel = getInspirationalViewModel()
        val destinationList =
            if (!viewModel.getIspFilterSavedData()?.destinationList.isNullOrEmpty()) {
                viewModel.getIspDestinationsWithAJODestinations()?.destinationList
                    ?: viewModel.getIspFilterSavedData()?.destinationList
            } else {
                viewModel.getIspDestinationsWithAJODestinations()?.destinationList
                    ?: viewModel.getSelectedDestination()?.destinationList
            }
        // A null list or null item leaves everything unchanged. For a valid item, the shared map
        // is keyed by area name with the airport code as value, and a null name is stored under
        // the key "null".
        destinationList?.get(position)?.let { item ->
            item.isSelected = isSelected
            if (isSelected) {
                // Selecting "Area A" with code "AAA" stores "Area A" -> "AAA". The return skips
                // the removal below, so the add-to-search event is only sent on selection.
                SearchDataManager.selectedDestinationsItem[item.areaName.toString()] =
                    item.airportCode.toString()
                // With the action "add_to_search", sendSearchHolidayClickEvent leaves
                // destinationSelectionPending unchanged and sends the "null" click action, because
                // this text matches neither pattern there.
                sendSearchHolidayClickEvent("add_to_search", item.airportCode)
                return
            }
            SearchDataManager.selectedDestinationsItem.remove(item.areaName.toString())
        }
    }

    /**
     * Returns the button text with the number of selected destinations, or [defaultText]
     * when no destination is selected.
     */
    internal fun getFindHolidayButtonText(defaultText: String, countText: String): String {
        // The count is the size of the shared add-to-search map. With 3 entries and countText
        // "Search {DestinationCount} destinations", the result is "Search 3 destinations", then
        // limited by TextCharlimit(22). That form is what sendSearchHolidayClickEvent parses back
        // into a count.
        if (SearchDataManager.selectedDestinationsItem.isNotEmpty()) {
            val selectedCount = SearchDataManager.selectedDestinationsItem.size.toString()
            if (SearchDataManager.selectedDestinationsItem.size == 1) {
                return with(Utils) { countText.replace("{DestinationCount}", selectedCount).TextCharlimit(22) }
            }
            return with(Utils) { countText.replace("{DestinationCount}", selectedCount).TextCharlimit(22) }
        }
        return defaultText
    }

    internal fun handleBackCTA() {
        // Leaves the panel through the navigation back stack rather than finishing the activity.
        findNavController().navigateUp()
    }

    internal fun openISPFilterBottomSheet() {
        // The click is sent before the impression. The impression's referral is the stored last
        // page name, or "" when none is stored.
        sendClickPageViewEvent("filter_$filterCount", "inspirational_search_filter_modal")
        sendImpressionPageViewEvent(
            "inspirational_search_filter_modal",
            SharedPrefUtils.getPref("last_page_name", null) ?: ""
        )
        // This fragment is passed as the sheet's listener, and the sheet is shown on the
        // activity's fragment manager with an empty tag.
        ISPFilterBottomSheetFragment(
            this,
            getInspirationalViewModel(),
            destinationCountTemplate,
            firebaseAnalyticsHelper,
            filterResultsCountTemplate
        ).show(requireActivity().supportFragmentManager, "")
    }

    internal fun sendScrollAndTapPageViewEvent(eventAction: String, label: String) {
        // Spaces in the label become underscores, so "Top picks" is sent as "Top_picks"; the
        // category and page are fixed.
        firebaseAnalyticsHelper.sendScrollAndTapPageViewEvent(
            "inspirational_search",
            eventAction,
            "inspirational_search_panel",
            label.replace(" ", "_")
        )
    }

    /**
     * Sends the mute or unmute click event for the destination at [position] and
     * updates the player state.
     */
    internal fun updateMutedStatus(isMuted: Boolean, position: Int) {
        // Uses the same list selection as addToSearchClick, so position must match the displayed
        // list.
        val viewModel = getInspirationalViewModel()
        val destinationList =
            if (!viewModel.getIspFilterSavedData()?.destinationList.isNullOrEmpty()) {
                viewModel.getIspDestinationsWithAJODestinations()?.destinationList
                    ?: viewModel.getIspFilterSavedData()?.destinationList
            } else {
                viewModel.getIspDestinationsWithAJODestinations()?.destinationList
                    ?: viewModel.getSelectedDestination()?.destinationList
            }
        // When isMuted is false the label is the unmute string, and otherwise it is the mute
        // string.
        val muteAction = getString(if (!isMuted) R.string.unmute else R.string.mute)
        // Departure codes are joined with "|", so {A, B} gives "A|B" in set iteration order; the
        // value is null when no departure is held.
        val currentSelectedDepartureAirports =
            SearchDataManager.recentSearchData.departureSelected?.joinToString("|")
        // Looks up the add-to-search code by the area name at position. When that destination was
        // not added, it falls back to all destination airport codes of the current search joined
        // with "|".
        val selectedDestinationCode = SearchDataManager.selectedDestinationsItem[
            destinationList?.get(position)?.areaName.toString()
        ]
        firebaseAnalyticsHelper.sendSearchHolidayEvent(
            "click",
            "inspirational_search",
            muteAction,
            "inspirational_search_panel",
            currentSelectedDepartureAirports,
            selectedDestinationCode
                ?: SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup.joinToString("|"),
            null, null, null, null, "", "null", "", 0, ""
        )
        // The analytics event is sent first; the player mute state is updated afterwards.
        viewModel.updatePlayerMuteState(isMuted)
    }

    /**
     * Sends a click page view event to Firebase analytics.
     * @param eventAction specifies the event action.
     * @param pageName specifies the page name.
     */
    internal fun sendClickPageViewEvent(eventAction: String, pageName: String) {
        // Prefers the departures of the last submitted search, stored as JSON by
        // submitInspirationalSearch. It falls back to the live search data only when no search was
        // stored.
        val currentSelectedDepartureAirports =
            if (SharedPrefUtils.getPref("inspirational_last_search", "").isNullOrEmpty().not()) {
                Gson().fromJson(
                    SharedPrefUtils.getPref("inspirational_last_search", ""),
                    SearchData::class.java
                ).departureSelected?.joinToString("|")
            } else {
                SearchDataManager.recentSearchData.departureSelected?.joinToString("|")
            }

        firebaseAnalyticsHelper.sendPageViewEvent(
            "Click",
            "inspirational_search",
            eventAction,
            "inspirational_search_panel",
            "inspirational_search_panel",
            pageName,
            "null",
            currentSelectedDepartureAirports
        )
    }

    /**
     * Sends an impression page view event to Firebase analytics.
     * @param eventAction specifies the event action.
     * @param pageName specifies the page name, used when no previous page is stored.
     */
    internal fun sendImpressionPageViewEvent(eventAction: String, pageName: String) {

        // getPopularDestinationsData is read twice: first gives the experience response and second
        // gives the error reason string.
        val experienceProfileResponse = AirportsDetailManager.getPopularDestinationsData().first

        val activityMetadata = experienceProfileResponse?.content?.activity?.metadata
        val experienceData = experienceProfileResponse?.content?.activity?.experience
        val errorReason = AirportsDetailManager.getPopularDestinationsData().second

        // Always computed, but only sent when the stored error reason is "valid_response", "",
        // "unknown" or null.
        val noSearchReason = resolveNoSearchReason(destinationItems, getInspirationalViewModel())

        // onPause writes "inspirational_search_panel" under this key. After the panel has paused
        // once, the referral is the panel itself rather than pageName.
        val previousPageName = SharedPrefUtils.getPref("last_page_name", null) ?: pageName

        // Known in-app entry pages send "null" as the source type; any other page name is reported
        // as "deep_links".
        val deepLinks = when (pageName) {
            "homepage",
            "side_menu",
            "inspirational_search_panel" -> "null"

            else -> "deep_links"
        }

        val currentSelectedDepartureAirports =
            if (SharedPrefUtils.getPref("inspirational_last_search", "").isNullOrEmpty().not()) {
                Gson().fromJson(
                    SharedPrefUtils.getPref(
                        "inspirational_last_search",
                        ""
                    ),
                    SearchData::class.java
                ).departureSelected?.joinToString("|")
            } else {
                SearchDataManager.recentSearchData.departureSelected?.joinToString("|")
            }

        // This local brand shadows the field and depends only on isCityBreaks.
        val brand = if (isCityBreaks) "jet2citybreaks" else "jet2holidays"

        // Each experience value is trimmed, lowercased and has spaces replaced by underscores, so
        // " Summer Sun " becomes "summer_sun"; the values stay null when the response has no
        // activity.
        val experienceTitle =
            experienceData?.title?.trim()?.lowercase()?.replace(" ", "_")

        val ajoName =
            activityMetadata?.name?.trim()?.lowercase()?.replace(" ", "_")

        val ajoPlacementId =
            activityMetadata?.placementName?.trim()?.lowercase()?.replace(" ", "_")

        val ajoTreatment =
            activityMetadata?.treatmentName?.trim()?.lowercase()?.replace(" ", "_")

        // The stored error reason wins unless it is "valid_response", "", "unknown" or null; in
        // those cases noSearchReason from resolveNoSearchReason is sent.
        firebaseAnalyticsHelper.sendPageViewEvent(
            action = "impression",
            category = "inspirational_search",
            label = eventAction,
            page = "inspirational_search_panel",
            pageReferral = previousPageName,
            pageRedirect = "null",
            sourceType = deepLinks,
            departureAirportCodes = currentSelectedDepartureAirports,
            itemCount = filterCount,
            brand = brand,
            activityName = experienceTitle,
            placementName = ajoPlacementId,
            treatmentName = ajoTreatment,
            offerName = ajoName,
            errorReason = if (errorReason != "valid_response" && errorReason != ""
                && errorReason != "unknown"
            )
                errorReason.toString()
            else noSearchReason
        )
    }

    /**
     * Sends an impression event to Firebase analytics with the page referral.
     * @param eventAction specifies the event action [eventAction] is required.
     */
    fun sendImpressionEvent(eventAction: String) {
        // A simpler impression that only carries the pageReferral captured in onCreate, with no
        // experience or departure data.
        firebaseAnalyticsHelper.sendPageViewEvent(
            "inspirational_search", "Impression",
            eventAction, "inspirational_search_panel",
            pageReferral, "null"
        )
    }

    /**
     * Sends a search holiday click event to Firebase analytics.
     * @param eventAction specifies the event action [eventAction] is required.
     * @param destinationCode airport code of the clicked destination, if any.
     */
    fun sendSearchHolidayClickEvent(eventAction: String, destinationCode: String?) {

        // Collects the same experience fields and error reason as sendImpressionPageViewEvent,
        // parses the clicked button text into a click action, sends the search event and finally
        // clears the user interaction flag.
        val experienceProfileResponse = AirportsDetailManager.getPopularDestinationsData().first

        val activityMetadata = experienceProfileResponse?.content?.activity?.metadata
        val experienceData = experienceProfileResponse?.content?.activity?.experience
        val errorReason = AirportsDetailManager.getPopularDestinationsData().second

        val noSearchReason = resolveNoSearchReason(destinationItems, getInspirationalViewModel())

        // Any action other than "add_to_search" sets the pending flag. The first test also sets it
        // when the action equals the find_holiday string, so the next destinationsSelected call
        // uses the add-to-search map.
        if (eventAction == requireContext().getString(R.string.find_holiday) || eventAction != "add_to_search") {
            destinationSelectionPending = true
        }

        val numberOfDestination: Int?
        val clickAction: String? = when {
            eventAction.contains("Find Holidays", true) -> {
                numberOfDestination = null
                "find_holidays_here"
            }

            else -> {
                val regex: Regex = "Search (\\d+) destinations".toRegex()
                val matchResult = regex.find(eventAction)
                if (matchResult != null) {
                    numberOfDestination = matchResult.groupValues[1].toInt()
                    "search_destination"
                } else {
                    numberOfDestination = null
                    null
                }
            }
        }

        val currentSelectedDepartureAirports =
            SearchDataManager.recentSearchData.departureSelected?.joinToString("|")

        // Prefers the code passed by the caller, such as the one from addToSearchClick. Otherwise
        // it joins every airport code of the current destination with "|".
        val currentSelectedDestinationAirports =
            destinationCode ?: SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup.joinToString(
                "|"
            )

        val experienceTitle =
            experienceData?.title?.trim()?.lowercase()?.replace(" ", "_")

        val ajoName =
            activityMetadata?.name?.trim()?.lowercase()?.replace(" ", "_")

        val ajoPlacementId =
            activityMetadata?.placementName?.trim()?.lowercase()?.replace(" ", "_")

        val ajoTreatment =
            activityMetadata?.treatmentName?.trim()?.lowercase()?.replace(" ", "_")

        // Unlike sendImpressionPageViewEvent, a missing last page name falls back to "" here, not
        // to a page argument.
        val previousPageName = SharedPrefUtils.getPref("last_page_name", null) ?: ""

        // The brand is sent only for "search_destination" clicks and is "" for every other action.
        val searchFrequencyDestination = when {
            "search_destination" == clickAction -> getHolidayType(currentHolidayType).bradNameForAnalytics
            else -> ""
        }

        // searchDestinationCount is 0 whenever no count was parsed. The error reason follows the
        // same rule as the impression event.
        firebaseAnalyticsHelper.sendSearchHolidayEvent(
            "click",
            "inspirational_search",
            clickAction.toString(),
            "inspirational_search_panel",
            departureAirportCodes = currentSelectedDepartureAirports,
            destinationAirport = currentSelectedDestinationAirports,
            activityName = experienceTitle,
            placementName = ajoPlacementId,
            treatmentName = ajoTreatment,
            offerName = ajoName,
            pageReferral = previousPageName,
            pageRedirect = "inspirational_search_panel",
            errorReason = if (
                errorReason != "valid_response" && errorReason != ""
                && errorReason != "unknown"
            ) errorReason.toString()
            else noSearchReason,
            searchDestinationCount = numberOfDestination ?: 0,
            brand = searchFrequencyDestination
        )

        // Runs after every click event; the "from" field tap is the place that sets this status
        // back to true.
        getInspirationalViewModel().updateUserInteractionStatus(false)

    }

    /**
     * Sends a search panel field page view event.
     * @param eventAction specifies the event action [eventAction] is required.
     * @param eventDetail specifies the event details [eventDetail] is required.
     */
    fun sendSearchFieldPageView(eventAction: String, eventDetail: String) {
        // The brand name comes from currentHolidayType, so it follows the field, not the
        // isCityBreaks flag.
        val bradNameForAnalytics = getHolidayType(currentHolidayType).bradNameForAnalytics
        searchAnalytics.searchPanelFieldEvents(
            "page_view",
            "search",
            eventAction,
            "inspirational_search",
            eventDetail,
            bradNameForAnalytics
        )
    }

    /**
     * The parameter is not read, so every caller gets a full reset of departures, destinations,
     * dates, nights, hotel and guests. The view model's fields are then set to their placeholders.
     * In this file -1 is the value meaning no nights chosen.
     */
    override fun clearDepartureAndDestinationField(resetDestinationOnly: Boolean) {
        SearchDataManager.recentSearchData.apply {
            departureSelected = null
            departureSelectedName = HashSet()
            durationNightsSelected = -1
            leavingDateSelected = null
            fcpLeavingDateSelected = null
            destinationHotelSelected = null
            isHotelSearch = false
            hotelSearchQuery = null
            isAllDestinationSelected = false
            allDestinationType = null
            guestRooms = arrayListOf(GuestRoom())
            destinationSelected = CustomDestinationModel(
                HashSet(), HashSet(), HashSet(), HashSet(),
                HashMap(), HashMap()
            )
        }

        // An empty set with the placeholder text makes the "from" field show the hint instead of
        // airport names.
        getInspirationalViewModel().setFromFieldData(HashSet(), "Choose departure airport(s)")
        getInspirationalViewModel().setToField(
            HashSet(),
            HashSet(),
            HashSet(),
            brand,
            false
        )
        getInspirationalViewModel().setNightField(SearchUtils.getNoOfNights(requireContext(), -1))
        getInspirationalViewModel().setLeavingDateField("", requireContext())

    }

    /**
     * Left empty, so the calendar and nights fields keep their values through this callback.
     */
    override fun clearCalendarAndNightField() {
    }

    /**
     * Clears only what depends on the departure, such as nights, FCP date, hotel and the
     * all-destinations choice; the departure and destination sets stay.
     */
    override fun departureChanged() {
        SearchDataManager.recentSearchData.apply {
            durationNightsSelected = -1
            fcpLeavingDateSelected = null
            destinationHotelSelected = null
            hotelSearchQuery = null
            isHotelSearch = false
            isAllDestinationSelected = false
            allDestinationType = null
        }

    }

    /**
     * The HashSet comparison is by content. Reselecting the same airports keeps guests, date and
     * nights, while any change resets them. The view model update, the destination filtering, the
     * ISP copies and the preference markers run every time.
     */
    override fun departureSelected(
        airports: HashSet<String>,
        airportName: HashSet<String>,
        destinationCodes: HashSet<String>
    ) {

        // For example, going from {A} to {A, B} resets guests to one default room, clears the date
        // and sets nights to -1. Going from {A} to {A} keeps them.
        if (airports != SearchDataManager.recentSearchData.departureSelected) {
            getInspirationalViewModel().setGuestField(arrayListOf(GuestRoom()))
            getInspirationalViewModel().setLeavingDateField("", requireContext())
            getInspirationalViewModel().setNightField(
                SearchUtils.getNoOfNights(
                    requireContext(),
                    -1
                )
            )
            SearchDataManager.recentSearchData.guestRooms = arrayListOf(GuestRoom())
            SearchDataManager.recentSearchData.leavingDateSelected = null
            SearchDataManager.recentSearchData.leavingDurationSelected = HashSet()
            SearchDataManager.recentSearchData.durationNightsSelected = -1
        }

        // Schedule data is dropped on every departure callback, so schedules are always fetched
        // again for the new departures.
        AirportsDetailManager.allScheduleDataMap = HashMap()

        getInspirationalViewModel().setFromFieldData(
            airportName,
            "Choose departure airport(s)"
        )

        SearchDataManager.recentSearchData.departureSelected = airports
        SearchDataManager.recentSearchData.departureSelectedName = airportName
        SearchDataManager.recentSearchData.relatedDestinationCodes = destinationCodes
        getInspirationalViewModel().refreshErrorView(FCPErrorFieldModel())
        getInspirationalViewModel().resetVerticalViewPager(true)
        getInspirationalViewModel().notifyData()
        // Destination codes tied to the departures narrow the config data. An empty set falls back
        // to the view model's default departure handling.
        if (destinationCodes.isNotEmpty()) {
            getInspirationalViewModel().filterConfigDataAsPerSelectedDeparture(destinationCodes)
        } else {
            getInspirationalViewModel().defaultDepartureSelected()
        }

        SearchDataManager.departureSelectedISP = airports
        SearchDataManager.departureSelectedNameISP = airportName
        getInspirationalViewModel().setDepartureChanged(true)
        // Stores a snapshot of the whole search data under "inspirational_departure_change".
        SharedPrefUtils.putPref(
            "inspirational_departure_change",
            SearchDataManager.recentSearchData
        )
        // This marker makes resolveNoSearchReason report "departure_airport_changed" until a
        // submit replaces it with "inspirational_last_search".
        SharedPrefUtils.putPref(
            "last_step_for_error_reason_analytics",
            "inspirational_departure_change"
        )
    }

    override fun destinationAndAirportCode(hashMap: HashMap<String, String>) {
        // The map is stored as given; no field text is updated here.
        SearchDataManager.recentSearchData.destinationAirportCode = hashMap
    }

    /**
     * A hotel replaces the destination text with the hotel name alone. The stored destination
     * model is left unchanged.
     */
    override fun destinationHotelSelected(hotel: HotelDetails) {
        SearchDataManager.recentSearchData.destinationHotelSelected = hotel
        val allDestinationHashSet = HashSet<String>()
        allDestinationHashSet.add(hotel.name)
        getInspirationalViewModel().setToField(
            allDestinationHashSet,
            HashSet(),
            HashSet(),
            isHotelSelected = true
        )
    }

    /**
     * While a find-holiday or search click is pending and destinations were added to search, the
     * model is rebuilt from the add-to-search map, with names as keys and codes as values, and the
     * model passed in is ignored. In every other case the passed model is stored as it is.
     */
    override fun destinationsSelected(customDestinationModel: CustomDestinationModel) {
        val selectedCustomDestinationsModel =
            when {
                SearchDataManager.selectedDestinationsItem.isNotEmpty()
                        && destinationSelectionPending -> {
                    val airportCodes = HashSet<String>()
                    val airportNames = HashSet<String>()
                    airportNames.addAll(SearchDataManager.selectedDestinationsItem.keys)
                    airportCodes.addAll(SearchDataManager.selectedDestinationsItem.values)
                    AirportsDetailManager.getDestinationModelByAirportCodes(
                        airportCodes,
                        airportNames
                    )
                }

                else -> {
                    customDestinationModel
                }
            }

        // The shared search data always takes the chosen model, even when the view model only sees
        // the parameter below.
        SearchDataManager.recentSearchData.destinationSelected = selectedCustomDestinationsModel

        val selectedDestinationHashSet = selectedCustomDestinationsModel.destinationGroup
        val selectedRegionHashSet = selectedCustomDestinationsModel.regionGroup
        val selectedWideRegionHashSet = selectedCustomDestinationsModel.resortGroup

        // When nothing is pending but destinations were added to search, the view model is shown
        // the destinations chosen in the selector.
        if (!destinationSelectionPending
            && SearchDataManager.selectedDestinationsItem.isNotEmpty()
        ) {
            getInspirationalViewModel().showDestinations(customDestinationModel)
        }

        getInspirationalViewModel().setToField(
            destinations = when {
                // For an all-destinations choice that is not a hotel search, the field shows the
                // stored region group. Otherwise it shows the destination group without the
                // excluded names, so {"All destinations", "Area A"} displays only "Area A".
                SearchDataManager.recentSearchData.isAllDestinationSelected && !SearchDataManager.recentSearchData.isHotelSearch -> {
                    SearchDataManager.recentSearchData.destinationSelected.regionGroup
                }

                else -> {
                    val filteredDestinationsWithoutAll = HashSet<String>()

                    selectedDestinationHashSet.forEach { destination ->
                        if (!excludedDestinationNames.contains(destination)) {
                            filteredDestinationsWithoutAll.add(destination)
                        }
                    }

                    filteredDestinationsWithoutAll
                }
            },
            regions = selectedRegionHashSet,
            resorts = selectedWideRegionHashSet,
            brand = brand,
            isHotelSelected = false
        )

        // The pending flag is cleared last, so only the first destinationsSelected call after a
        // click uses the add-to-search map.
        getInspirationalViewModel().refreshErrorView(FCPErrorFieldModel())
        destinationSelectionPending = false

    }

    /**
     * Stores the nights and sets the field to the text SearchUtils makes for that count, then
     * clears field errors.
     */
    override fun durationNightsSelected(nights: Int) {
        SearchDataManager.recentSearchData.durationNightsSelected = nights
        getInspirationalViewModel().setNightField(
            SearchUtils.getNoOfNights(
                requireContext(),
                nights
            )
        )
        getInspirationalViewModel().refreshErrorView(FCPErrorFieldModel())
    }

    /**
     * The regex strips one leading and one trailing double quote, so "\"abc\"" opens as abc. The
     * cross-sell record keeps the raw searchUrl with its quotes and a millisecond timestamp. The
     * event is posted sticky, so a subscriber that registers later still receives it.
     */
    override fun findMyHolidaySelected(searchUrl: String, currentHolidayType: Int) {
        // Strip surrounding quotes before opening the web view
        val url = searchUrl.replace("^\"|\"$".toRegex(), "")
        val crossSellData = CrossSellData(searchUrl, System.currentTimeMillis())
        SharedPrefUtils.putPref("holiday_recent_search_url", crossSellData)
        EventBus.getDefault().postSticky(
            SharedEvents.OpenWebViewFrmSmartSearch(
                redirectUrl = url,
                currentHolidayType = currentHolidayType
            )
        )
    }

    /**
     * Left empty, so FCP schedule picks do not change this panel.
     */
    override fun fcpLeavingDateSelected(fcpScheduleModel: FCPScheduleModel) {
    }

    /**
     * Left empty, so this panel's fields are not refreshed from passed search data.
     */
    override fun updateSearchPanelFields(searchData: SearchData) {
    }

    /**
     * Stores both the rooms and the guest params. submitInspirationalSearch calls the search API
     * only when guestParams is non-null.
     */
    override fun guestRoomSelected(
        guestRooms: ArrayList<GuestRoom>, guestParams: String
    ) {
        SearchDataManager.recentSearchData.guestRooms = guestRooms
        SearchDataManager.recentSearchData.guestParams = guestParams
        getInspirationalViewModel().setGuestField(guestRooms)
    }

    /**
     * Turning hotel search off while no destination group is held clears the "to" field. Turning
     * it on, or having destinations, leaves the field unchanged.
     */
    override fun isHotelSearch(isHotelSearch: Boolean) {
        SearchDataManager.recentSearchData.isHotelSearch = isHotelSearch
        val destinations = SearchDataManager.recentSearchData.destinationSelected.destinationGroup
        if (!isHotelSearch && destinations.size == 0)
            getInspirationalViewModel().setToField(
                HashSet(),
                HashSet(),
                HashSet(),
                brand,
                false
            )

    }

    /**
     * A new leaving date sets the stored nights back to -1. The nights field text is not changed
     * here.
     */
    override fun leavingDateSelected(leavingDate: LocalDate) {
        SearchDataManager.recentSearchData.leavingDateSelected = leavingDate
        getInspirationalViewModel().setLeavingDateField(
            DateUtils.convertLocalDateToString(
                leavingDate
            ),
            requireContext()
        )
        SearchDataManager.recentSearchData.durationNightsSelected = -1
        getInspirationalViewModel().refreshErrorView(FCPErrorFieldModel())
    }

    /**
     * Only stores the durations and clears field errors; no field text depends on them here.
     */
    override fun leavingDurationSelected(
        leavingDuration: HashSet<String>
    ) {
        SearchDataManager.recentSearchData.leavingDurationSelected = leavingDuration
        getInspirationalViewModel().refreshErrorView(FCPErrorFieldModel())
    }

    /**
     * Airport data is checked first, then the arguments are read. The departures handed to the
     * view model are read from recentSearchData before updateRecentSearch runs further down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInspirationalViewModel().checkAndInitiateAirportDataApi(brand)

        arguments?.run {
            if (getBoolean("isFromDestinationActivity", false)) {
                openedFromDestinationActivity = true
                val selectedDepartureList = SearchDataManager.recentSearchData.departureSelected
                val selectedDepartureNameList =
                    SearchDataManager.recentSearchData.departureSelectedName
                getInspirationalViewModel()
                    .setDepartureDataSelectedFromSearchPanel(
                        selectedDepartureList,
                        selectedDepartureNameList
                    )
                // A "CurrentHolidayType" argument of 2 marks a city breaks entry; a missing
                // argument reads as false.
                isCityBreaks = arguments?.getInt("CurrentHolidayType") == 2
                getInspirationalViewModel().setScheduleData(
                    true,
                    getHolidayType(currentHolidayType).brandName
                )

                // For city breaks the filter list is reset. The bundled filter JSON is then
                // loaded, every "City breaks" item is checked, and only the checked items are
                // saved as the last applied filter, so the panel opens with that filter on.
                if (isCityBreaks) {
                    getInspirationalViewModel().resetFilterList()

                    val filterJson = context?.assets?.open("ISPFilterData.json")
                        ?.bufferedReader()?.use { it.readText() }
                    val ispSearchFilter = filterJson?.let {
                        parseJson(ISPSearchFilter::class.java, it)
                    }
                    // Preselect the city breaks filter
                    ispSearchFilter?.ispSearchFilterList?.forEach {
                        it.itemList.find { item -> item.text == "City breaks" }?.isChecked = true
                    }

                    // The groups are flattened into one list of items and only checked ones are
                    // kept. With one "City breaks" item per group, the saved list holds one item
                    // per such group.
                    val filters = ispSearchFilter?.ispSearchFilterList?.flatMap {
                        it.itemList
                    }?.filter { it.isChecked }
                    val gson = Gson().toJson(filters)
                    SharedPrefUtils.putPref("inspirational_last_filter", gson)
                }
            }
        }
        SearchDataManager.updateRecentSearch(SearchData())
        AirshipTagManager.setCustomEvent("Inspirational_Search_Panel")
        // A missing or empty "page_referral" argument falls back to "homepage".
        pageReferral = arguments?.getString("page_referral")?.takeIf { it.isNotEmpty() } ?: "homepage"
        // Flexible search data is requested for the holiday type on every create, whatever entry
        // path was used.
        getHolidaySearchViewModel().getFlexibleSearchData(currentHolidayType, true)
    }


    /**
     * The whole UI is one ComposeView whose content receives this fragment and calls back into its
     * internal methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { InspirationalSearchContent(this@InspirationalSearchFragment)() }
    }

    /**
     * The boolean goes straight to clearSearchFields, where true skips the clear_all analytics
     * event.
     */
    override fun resetAddToSearchDestination(resetAddToSearch: Boolean) {
        clearSearchFields(resetAddToSearch)
    }

    override fun setHotelSearchQuery(query: String) {
        SearchDataManager.recentSearchData.hotelSearchQuery = query
    }

    /**
     * Resets the same search fields as clearDepartureAndDestinationField but keeps the departure
     * selection. It also unselects every destination item in the displayed list and in the config
     * list, and refreshes the view model's fields.
     */
    internal fun clearSearchFields(isAddToPreviousSearch: Boolean) {
        SearchDataManager.recentSearchData.apply {
            durationNightsSelected = -1
            fcpLeavingDateSelected = null
            destinationHotelSelected = null
            isHotelSearch = false
            hotelSearchQuery = null
            isAllDestinationSelected = false
            allDestinationType = null
            guestRooms = arrayListOf(GuestRoom())
            destinationSelected = CustomDestinationModel(
                HashSet(), HashSet(), HashSet(), HashSet(),
                HashMap(), HashMap()
            )
        }
        inspirationalViewModelDelegate.run {
            (getIspDestinationsWithAJODestinations()?.destinationList
                ?: getSelectedDestination()?.destinationList)?.forEach { it?.isSelected = false }
            getInspirationalConfigData()?.destinationList?.forEach { it?.isSelected = false }
            setToField(
                HashSet(),
                HashSet(),
                HashSet(),
                brand,
                false
            )
            setNightField(SearchUtils.getNoOfNights(requireContext(), -1))
            setLeavingDateField("", requireContext())
            notifyData()
        }

        // The clear_all click is only reported when the user clears the panel, not when an
        // add-to-search reset triggers it.
        if (!isAddToPreviousSearch) {
            firebaseAnalyticsHelper.sendPageViewEvent(
                "inspirational_search",
                "click",
                "clear_all",
                "inspirational_search_panel",
                "",
                "null"
            )
        }
    }

    /**
     * The stored page name becomes the referral for later impression events, including this
     * panel's own ones after it returns.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(SharedEvents.ShowTransparentStatusBar(false))
        SharedPrefUtils.putPref(
            "last_page_name",
            "inspirational_search_panel"
        )
    }

    /**
     * lastActivitySource is cleared on every resume, so onStop only skips the exit event for a
     * selector opened since the last resume.
     */
    override fun onResume() {
        lastActivitySource = null
        super.onResume()

        val bottomSheet = InspirationalBottomSheetFragment.newInstance(
            getInspirationalViewModel().getInspirationalSearchFieldsState(),
            { tag: String -> onSearchFieldClicked(tag) },
            { submitInspirationalSearch() },
            getInspirationalViewModel().getInspirationalNativeFieldErrorData(),
            this, bottomSheetPageName, getInspirationalViewModel()
        )
        // The companion flag is cleared before showing, so the bottom sheet opens once per flag
        // set. A resume without the flag builds the sheet but does not show it.
        if (isBottomSheetFindMyHolidayClick) {
            isBottomSheetFindMyHolidayClick = false
            bottomSheet?.show(
                requireActivity().supportFragmentManager,
                "InspirationalBottomSheetDialogFragment"
            )
        }

        // The transparent status bar request is posted 10 ms later on the main looper. onPause
        // sends the opposite request straight away.
        Handler(Looper.getMainLooper()).postDelayed(
            { EventBus.getDefault().post(SharedEvents.ShowTransparentStatusBar(true)) },
            10
        )
        getHolidaySearchViewModel().removeCrossSellData(HolidayType.Beach)
    }

    /**
     * The journey exit event is sent unless the last source is one of the listed selectors. A
     * submit sets "webview_open", which is not listed, so opening the web view sends the exit
     * event.
     */
    override fun onStop() {
        super.onStop()
        if (
            lastActivitySource !in listOf(
                "departure_activity",
                "destination_activity",
                "calendar_activity",
                "duration_activity",
                "guests"
            )
        ) {
            firebaseAnalyticsHelper.sendSearchHolidayJourneyExitEvent(
                if (horizontalPageMoved) "yes" else "no",
                verticalPageIndex.toString()
            )
        }
    }

    /**
     * The vertical index is stored as given. Any horizontal index other than 0 marks the
     * horizontal pager as moved.
     */
    fun onTrackPageMovement(verticalIndex: Int, horizontalIndex: Int) {
        verticalPageIndex = if (verticalIndex == 0) 0 else verticalIndex
        horizontalPageMoved = horizontalIndex != 0
    }

    /**
     * Runs the search only when the view model's validation passes. On failure it reports the
     * first field error found instead.
     */
    internal fun submitInspirationalSearch() {
        if (getInspirationalViewModel().checkErrorValidation()) {
            // Marks the exit as a web view open for onStop's exit event check.
            lastActivitySource = "webview_open"
            val recentSearchData = SearchDataManager.recentSearchData.apply {
                SearchDataManager.setInspirationalSearchLastSearchAttribute(this)
                SearchDataManager.setInspirationalSearchLastSearchTags(this)
            }

            // For example, 2 departures gives the flex option. With 1 departure and 1 region, the
            // flex option depends on the single-to-single flag. With 1 and 0 there is no flex option.
            val departureAirportCount = recentSearchData.departureSelected?.size ?: 0
            val regionCount = recentSearchData.destinationSelected.regionGroup.size

            // With 1 departure and 2 regions the flex option is shown because the region count
            // alone exceeds 1. With 0 departures and 1 region it is not shown.
            val showFlexOption: Boolean =
                (departureAirportCount > 1) ||
                        (regionCount > 1) ||
                        (departureAirportCount == 1 && regionCount == 1 &&
                                SearchDataManager.isSingleToSingleFlexibleSearchEnabled)


            // The API is only called when guest params are set. In that case departureSelected
            // must be non-null, because the !! throws otherwise.
            recentSearchData.guestParams?.let {
                getHolidaySearchViewModel().searchHolidayApiCall(
                    SearchUtils.formatIDsForDeepLink(
                        AirportsDetailManager.getSelectedAirportIds(
                            recentSearchData.departureSelected!!, brand
                        )
                    ),
                    SearchUtils.formatIDsForDeepLink(
                        AirportsDetailManager.getSelectedDestinationIds(
                            recentSearchData.destinationSelected,
                            brand
                        ).first
                    ),
                    it,
                    recentSearchData.durationNightsSelected,
                    recentSearchData.leavingDateSelected.toString(),
                    brand,
                    showFlexOption
                )
            }

            // Remembers the last handled deep link so it is opened only once
            var lastDeepLink: String? = null
            // the value already held when observing starts belongs to an earlier search
            var isObserving = false

            // LiveData delivers its current value to a newly added observer; isObserving skips it.
            // lastDeepLink stops the same link from being opened twice by this observer. Each
            // successful submit replaces the previous observer with a new one that has its own
            // lastDeepLink.
            getHolidaySearchViewModel().getDeepLinkLiveData().removeObservers(viewLifecycleOwner)
            getHolidaySearchViewModel().getDeepLinkLiveData()
                .observe(viewLifecycleOwner) { deepLink ->
                    if (isObserving && deepLink != null && deepLink != lastDeepLink) {
                        lastDeepLink = deepLink
                        findMyHolidaySelected(deepLink, currentHolidayType)
                    }
                }
            isObserving = true
            // The stored JSON is what the click and impression events later read for departure
            // codes. The marker makes resolveNoSearchReason report "already_made_a_search".
            val gson = Gson().toJson(recentSearchData)
            SharedPrefUtils.putPref("inspirational_last_search", gson)
            SharedPrefUtils.putPref(
                "last_step_for_error_reason_analytics",
                "inspirational_last_search"
            )
        } else {
            // The date error is checked first and the nights error only when there is no date
            // error. With neither error, no error event is sent.
            getInspirationalViewModel().getInspirationalNativeFieldErrorData().value.run {
                if (leavingFieldError) {
                    firebaseAnalyticsHelper.sendFindHolidayEventOnError(
                        "inspirational_search",
                        "inspirational_search_panel",
                        "please_select_a_departure_date"
                    )
                } else if (nightsFieldError) {
                    firebaseAnalyticsHelper.sendFindHolidayEventOnError(
                        "inspirational_search",
                        "inspirational_search_panel",
                        "please_select_a_duration"
                    )
                }
            }
        }
    }

    /**
     * Set by each field tap and by a submit, cleared in onResume and read in onStop to decide
     * whether the journey exit event is sent.
     */
    internal var lastActivitySource: String? = null

    /**
     * Tags other than "from", "to", "leaving", "nights" and "guest" do nothing. Each handled tag
     * records the source, sends its analytics and opens its selector with "open from" set to
     * inspirational_search.
     */
    internal fun onSearchFieldClicked(tag: String) {
        when (tag) {
            "from" -> {
                lastActivitySource = "departure_activity"
                searchAnalytics.sendEventForSearchFieldFrom(
                    currentHolidayType,
                    true,
                    "airportselect",
                    "airportselect"
                )
                SearchBaseActivity(this).apply {
                    val bundle = Bundle().apply {
                        putString(
                            "activity_source",
                            "departure_search"
                        )
                        putString("activity_launch", "departure_activity")
                        putString(
                            "open from",
                            "inspirational_search"
                        )
                    }
                    activity?.startActivity(
                        Intent(
                            activity,
                            DepartureSelectorActivityV1::class.java
                        ).putExtras(bundle)
                    )
                    activity?.overridePendingTransition(
                        com.callarix.block_widget.R.anim.fade_in,
                        com.callarix.block_widget.R.anim.fade_out
                    )
                }
                // Marks that the user is interacting; sendSearchHolidayClickEvent sets this back
                // to false.
                getInspirationalViewModel().updateUserInteractionStatus(true)
            }

            "to" -> {
                lastActivitySource = "destination_activity"
                firebaseAnalyticsHelper.sendPageViewEvent(
                    "inspirational_search",
                    "click",
                    "destination",
                    "inspirational_search_panel",
                    "", "null"
                )
                searchAnalytics.sendEventForSearchFieldTo(
                    currentHolidayType,
                    true,
                    "destinationselect",
                    "destinationselect"
                )
                SearchBaseActivity(this).apply {
                    // Clearing the pending flag makes the destination activity's callback store
                    // the model it passes, not the add-to-search map.
                    destinationSelectionPending = false
                    val bundle = Bundle().apply {
                        putString(
                            "activity_source",
                            "destination_search"
                        )
                        putString("activity_launch", "destination_activity")
                        putString(
                            "open from",
                            "inspirational_search"
                        )
                        putString("modal_started_from", "destination_activity")
                        putInt("current holiday type", currentHolidayType)
                    }
                    activity?.startActivity(
                        Intent(
                            activity,
                            SelectDestinationActivity::class.java
                        ).putExtras(bundle)
                    )
                    activity?.overridePendingTransition(
                        R.anim.fragment_fade_enter,
                        R.anim.fragment_fade_exit
                    )
                }
            }

            "leaving" -> {
                // The calendar only opens once a destination is chosen, which is when the "to"
                // field no longer shows the destination hint.
                if (getInspirationalViewModel().getInspirationalSearchFieldsModel().toField != getString(
                        R.string.choose_destination_hint
                    )
                ) {
                    lastActivitySource = "calendar_activity"
                    SearchBaseActivity(this).apply {
                        val bundle = Bundle().apply {
                            putString(
                                "activity_source",
                                "calendar_search"
                            )
                            putString("activity_launch", "calendar_activity")
                            putString(
                                "open from",
                                "inspirational_search"
                            )
                            putString("modal_started_from", "calendar_activity")
                            putInt("current holiday type", currentHolidayType)
                        }

                        firebaseAnalyticsHelper.sendPageViewEvent(
                            "inspirational_search",
                            "click",
                            "date",
                            "inspirational_search_panel",
                            "", "null"
                        )
                        sendSearchFieldPageView("departuredate", "leavingdate")
                        activity?.startActivity(
                            Intent(
                                activity,
                                CalendarSelectorActivity::class.java
                            ).putExtras(bundle)
                        )
                        activity?.overridePendingTransition(
                            com.callarix.block_widget.R.anim.fade_in,
                            com.callarix.block_widget.R.anim.fade_out
                        )
                    }
                }
            }

            "nights" -> {
                // Durations only open once a destination and a leaving date are chosen. The
                // leaving text must also not start with "Choose", which guards against any other
                // placeholder.
                with(getInspirationalViewModel().getInspirationalSearchFieldsModel()) {
                    if (toField != getString(R.string.choose_destination_hint)) {
                        if (leavingField != getString(R.string.smart_search_leaving_desc)) {
                            val searchBaseActivity = SearchBaseActivity(this@InspirationalSearchFragment)
                            if (!leavingField.startsWith("Choose")) {
                                firebaseAnalyticsHelper.sendPageViewEvent(
                                    "inspirational_search",
                                    "click",
                                    "duration",
                                    "inspirational_search_panel",
                                    "", "null"
                                )
                                sendSearchFieldPageView(
                                    "duration",
                                    "nights"
                                )
                                // An empty holder, initially null, that the loader fills with the
                                // durations before opening the selector.
                                val selectedDurations = Ref.ObjectRef<HashSet<String>?>()
                                // Durations are loaded off the main thread before opening the selector
                                lifecycleScope.launch(Dispatchers.IO) {
                                    AvailableDatesLoader(selectedDurations, this@InspirationalSearchFragment, searchBaseActivity).run()
                                }
                            }
                        }
                    }
                }
            }

            "guest" -> {
                // The holiday type is saved to preferences before the guest modal starts.
                firebaseAnalyticsHelper.sendPageViewEvent(
                    "inspirational_search",
                    "click",
                    "Guests",
                    "inspirational_search_panel",
                    "", "null"
                )
                sendSearchFieldPageView("guests", "guests")
                lastActivitySource = "guests"
                SearchBaseActivity(this).apply {
                    val bundle = Bundle().apply {
                        putString(
                            "open from",
                            "inspirational_search"
                        )
                    }
                    SharedPrefUtils.putPref(
                        "HolidayType",
                        currentHolidayType
                    )
                    activity?.startActivity(
                        Intent(
                            activity,
                            GuestModalActivity::class.java
                        ).putExtras(bundle)
                    )
                    activity?.overridePendingTransition(
                        com.callarix.block_widget.R.anim.fade_in,
                        com.callarix.block_widget.R.anim.fade_out
                    )
                }
            }
        }
    }

    /**
     * Both getters return the fragment-scoped delegates; the content and the companion reach the
     * view models through them.
     */
    internal fun getHolidaySearchViewModel(): HolidaySearchViewModel = holidaySearchViewModelDelegate

    internal fun getInspirationalViewModel(): InspirationalSearchViewModel =
        inspirationalViewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model reports that no destination matched the filters: they are reset and the
        // config's popup (kept by the content) is shown (the observer's body stands split out as
        // unnamed/CallbackDispatcher2 kind 2).
        getInspirationalViewModel().getShowResetFilterPopup().observe(viewLifecycleOwner) { isResetSuccess ->
            if (isResetSuccess == true) {
                // The impression is sent before the reset, so its error reason still reflects the
                // filters that are being removed.
                sendImpressionPageViewEvent("filters_have_been_removed_popup", SharedPrefUtils.getPref("last_page_name", null as String?) ?: "")
                getInspirationalViewModel().resetFilterList()
                // Each popup text is trimmed, and a blank or null value falls back to the built-in
                // text. The dialog's listener gets this fragment.
                resetFilterPopup?.let { popup ->
                    Utils.customAlertDialog(
                        requireContext(),
                        popup.description?.trim()?.ifEmpty { null }
                            ?: "We’ve had to remove your filters as there were no destinations that matched your criteria.",
                        popup.title?.trim()?.ifEmpty { null } ?: "Filters have been removed",
                        popup.popupCta?.trim()?.ifEmpty { null } ?: "okay", null,
                        InspirationalSearchDialogListener(this), null
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A companion field, shared by every instance of this fragment. Another screen sets it,
         * and onResume consumes it to show the bottom sheet once.
         */
        var isBottomSheetFindMyHolidayClick = false

        /**
         * Returns the analytics reason why no recommended destination matched, or an
         * empty string when there is a match or no reason applies.
         */
        internal fun resolveNoSearchReason(destinationItems: List<DestinationsItem?>?, viewModel: InspirationalSearchViewModel): String {

            // Fewer than 3 recommended codes counts as none, which makes the intersection empty
            // and the result a mismatch.
            val recommendedDestinationCodes = viewModel.recommendedDestinationsAsPerISP
                .takeIf { it.size >= 3 }
                ?: emptyList()

            val ajoAreaNames = destinationItems?.mapNotNull { it?.areaName }?.toSet()
                ?: emptySet()

            // Codes are compared with area names as plain strings, so a match needs identical
            // text.
            val isAjoMismatch = recommendedDestinationCodes.intersect(ajoAreaNames).isEmpty()

            val filtersApplied = viewModel.getISPLastFilterAppliedData()

            // True when a checked "Recommended" item is among the applied filters.
            val recommendedChecked = filtersApplied
                ?.takeIf { it.isNotEmpty() }
                ?.any {
                    it?.text == "Recommended" && it.isChecked
                } == true

            // True when exactly one applied item is checked; an empty or null list gives false.
            val hasOnlyRecommendedFilter = filtersApplied
                ?.takeIf { it.isNotEmpty() }
                ?.count { it?.isChecked == true } == 1

            val isValidRecommendedFilterState = recommendedChecked && hasOnlyRecommendedFilter

            // Any non-empty filter list counts as applied. Only "Recommended" alone escapes the
            // filter_applied reason, so "Recommended" plus one other checked item still gives
            // filter_applied.
            val isAnyFilterApplied = !filtersApplied.isNullOrEmpty() || isValidRecommendedFilterState

            val lastSavedAction = SharedPrefUtils.getPref(
                "last_step_for_error_reason_analytics",
                ""
            ).orEmpty()

            return when {
                !isAjoMismatch -> ""

                // An empty stored AJO response is reported as cookies_not_accepted. This is
                // checked before filters or earlier searches.
                SharedPrefUtils.getPref("ajo_popular_destinations_response", "")
                    .isNullOrEmpty() -> "cookies_not_accepted"

                isAnyFilterApplied && !isValidRecommendedFilterState -> "filter_applied"

                lastSavedAction == "inspirational_last_search" ->
                    "already_made_a_search"

                lastSavedAction == "inspirational_departure_change" ->
                    "departure_airport_changed"

                else -> ""
            }
        }
    }
}
