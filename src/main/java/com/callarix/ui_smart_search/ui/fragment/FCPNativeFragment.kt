/*
 * Hosts a Compose page and serves as the SearchPanelListener that the pickers call back. Each pick
 * is written into the shared SearchDataManager.recentSearchData, turned into display text on
 * FCPNativeViewModel, and then the field errors are reset to a blank model. onViewCreated sets the
 * holiday type, asks for config and airport data, and watches the busy-dialog result: success
 * dismisses any failure dialog and loads the recent search, while failure shows a dialog held in
 * dialogRef. A search runs as validation, busy indicator, then the holiday API call. The deep-link
 * live data then hides the indicator and goes to DeepLinkFailureHandler, and findMyHolidaySelected
 * posts the results URL as a sticky event.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.HotelDetails
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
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
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.callarix.ui_smart_search.ui.activity.FCPCalendarActivity
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.callarix.ui_smart_search.util.APICallResult
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.viewmodel.FCPNativeViewModel
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import unnamed.DeepLinkFailureHandler
import unnamed.FcpRecentSearchLoader
import unnamed.FcpScreenContent
import unnamed.LaunchDurationSearchCoroutine
import unnamed.OpenHomeDialogListener
import unnamed.RecentSearchCountLoader
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The free child place search page (holiday type 8, brand "FCP"): the page of unnamed/FcpScreenContent over
 * FCPNativeViewModel's fields and errors. Its fields open the search pickers, which hand their choice back through
 * SearchPanelListener; "find my holiday" checks the fields and the guest mix, then opens the search's results page.
 * MainActivityController opens it with "fcp navigation" (where it was opened from) and "deeplink_data" (the web
 * page's address it stands for), which its page view reports.
 */
@AndroidEntryPoint
class FCPNativeFragment : Hilt_FCPNativeFragment(), SearchPanelListener {
    @Inject
    lateinit var jet2DB: Jet2DB

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * viewModels() scopes both models to this fragment, so they outlive configuration changes but
     * are not shared with the activity.
     */
    val fcpNativeViewModel: FCPNativeViewModel by viewModels()

    val holidaySearchViewModel: HolidaySearchViewModel by viewModels()

    /**
     * A var, so the helper built per instance can be swapped; page views, dropdown clicks and KSP
     * scrolls all go through it.
     */
    var searchAnalytics: SearchAnalytics = SearchAnalyticsHelper()

    // The FCP search is holiday type 8 (SearchBaseActivity's pickers open the FCP calendar for it).
    var currentHolidayType = 8

    /**
     * Passed to the airport data request, the airport and destination id lookups, and setToField,
     * so all of them work on the same brand's data.
     */
    val brand = "FCP"

    var lastDepartureHash = 0
    var lastDestinationHash = 0

    // The failure dialog of the airports or search call, dismissed by a later success.
    private val dialogRef = Ref.ObjectRef<AlertDialog?>()

