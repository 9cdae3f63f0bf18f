/*
 * Shows the inspirational search filters as Compose content in a full-height bottom sheet and
 * passes the user's choices to the shared view model. The fields come from the secondary
 * constructor or, after the system re-creates the sheet, from the search page found in onAttach,
 * and onCreate relies on them. onCreate reloads filter data from the ISPFilterData.json asset
 * unless season sets and a prepared filter list already exist for an unchanged departure. The CTA,
 * clear and close handlers send a click event, and the see-results, close and dismiss paths set
 * the view model's bottom sheet state to false.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_models.ISPFilterItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import unnamed.ISPFilterBottomSheetContent

/**
 * The no-argument constructor lets the framework re-create the sheet, and every lateinit field
 * must be set before onCreate reads it.
 */
class ISPFilterBottomSheetFragment() : BottomSheetDialogFragment() {
    private lateinit var fragmentListener: InspirationalSearchFragment
    internal lateinit var inspirationalSearchViewModel: InspirationalSearchViewModel
    internal lateinit var singleResultBottomSheetCtaText: String
    private lateinit var firebaseAnalyticsHelperReference: FirebaseAnalyticsHelper
    internal lateinit var multipleResultBottomSheetCtaText: String

    /**
     * Fills the lateinit fields so that onAttach skips its lookup.
     */
    constructor(
        fragmentListener: InspirationalSearchFragment,
        inspirationalSearchViewModel: InspirationalSearchViewModel,
        singleResultBottomSheetCtaText: String,
        firebaseAnalyticsHelperReference: FirebaseAnalyticsHelper,
        multipleResultBottomSheetCtaText: String
    ) : this() {
        this.fragmentListener = fragmentListener
        this.inspirationalSearchViewModel = inspirationalSearchViewModel
        this.singleResultBottomSheetCtaText = singleResultBottomSheetCtaText
        this.firebaseAnalyticsHelperReference = firebaseAnalyticsHelperReference
        this.multipleResultBottomSheetCtaText = multipleResultBottomSheetCtaText
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system re-creates the sheet without arguments after a turn or a restore; it then takes
        // them from the inspirational search page behind it.
        if (!::fragmentListener.isInitialized) {
            // Looks one level down, among the child fragments of each fragment in the parent
            // manager; first() throws NoSuchElementException when no InspirationalSearchFragment
            // is there.
            val page = parentFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<InspirationalSearchFragment>().first()
            fragmentListener = page
            inspirationalSearchViewModel = page.getInspirationalViewModel()
            singleResultBottomSheetCtaText = page.destinationCountTemplate
            firebaseAnalyticsHelperReference = page.firebaseAnalyticsHelper
            multipleResultBottomSheetCtaText = page.filterResultsCountTemplate
        }
    }

    /**
     * Set in onViewCreated; until then it is null, so collapseBottomSheet does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Read from shared preferences in onCreate; syncFilterSelections returns early while this is
     * null or empty.
     */
    internal var savedFilterList: List<ISPFilterData>? = null
    private var filterDataJson: String = ""

    /**
     * Holds a copy of the view model's main destination list, made in onCreate and passed to
     * updateFilterData.
     */
    var destinationList: ArrayList<DestinationsItem?>? = null
    /**
     * Changes only whether the sheet may be hidden, not its current state; true allows a swipe to
     * hide it again.
     */
    fun collapseBottomSheet(shouldCollapseBottomSheet: Boolean) {
        bottomSheetBehavior?.isHideable = shouldCollapseBottomSheet
    }

