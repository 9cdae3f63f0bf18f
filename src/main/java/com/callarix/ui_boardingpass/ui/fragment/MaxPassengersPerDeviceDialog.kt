/*
 * Shows a bottom sheet telling the user how many passengers' boarding passes one device can hold,
 * tints its OK button by brand, and sends analytics events for it. Booking values come from the
 * secondary constructor or, when the system recreates the sheet through the no-argument
 * constructor, from the arguments of the passenger selection page in the same fragment manager
 * during onAttach. onViewCreated then reads the holiday type, fills the texts and logs an
 * impression. A tap on OK logs a click and a selection-page impression, then closes the sheet.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2TextView
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.utils.BoardingPassConstants

import unnamed.BottomSheetExpandListener

class MaxPassengersPerDeviceDialog() :
    BottomSheetDialogFragment(),
    View.OnClickListener {
    var bookingRef: String? = null
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var outBoundCountValue: Int = 0
    var inBoundCountValue: Int = 0
    lateinit var bookingState: String

    /**
     * Sets every booking field, including firebaseAnalyticsHelper, so the isInitialized check in
     * onAttach skips the lookup.
     */
    constructor(
        bookingRef: String?,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        outBoundCountValue: Int,
        inBoundCountValue: Int,
        bookingState: String,
    ) : this() {
        this.bookingRef = bookingRef
        this.firebaseAnalyticsHelper = firebaseAnalyticsHelper
        this.outBoundCountValue = outBoundCountValue
        this.inBoundCountValue = inBoundCountValue
        this.bookingState = bookingState
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system re-creates the sheet without arguments after a turn or a restore; it then takes
        // them from the passenger selection page behind it, which was opened with them.
        if (!::firebaseAnalyticsHelper.isInitialized) {
            // first() throws if no MaxPassengerSelectionFragment is among the parent manager's
            // fragments, so the sheet must be shown from that page's fragment manager.
            val page = parentFragmentManager.fragments.filterIsInstance<MaxPassengerSelectionFragment>().first()
            val pageArgs = MaxPassengerSelectionFragmentArgs.fromBundle(page.requireArguments())
            bookingRef = pageArgs.bookingRef
            firebaseAnalyticsHelper = page.firebaseAnalyticsHelper
            outBoundCountValue = pageArgs.outBoundCount
            inBoundCountValue = pageArgs.inBoundCount
            bookingState = pageArgs.bookingState
        }
    }

    /**
     * Stays null when the sheet has no arguments, and the button then gets the Beach colour.
     */
    var holidayType: HolidayType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.setOnShowListener(BottomSheetExpandListener())
        return inflater.inflate(R.layout.fragment_dialog_max_passengers, container)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing CurrentHolidayType entry falls back to the Flight brand name, so the
            // Flight colour is used.
            val brandName = it.getString("CurrentHolidayType", HolidayType.Flight.brandName)
            holidayType = getHolidayTypeByBrandName(brandName)
        }

        // Passenger limit shown in the dialog texts
        val title = view.findViewById<Jet2TextView>(R.id.tvMaxPassengersTitle)
        title.text = getString(R.string.large_passenger_boarding_pass, BoardingPassConstants.MAX_PASSENGERS_PER_DEVICE)

        val tvMaxPassengersFirstline = view.findViewById<Jet2TextView>(R.id.tvMaxPassengersFirstline)
        tvMaxPassengersFirstline.text = getString(R.string.max_passengers_dialog_text1, BoardingPassConstants.MAX_PASSENGERS_PER_DEVICE)
        view.findViewById<View>(R.id.btnMaxPsgOk).setOnClickListener(this)

        // Any type other than Flight, including null, takes the Beach colour.
        val brandColor =
            if (holidayType is HolidayType.Flight) {
                HolidayType.Flight.brandColor
            } else {
                HolidayType.Beach.brandColor
            }

        // Runs after onAttach has set firebaseAnalyticsHelper, so the lateinit field is ready
        // here; the page is sent as the text "null".
        trackBoardingPassSelection("Impression", "passengers_selection_limit_popup", "null")
        view.findViewById<View>(R.id.btnMaxPsgOk).backgroundTintList =
            ContextCompat.getColorStateList(view.context, brandColor)
    }

    /**
     * Every event carries the same current page, previous page, booking reference and passenger
     * counts; only the event type, selection and page differ between calls.
     */
    fun trackBoardingPassSelection(
        eventType: String,
        selection: String,
        page: String,
    ) {
        firebaseAnalyticsHelper.sendBoardingPassSelectionEvent(
            eventType,
            AnalyticsUtils.getBrandNameByBookingRef(bookingRef),
            selection,
            "boarding_passes_page",
            page,
            bookingRef.toString(),
            outBoundCountValue,
            inBoundCountValue,
            bookingState,
            "boarding_passes_selection_page",
        )
    }

    /**
     * The click is logged before the return impression for the selection page, and only then does
     * dismiss() close the sheet.
     */
    override fun onClick(v: View) {
        trackBoardingPassSelection("Click", "ok", "boarding_passes_selection_page")
        trackBoardingPassSelection("Impression", "boarding_passes_selection", "null")
        dismiss()
    }
}