    /**
     * The view is a ComposeView made in code; no layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The content lambda is built once per view creation with this fragment and the KSP
            // data read now; setContent then invokes it.
            val content = FcpScreenContent(this@FCPNativeFragment, fcpNativeViewModel.getKSPData())
            setContent { content() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the shared SearchDataManager and the stored pref are set to 8 on each view
        // creation, so coming back to this page overwrites a type that another page left.
        SearchDataManager.currentHolidayType = currentHolidayType
        SharedPrefUtils.putPref("HolidayType", currentHolidayType)
        fcpNativeViewModel.getFCPConfigData()
        // The FCP airports and routes load first; then the last FCP search fills the fields
        holidaySearchViewModel.checkAndInitiateAirportDataApi(brand)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // retained fragment never gets two observers.
        holidaySearchViewModel.getBusyDialogLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                APICallResult.SUCCESS -> {
                    // Only a dialog that is showing is dismissed; a null reference or a dialog
                    // already closed is skipped.
                    dialogRef.element?.takeIf { it.isShowing }?.dismiss()
                    // Runs in the view's scope, so leaving the page cancels it. The recent search
                    // is loaded before its count.
                    viewLifecycleOwner.lifecycleScope.launch {
                        FcpRecentSearchLoader()
                        RecentSearchCountLoader(this@FCPNativeFragment).load()
                    }
                }
                // The new dialog replaces any earlier reference, so a later success dismisses only
                // the latest failure dialog.
                APICallResult.FAILURE -> dialogRef.element = Jet2AlertDialog.showDialog(
                    requireContext(), R.string.smart_search_api_failure_title, R.string.smart_search_api_failure_msg,
                    R.string.smart_search_api_failure_btn_text, OpenHomeDialogListener(), false,
                )
                else -> Unit
            }
        }
        // Any non-empty link hides the busy indicator. Every value, null or empty included, still
        // goes to DeepLinkFailureHandler with the dialog reference and the shared search data.
        holidaySearchViewModel.getDeepLinkLiveData().observe(viewLifecycleOwner) { deepLink ->
            if (!deepLink.isNullOrEmpty()) fcpNativeViewModel.setBusyDialog(false)
            DeepLinkFailureHandler(dialogRef, this, SearchDataManager.recentSearchData)(deepLink)
        }
        val arguments = arguments
        // The label is deeplink_data when present and non-empty, else the int under "fcp
        // navigation" as text. It is "0" when that key is missing, and "null" when there are no
        // arguments at all.
        searchAnalytics.sendFCPPageViewEvent(
            "free_child_places_finder", "page_view", "fcp_search_panel", "acmetours", "fcp_search_panel",
            arguments?.getString("deeplink_data").orEmpty().ifEmpty { arguments?.getInt("fcp navigation").toString() },
            "-1", "null",
        )
    }

    /** A field of the panel (by its tag) opens its picker; the title of the top box opens nothing. */
    fun onSearchItemClick(item: String) {
        // Returns without acting when the fragment is not attached to an activity.
        val activity = activity ?: return
        val bundle = Bundle().apply { putInt("current holiday type", currentHolidayType) }
        val fields = fcpNativeViewModel.fcpMainFieldModel
        // The when gives the picker to open, or null to open nothing. "to" needs the from field to
        // differ from its default hint, "leaving" needs a destination chosen, and "nights" never
        // opens a screen here.
        val screen = when (item) {
            "from" -> DepartureSelectorActivityV1::class.java.also {
                bundle.putString("activity_source", "departure_search")
                bundle.putString("activity_launch", "departure_activity")
            }
            "to" -> SelectDestinationActivity::class.java.takeIf { fields.fromField != fcpNativeViewModel.getDefaultHintsByTags("from") }
                ?.also {
                    bundle.putString("activity_source", "destination_search")
                    bundle.putString("activity_launch", "destination_activity")
                }
            "leaving" -> FCPCalendarActivity::class.java.takeIf { fields.isDestinationSelected }
            "nights" -> {
                // Acts only once a leaving month replaces the hint. It then starts the duration
                // search on IO and still yields null, so no activity starts from this branch.
                if (fields.leavingField != fcpNativeViewModel.getDefaultHintsByTags("leaving")) {
                    // Built on the main thread before the coroutine and handed to the duration
                    // search.
                    val searchBaseActivity = SearchBaseActivity(this)
                    val month = SearchDataManager.recentSearchData.fcpLeavingDateSelected
                    // Uses the fragment's lifecycleScope rather than the view's, so the work
                    // survives the view being destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        LaunchDurationSearchCoroutine(
                            Ref.ObjectRef<HashSet<String>>().also { it.element = HashSet() },
                            // The schedule's key of the month (as FCPScheduleViewModel reads it)
                            month?.let { it.year + it.month },
                            SearchDataManager.recentSearchData.departureSelected,
                            this@FCPNativeFragment,
                            searchBaseActivity,
                        )
                    }
                }
                null
            }
            "guests" -> GuestModalActivity::class.java
            else -> null
        } ?: return
        SearchBaseActivity(this)
        // Each picker receives the holiday type and, for departure and destination, the source and
        // launch tags put in the bundle.
        activity.startActivity(Intent(activity, screen).putExtras(bundle))
    }

    /** Searches when every field is chosen and the guest mix holds a child of 2 or over; else the model shows the error. */
    fun onFindMyHolidayClick() {
        if (!fcpNativeViewModel.checkErrorValidation()) return
        // departureSelected and guestParams must be set by this point, because the !! below throws
        // if either is null.
        val searchData = SearchDataManager.recentSearchData
        // Set before the call; the deep-link observer clears it when a non-empty link arrives.
        fcpNativeViewModel.setBusyDialog(true)
        // Only the first of the destination lookup's pair is used. The date is sent as month,
        // "-01-", then year, so month M and year Y give "M-01-Y".
        holidaySearchViewModel.searchHolidayApiCall(
            departureId = SearchUtils.formatIDsForDeepLink(AirportsDetailManager.getSelectedAirportIds(searchData.departureSelected!!, brand)),
            destinationId = SearchUtils.formatIDsForDeepLink(
                AirportsDetailManager.getSelectedDestinationIds(searchData.destinationSelected, brand).first,
            ),
            occupancy = searchData.guestParams!!,
            duration = searchData.durationNightsSelected,
            // The month searched, from its first day
            departureDate = searchData.fcpLeavingDateSelected?.month + "-01-" + searchData.fcpLeavingDateSelected?.year,
            brand = brand,
        )
    }

    /** The custom error dialog's button: its guest error is cleared and the guest picker opens. */
    fun onPopupClick(buttonTitle: String?) {
        // buttonTitle is not read. All errors are reset to a blank model, then the guest picker
        // opens through the same path as tapping the guests field.
        fcpNativeViewModel.refreshErrorView(FCPErrorFieldModel())
        onSearchItemClick("guests")
    }

    fun onRecentSearchClick() {
        // As with the pickers, nothing opens when the fragment is detached, and the holiday type
        // goes along as an extra.
        val activity = activity ?: return
        SearchBaseActivity(this)
        activity.startActivity(Intent(activity, RecentSearchActivity::class.java).putExtra("current holiday type", currentHolidayType))
    }

    /** An information item opened or closed on the page. */
    fun onDropDownClick(title: String) {
        // The item title becomes the event label with spaces turned into underscores and
        // lowercased, so "What is included" reports as "what_is_included".
        searchAnalytics.sendFCPPageViewEvent(
            "free_child_places_finder", "click", title.replace(" ", "_").lowercase(), "acmetours", "fcp_search_panel",
            "fcp_search_panel", "-1", "null",
        )
    }

    fun onFCPKSPScrollEvent(searchEvent: String) {
        // Forwards "scroll_left" or "scroll_right" from the page along with holiday type 8.
        searchAnalytics.sendKSPScrollEvent(searchEvent, currentHolidayType)
    }

    /** The results page of [searchUrl] in the search web view. */
    override fun findMyHolidaySelected(searchUrl: String, currentHolidayType: Int) {
        // The regex strips one leading and one trailing double quote, so "\"abc\"" becomes "abc".
        // Posting sticky lets a subscriber that registers later still receive it.
        EventBus.getDefault().postSticky(
            SharedEvents.OpenWebViewFrmSmartSearch(searchUrl.replace("^\"|\"$".toRegex(), ""), currentHolidayType),
        )
    }

    override fun updateSearchPanelFields(searchData: SearchData) {
        // Null names become an empty set, and the default "from" hint is passed along with them.
        fcpNativeViewModel.setFromFieldData(searchData.departureSelectedName ?: HashSet(), fcpNativeViewModel.getDefaultHintsByTags("from"))
        searchData.fcpLeavingDateSelected?.let { fcpNativeViewModel.setLeavingDateField(it, requireContext()) }
        // A saved value of -1 or 0 leaves the nights field as it is.
        if (searchData.durationNightsSelected > 0) {
            fcpNativeViewModel.setNightField(SearchUtils.getNoOfNights(requireContext(), searchData.durationNightsSelected))
        }
        fcpNativeViewModel.setGuestField(searchData.guestRooms)
        // Last: it copies the other fields in the background.
        fcpNativeViewModel.setToField(
            searchData.destinationSelected.destinationGroup, searchData.destinationSelected.regionGroup,
            searchData.destinationSelected.resortGroup, brand,
        )
    }

    /**
     * Like the other pickers below, this writes the shared search data, updates the field text and
     * then drops every shown error.
     */
    override fun departureSelected(airports: HashSet<String>, airportName: HashSet<String>, destinationCodes: HashSet<String>) {
        SearchDataManager.recentSearchData.departureSelected = airports
        SearchDataManager.recentSearchData.departureSelectedName = airportName
        SearchDataManager.recentSearchData.relatedDestinationCodes = destinationCodes
        fcpNativeViewModel.setFromFieldData(airportName, fcpNativeViewModel.getDefaultHintsByTags("from"))
        fcpNativeViewModel.refreshErrorView(FCPErrorFieldModel())
    }

    override fun destinationsSelected(customDestinationModel: CustomDestinationModel) {
        SearchDataManager.recentSearchData.destinationSelected = customDestinationModel
        fcpNativeViewModel.setToField(
            customDestinationModel.destinationGroup, customDestinationModel.regionGroup, customDestinationModel.resortGroup, brand,
        )
        fcpNativeViewModel.refreshErrorView(FCPErrorFieldModel())
    }

    override fun fcpLeavingDateSelected(fcpScheduleModel: FCPScheduleModel) {
        SearchDataManager.recentSearchData.fcpLeavingDateSelected = fcpScheduleModel
        fcpNativeViewModel.setLeavingDateField(fcpScheduleModel, requireContext())
        fcpNativeViewModel.refreshErrorView(FCPErrorFieldModel())
    }

    override fun durationNightsSelected(nights: Int) {
        SearchDataManager.recentSearchData.durationNightsSelected = nights
        fcpNativeViewModel.setNightField(SearchUtils.getNoOfNights(requireContext(), nights))
        fcpNativeViewModel.refreshErrorView(FCPErrorFieldModel())
    }

    override fun guestRoomSelected(guestRooms: ArrayList<GuestRoom>, guestParams: String) {
        SearchDataManager.recentSearchData.guestRooms = guestRooms
        SearchDataManager.recentSearchData.guestParams = guestParams
        fcpNativeViewModel.setGuestField(guestRooms)
        fcpNativeViewModel.refreshErrorView(FCPErrorFieldModel())
    }

    /**
     * The callbacks from here to setHotelSearchQuery only store the value; no field on this page
     * changes.
     */
    override fun leavingDateSelected(leavingDate: LocalDate) {
        SearchDataManager.recentSearchData.leavingDateSelected = leavingDate
    }

    override fun leavingDurationSelected(leavingDuration: HashSet<String>) {
        SearchDataManager.recentSearchData.leavingDurationSelected = leavingDuration
    }

    override fun destinationHotelSelected(hotel: HotelDetails) {
        SearchDataManager.recentSearchData.destinationHotelSelected = hotel
    }

    override fun isHotelSearch(isHotelSearch: Boolean) {
        SearchDataManager.recentSearchData.isHotelSearch = isHotelSearch
    }

    override fun setHotelSearchQuery(query: String) {
        SearchDataManager.recentSearchData.hotelSearchQuery = query
    }

    override fun destinationAndAirportCode(hashMap: HashMap<String, String>) {
        SearchDataManager.recentSearchData.destinationAirportCode = hashMap
    }

    /** A new departure clears the month and nights chosen for the old one. */
    override fun departureChanged() {
        clearCalendarAndNightField()
    }

    /**
     * With resetDestinationOnly set, the departure is kept. The destination and the month and
     * nights are always cleared.
     */
    override fun clearDepartureAndDestinationField(resetDestinationOnly: Boolean) {
        if (!resetDestinationOnly) {
            SearchDataManager.recentSearchData.departureSelected = null
            SearchDataManager.recentSearchData.departureSelectedName = HashSet()
            fcpNativeViewModel.setFromFieldData(HashSet(), fcpNativeViewModel.getDefaultHintsByTags("from"))
        }
        // Empty destination and region groups mark that nothing is chosen; the other fields keep
        // the model's defaults.
        SearchDataManager.recentSearchData.destinationSelected = CustomDestinationModel(destinationGroup = HashSet(), regionGroup = HashSet())
        fcpNativeViewModel.setToField(HashSet(), HashSet(), HashSet(), brand)
        clearCalendarAndNightField()
    }

    override fun clearCalendarAndNightField() {
        SearchDataManager.recentSearchData.fcpLeavingDateSelected = null
        // -1 marks that no nights are chosen; updateSearchPanelFields skips any value of 0 or
        // below.
        SearchDataManager.recentSearchData.durationNightsSelected = -1
        // A blank schedule model stands for no month chosen, and the nights field goes back to its
        // default hint.
        fcpNativeViewModel.setLeavingDateField(FCPScheduleModel(), requireContext())
        fcpNativeViewModel.setNightField(fcpNativeViewModel.getDefaultHintsByTags("nights"))
    }
}