    /**
     * Declares the callback that handleSeeResultsCTA calls with true on the listener page.
     */
    interface ISPFilterBottomSheetListener {
        fun resetAddToSearchDestination(resetAddToSearch: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        destinationList = arrayListOf()
        destinationList?.addAll(inspirationalSearchViewModel.getMainIspDestinationList())
        savedFilterList =
            SharedPrefUtils.getIspFilterList("isp_saved_filter_list")

        val ispLastFilterAppliedData = inspirationalSearchViewModel.getISPLastFilterAppliedData()
        // With no earlier applied filter, the selection value is cleared so the sheet opens with
        // nothing selected.
        if (ispLastFilterAppliedData.isNullOrEmpty()) {
            inspirationalSearchViewModel.getIspFilterDataOnSelection().value = listOf()
        }
        val seasonSets = listOf(
            inspirationalSearchViewModel.springSetTemp,
            inspirationalSearchViewModel.summerSetTemp,
            inspirationalSearchViewModel.autumnSetTemp,
            inspirationalSearchViewModel.winterSetTemp
        )
        // For example, a non-empty summer set with the departure unchanged makes this true, and if
        // the prepared list is also non-empty the asset reload below is skipped.
        val hasSeasonData = seasonSets.any { it.isNotEmpty() } && !inspirationalSearchViewModel.isDepartureChanged()
        val hasPreparedFilter = inspirationalSearchViewModel.getIspFilterPreparedList()?.isNotEmpty() == true
        // Filter data is reloaded from assets unless it is already prepared for the current departure
        if (!(hasSeasonData && hasPreparedFilter)) {
            // Loading is posted before the asset is read, so observers can show progress during
            // parsing.
            inspirationalSearchViewModel.get_ispFilterMaterialData().value = Resource.Loading
            // Reads the whole asset as text, and use closes the reader afterwards.
            filterDataJson =
                context?.assets?.open("ISPFilterData.json")?.bufferedReader().use { reader ->
                    reader?.readText()
                }.toString()
            // The season sets are cleared before updateFilterData receives the fresh JSON and the
            // destination copy.
            inspirationalSearchViewModel.resetSeasonSets()
            inspirationalSearchViewModel.updateFilterData(
                filterDataJson,
                destinationList,
                onLoad = true
            )
            // The departure-changed flag is kept when a saved list exists, because
            // syncFilterSelections uses it to choose which list to sync.
            if (savedFilterList.isNullOrEmpty()) {
                inspirationalSearchViewModel.setDepartureChanged(false)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composable is built with this fragment and then invoked, so it can call the internal
        // handlers below.
        setContent {
            ISPFilterBottomSheetContent(this@ISPFilterBottomSheetFragment)()
        }
    }

    /**
     * Sends the event with filter facets (for example "See 12 results" becomes "See_12_results"),
     * closes the sheet state, updates the checked count from the last applied data, has the page
     * reset add-to-search, re-sorts the destinations and dismisses.
     */
    internal fun handleSeeResultsCTA(ctaName: String) {
        sendFilterAnalytics(
            ctaName.replace(" ", "_"),
            "inspirational_search_panel",
            true
        )
        inspirationalSearchViewModel.setBottomSheetState(false)
        inspirationalSearchViewModel.updateCheckedItemCount(inspirationalSearchViewModel.getISPLastFilterAppliedData())
        fragmentListener.resetAddToSearchDestination(true)
        inspirationalSearchViewModel.sortAndFilterDestinationList()
        dismiss()
    }

    internal fun clearFilterCTA(
        ctaName: String,
        filterData: List<ISPFilterData>?,
        savedCheckedStateMap: MutableState<Map<String, Boolean>>,
        savedSelectedIspFilterItem: MutableState<ISPFilterItem?>
    ) {
        // "Clear all" unchecks every item in every section and selects the item whose id is
        // 100001, or null when no item has that id.
        if (ctaName == "Clear all") {
            savedCheckedStateMap.value =
                filterData?.flatMap { list -> list.itemList.map { it.id to false } }
                    ?.toMap() ?: emptyMap()
            savedSelectedIspFilterItem.value =
                filterData?.flatMap { it.itemList }?.find { it.id == "100001" }
            sendFilterAnalytics(
                ctaName.replace(" ", "_"),
                "inspirational_search_filter_modal",
                false
            )
        } else {
            // Otherwise ctaName is a section title and only that section's items are unchecked.
            // For example, with Destination items a and b checked and Holiday type item c checked,
            // clearing "Destination" gives a=false, b=false, c=true, and ids missing from the old
            // map become false.
            val currentItemMap = savedCheckedStateMap.value
            savedCheckedStateMap.value =
                filterData?.flatMap { list ->
                    list.itemList.map { item ->
                        if (list.title == ctaName) item.id to false
                        else item.id to (currentItemMap[item.id] ?: false)
                    }
                }?.toMap() ?: emptyMap()
            // Section titles other than the three listed are sent with an empty CTA name.
            sendFilterAnalytics(
                when (ctaName) {
                    "When are you going?" -> "when_are_you_going_clear_filter"
                    "Destination" -> "destination_clear_filter"
                    "Holiday type" -> "holiday_type_clear_filter"
                    else -> ""
                }, "inspirational_search_filter_modal",
                false
            )
        }
    }

    /**
     * The when covers both GroupSelection values, so a new value would have to be added here
     * before the code compiles.
     */
    internal fun getFilterSelectionIcon(selectionType: GroupSelection, isChecked: Boolean): Int =
        when (selectionType) {
            GroupSelection.CHECKBOX_GROUP -> {
                if (isChecked) R.drawable.ic_checkbox_selected_green
                else R.drawable.ic_checkbox_default
            }

            GroupSelection.RADIO_GROUP -> {
                if (isChecked) R.drawable.ic_radio_selected
                else R.drawable.ic_radio_default
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers dismissals that bypass dismissFromCta, such as a tap outside the sheet.
        inspirationalSearchViewModel.setBottomSheetState(false)
    }

    override fun onStart() {
        super.onStart()
        // The root view's parent is the sheet container, so the behavior found here is the
        // dialog's own.
        val parentView = requireView().parent as View
        val behavior = BottomSheetBehavior.from<View>(parentView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the dialog is missing or has no design_bottom_sheet container.
        val bottomSheetView: FrameLayout =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        bottomSheetView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetView.backgroundTintList =
            requireContext().getColorStateList(R.color.transparent)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        bottomSheetBehavior?.let { behavior ->
            behavior.peekHeight = resources.displayMetrics.heightPixels
            // The sheet cannot be swiped away until collapseBottomSheet(true) is called.
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // --- Handle system back press ---
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is bound to the view lifecycle and removed with the view; back goes
            // through dismissFromCta so that the close event is sent.
            dismissFromCta()
        }

        // Any value emitted by the error popup LiveData closes the sheet, whatever that value is.
        inspirationalSearchViewModel.getShowErrorPopup().observe(viewLifecycleOwner, {
            dismissFromCta()
        })


    }

    internal fun dismissFromCta() {
        // Close events never carry filter facets.
        sendFilterAnalytics("close", "inspirational_search_panel", false)
        inspirationalSearchViewModel.setBottomSheetState(false)
        dismiss()
    }

    private fun sendFilterAnalytics(ctaName: String, screenName: String, isFilterFacetsRequired: Boolean) {

        var departureSelectedData: String? = null
        var filterFacets = "null"
        // orEmpty turns a missing preference into an empty string, so the check below only needs
        // to handle that empty case.
        val recentSearchData: String =
            SharedPrefUtils.getPref("inspirational_last_search", "").orEmpty()

        if (recentSearchData.isNullOrEmpty()) {
            // Without a stored search, the in-memory recent search supplies the departures; for
            // example, A and B are joined as "A|B".
            val lastSearchData = SearchDataManager.recentSearchData
            departureSelectedData = lastSearchData.departureSelected?.let { departures ->
                TextUtils.join("|", departures)
            }
        } else {
            val lastSearchData =
                Gson().fromJson(recentSearchData, SearchData::class.java)
            departureSelectedData = lastSearchData.departureSelected?.let { departures ->
                TextUtils.join("|", departures)
            }
        }

        // When facets are not required, the string "null" is sent.
        if (isFilterFacetsRequired) {
            val filterData =
                inspirationalSearchViewModel.getISPLastFilterAppliedData()?.filter { it?.isChecked == true }
            val onlyCheckedFilterItem =
                if (filterData != null && filterData.size == 1) filterData[0] else null
            // If the only checked item is "Recommended" (matched ignoring case), it counts as no
            // facet.
            if (filterData?.size == 1 && onlyCheckedFilterItem != null && onlyCheckedFilterItem.text?.equals(
                    "Recommended", true
                ) == true
            ) {
                filterFacets = "null"
            } else {
                // Each checked item is mapped to a group name, and the set drops duplicates while
                // keeping first-seen order. For example, "Beach holidays", "City breaks" and
                // "Summer - Jun to Aug" give "Holiday_type|when_are_you_going". Items that match
                // nothing are dropped.
                filterFacets =
                    filterData?.map { filter ->
                        val text = (filter?.text ?: "").toString()
                        when {
                            text.contains("Sort by A-Z", true) -> "Sort_by"
                            text.contains("Sort by Z-A", true) -> "Sort_by"

                            text.contains("Beach holidays", true) -> "Holiday_type"
                            text.contains("City breaks", true) -> "Holiday_type"

                            text.contains("Spring - Mar to May", true) -> "when_are_you_going"
                            text.contains("Summer - Jun to Aug", true) -> "when_are_you_going"
                            text.contains("Autumn - Sep to Nov", true) -> "when_are_you_going"
                            text.contains("Winter - Dec to Feb", true) -> "when_are_you_going"
                            // A selected country counts as Destination only when none of the text
                            // checks above matches.
                            filter?.isCountrySelected == true -> "Destination"
                            else -> null
                        }
                    }?.filterNotNull()
                        ?.toSet()
                        ?.joinToString("|") ?: "null"
            }
        }

        // Only the CTA name, screen name, departures and facets change between calls; the other
        // arguments are fixed.
        firebaseAnalyticsHelperReference.sendPageViewEvent(
            "Click",
            "inspirational_search",
            ctaName,
            "inspirational_search_filter_modal",
            "inspirational_search_panel",
            screenName,
            "null",
            departureSelectedData,
            filterfacets = filterFacets
        )

    }

    // Restores the saved filter states and reloads the filter data for the first section with a checked item
    internal fun syncFilterSelections(
        filterList: List<ISPFilterData>?,
        fragment: ISPFilterBottomSheetFragment
    ) {
        // Nothing is synced when either the incoming list or the saved list is null or empty.
        if (filterList.isNullOrEmpty() || fragment.savedFilterList.isNullOrEmpty()) return

        // After a departure change, the saved states are applied to the freshly passed list;
        // otherwise to the saved list itself.
        val updatedFilterList = if (fragment.inspirationalSearchViewModel.isDepartureChanged()) {
            fragment.inspirationalSearchViewModel.syncFilterListWithSavedStates(filterList)
        } else {
            fragment.inspirationalSearchViewModel.syncFilterListWithSavedStates(fragment.savedFilterList)
        }

        // Clearing the flag here means the next sheet opening uses the saved list unless the
        // departure changes again.
        fragment.inspirationalSearchViewModel.setDepartureChanged(false)
        fragment.inspirationalSearchViewModel.updateLoaderVisibility(true)
        fragment.inspirationalSearchViewModel.resetSeasonSets()

        val defaultDestTitle = updatedFilterList?.any { filter ->
            filter.title == "Destination" && filter.itemList.any { it.isChecked }
        } == true
        val defaultHolidayTypeTitle = updatedFilterList?.any { filter ->
            filter.title == "Holiday type" && filter.itemList.any { it.isChecked }
        } == true
        val defaultWhenGoingTitle = updatedFilterList?.any { filter ->
            filter.title == "When are you going?" && filter.itemList.any { it.isChecked }
        } == true

        // The order sets the priority: Destination, then Holiday type, then When are you going.
        // For example, with Holiday type and When are you going both checked, "Holiday type" is
        // chosen, and null is chosen when no section has a checked item.
        val defTitle: String? = when {
            defaultDestTitle -> "Destination"
            defaultHolidayTypeTitle -> "Holiday type"
            defaultWhenGoingTitle -> "When are you going?"
            else -> null
        }

        // Sends the synced list and the chosen title with a null first argument and true as the
        // last.
        fragment.inspirationalSearchViewModel.callFilterDataOnSelection(
            null,
            updatedFilterList,
            defTitle,
            true
        )
    }


}
