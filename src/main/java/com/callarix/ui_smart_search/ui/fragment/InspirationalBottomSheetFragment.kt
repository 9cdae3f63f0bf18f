/*
 * Shows a Compose search panel inside a Material bottom sheet dialog and relays panel events to
 * another SearchPanelListener. Its states, callbacks and view model come either through the
 * secondary constructor, which newInstance calls, or from an InspirationalSearchFragment found in
 * onAttach when they were not set. onCreateView passes them to InspirationSearchComposeView,
 * onCreateDialog sets the sheet background and onStart expands the sheet. Both the find-my-holiday
 * click and onDismiss set the view model's bottom sheet state to false.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.HotelDetails
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import org.threeten.bp.LocalDate

class InspirationalBottomSheetFragment() : BottomSheetDialogFragment(),SearchPanelListener {
    /**
     * All seven lateinit fields are set either by the secondary constructor or in onAttach;
     * reading any of them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var searchFieldData: State<FCPFieldModel?>
    private lateinit var onSearchItemClick: (String) -> Unit
    private lateinit var handleFindMyHolidayClick: () -> Unit
    private lateinit var inspirationalNativeFieldErrorData: State<FCPErrorFieldModel?>
    /**
     * Target of the relayed listener calls, and also the only field onAttach checks to decide
     * whether the others need filling.
     */
    private lateinit var searchPanelListenerfromfragment: SearchPanelListener
    private lateinit var bottomSheetCtaText: String
    private lateinit var inspirationalSearchViewModel: InspirationalSearchViewModel

    /**
     * Sets every field; the no-argument primary constructor leaves them all unset, which is the
     * case onAttach handles.
     */
    constructor(searchFieldData: State<FCPFieldModel?> , onSearchItemClick : (String) -> Unit,
    handleFindMyHolidayClick: () -> Unit, inspirationalNativeFieldErrorData: State<FCPErrorFieldModel?>,
    searchPanelListenerfromfragment: SearchPanelListener, bottomSheetCtaText: String,
    inspirationalSearchViewModel: InspirationalSearchViewModel ) : this() {
        this.searchFieldData = searchFieldData
        this.onSearchItemClick = onSearchItemClick
        this.handleFindMyHolidayClick = handleFindMyHolidayClick
        this.inspirationalNativeFieldErrorData = inspirationalNativeFieldErrorData
        this.searchPanelListenerfromfragment = searchPanelListenerfromfragment
        this.bottomSheetCtaText = bottomSheetCtaText
        this.inspirationalSearchViewModel = inspirationalSearchViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system re-creates the sheet without arguments after a turn or a restore; it then takes
        // them from the inspirational search page behind it, as that page passes them.
        if (!::searchPanelListenerfromfragment.isInitialized) {
            // Looks only one level down: at the child fragments of each fragment in
            // parentFragmentManager. first() throws NoSuchElementException if none is an
            // InspirationalSearchFragment.
            val page = parentFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<InspirationalSearchFragment>().first()
            searchFieldData = page.getInspirationalViewModel().getInspirationalSearchFieldsState()
            // These lambdas call the page's methods when they run, so the sheet drives that page's
            // search field clicks and submission.
            onSearchItemClick = { tag: String -> page.onSearchFieldClicked(tag) }
            handleFindMyHolidayClick = { page.submitInspirationalSearch() }
            inspirationalNativeFieldErrorData = page.getInspirationalViewModel().getInspirationalNativeFieldErrorData()
            searchPanelListenerfromfragment = page
            bottomSheetCtaText = page.bottomSheetPageName
            inspirationalSearchViewModel = page.getInspirationalViewModel()
        }
    }

    companion object {

        const val TAG = "InspirationalBottomSheetDialogFragment"
        fun newInstance(searchFieldData:  State<FCPFieldModel?>, onSearchItemClick : (String) -> Unit,
                        handleFindMyHolidayClick: () -> Unit,inspirationalNativeFieldErrorData: State<FCPErrorFieldModel?>
                        ,searchPanelListener: SearchPanelListener, bottomSheetCtaText: String,
                        inspirationalSearchViewModel: InspirationalSearchViewModel )

        :InspirationalBottomSheetFragment
        {
            // No arguments Bundle is written, so after re-creation nothing comes back from here
            // and the fields are filled in onAttach instead.
            return InspirationalBottomSheetFragment(searchFieldData,onSearchItemClick,handleFindMyHolidayClick,inspirationalNativeFieldErrorData
          ,searchPanelListener, bottomSheetCtaText , inspirationalSearchViewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Compose content reads the fields when it composes, so they must be set by then,
        // through the constructor or onAttach.
        return ComposeView(requireContext()).apply {
            setContent {
                InspirationSearchComposeView(
                    searchTypes = searchFieldData,
                    inspirationalNativeFieldErrorData,
                    handleFindMyHolidayClick = { fcpSearchTriggerPayload: String ->
                        inspirationalSearchViewModel.setSearchFieldBottomSheetState(false)
                        handleFindMyHolidayClick.invoke()
                    },
                    searchPanelListener = searchPanelListenerfromfragment,
                    onSearchItemClick = {
                        onSearchItemClick.invoke(it)
                    },
                    bottomSheetCtaText,
                    inspirationalSearchViewModel = inspirationalSearchViewModel
                )

            }
        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown. It replaces the background of the Material
        // design_bottom_sheet container with the sheet drawable, loaded with no theme.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                bottomSheet?.background = ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.inspirational_bottom_sheet_background,
                    null)

        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The content view's parent is the sheet container. BottomSheetBehavior.from throws
        // IllegalArgumentException if that view has no BottomSheetBehavior in CoordinatorLayout
        // params. Setting STATE_EXPANDED on every start opens the sheet fully rather than at its
        // peek height.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consumes back presses while the sheet's view is alive
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal, for example after the find-my-holiday click, sets the same false state again;
        // repeating it leaves the value unchanged.
        inspirationalSearchViewModel.setSearchFieldBottomSheetState(false)
    }

    override fun fcpLeavingDateSelected(fcpScheduleModel: FCPScheduleModel) {
        TODO("Not yet implemented")
    }

    override fun findMyHolidaySelected(searchUrl: String, currentHolidayType: Int) {
        // This and the following relaying overrides pass their arguments unchanged to
        // searchPanelListenerfromfragment and add no behavior of their own.
        searchPanelListenerfromfragment.findMyHolidaySelected(searchUrl,currentHolidayType)
    }

    override fun clearDepartureAndDestinationField(resetDestinationOnly: Boolean)
    {
        // The resetDestinationOnly flag is passed as given; the choice of which fields to clear is
        // left to the receiving listener.
        searchPanelListenerfromfragment.clearDepartureAndDestinationField(resetDestinationOnly)
    }

    override fun clearCalendarAndNightField() {
        searchPanelListenerfromfragment.clearCalendarAndNightField()
    }

    override fun leavingDateSelected(leavingDate: LocalDate) {
        searchPanelListenerfromfragment.leavingDateSelected(leavingDate)
    }

    override fun leavingDurationSelected(leavingDuration: HashSet<String>) {
        searchPanelListenerfromfragment.leavingDurationSelected(leavingDuration)
    }

    override fun guestRoomSelected(guestRooms: ArrayList<GuestRoom>, guestParams: String) {
        searchPanelListenerfromfragment.guestRoomSelected(guestRooms,guestParams)
    }

    override fun departureSelected(airports: HashSet<String>, airportName: HashSet<String>,
                                   destinationCodes: HashSet<String>) {
        // All three sets are handed over as the same instances, so changes the receiver makes to
        // them are seen by the caller.
        searchPanelListenerfromfragment.departureSelected(airports,airportName,destinationCodes)
    }

    override fun departureChanged() {
        searchPanelListenerfromfragment.departureChanged()
    }

    override fun destinationsSelected(customDestinationModel: CustomDestinationModel) {
        searchPanelListenerfromfragment.destinationsSelected(customDestinationModel)
    }

    override fun destinationAndAirportCode(hashMap: HashMap<String, String>) {
        // The map is passed by reference without copying.
        searchPanelListenerfromfragment.destinationAndAirportCode(hashMap)
    }

    override fun setHotelSearchQuery(query: String) {
        searchPanelListenerfromfragment.setHotelSearchQuery(query)

    }

    override fun destinationHotelSelected(hotel: HotelDetails) {
        searchPanelListenerfromfragment.destinationHotelSelected(hotel)
    }

    override fun isHotelSearch(isHotelSearch: Boolean) {
        searchPanelListenerfromfragment.isHotelSearch(isHotelSearch)

    }

    override fun durationNightsSelected(nights: Int) {
        // The night count is relayed without range checks, so zero or negative values reach the
        // receiver as given.
        searchPanelListenerfromfragment.durationNightsSelected(nights)

    }

    override fun updateSearchPanelFields(searchData: SearchData) {
        TODO("Not yet implemented")
    }
}
