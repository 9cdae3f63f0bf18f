/*
 * Shows a screen for bookings with more passengers than one device may hold, where the user picks
 * which passengers' boarding passes to keep here. onViewCreated reads the navigation arguments,
 * then loads this booking's stored BoardingPassSelection from BoardingPassManager. It fills the
 * header texts and hands that same selection object to the list adapter. Taps on list rows come
 * back through onPassengerSelected, which changes the shared selection and refreshes the counter
 * and the Continue button. Continue saves the selection under the booking reference, sends an
 * analytics event and then navigates on with the collected values.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_utils.RecyclerListSelectorSeparator
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.FragmentBoardingPassSelectPassengerBinding
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassSelectPassengerAdapter
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassSelectPassengerAdapter.PassengerSelectionListener
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_boardingpass.utils.BoardingPassManager
import com.callarix.ui_boardingpass.utils.BoardingPassSelection
import com.callarix.ui_boardingpass.viewmodel.BoardingPassPassengerViewModel
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DelayedResumeRunnable2
import javax.inject.Inject

@AndroidEntryPoint
class MaxPassengerSelectionFragment :
    Hilt_MaxPassengerSelectionFragment<BoardingPassViewModel, FragmentBoardingPassSelectPassengerBinding>(),
    PassengerSelectionListener {
    private val viewModel: BoardingPassPassengerViewModel by viewModels()
    private var boardingPassManager: BoardingPassManager? = null
    private var surname: String? = null
    private var bookingRef: String? = null
    private var flightDataItem: FlightDataItem? = null
    private var selectedPassengerCount: Int = 0
    private var outbound: Boolean = false
    /**
     * One selection object is shared by this fragment, the adapter and BoardingPassManager. It is
     * set in onViewCreated, and the callbacks below assume it is already non-null.
     */
    private var passengerSelection: BoardingPassSelection? = null
    /**
     * The outbound and inbound counts come from the arguments and are only passed on, to the
     * analytics event and to the next screen.
     */
    private var outBoundCount: Int = 0
    private var inBoundCount: Int = 0

    @Inject lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var holidayType: String = ""
    /**
     * These three strings hold counts and state in text form so they can be sent as analytics
     * parameters and as navigation arguments.
     */
    var selectedPassCount: String = ""
    var remainingPassCount: String = ""
    var bookingState: String = ""

    override fun getLayoutId() = R.layout.fragment_boarding_pass_select_passenger

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Acts only when the requested state differs from the current membership, so a repeated
     * callback for the same state changes nothing.
     */
    override fun onPassengerSelected(passenger: BoardingPassPassenger?, isSelected: Boolean) {
        if (isSelected != passengerSelection!!.containsPassenger(passenger!!)) {
            if (isSelected) {
                // If the selection already holds MAX_PASSENGERS_PER_DEVICE passengers, the add is
                // skipped, but the counter and button below are still refreshed.
                if (passengerSelection!!.count < BoardingPassConstants.MAX_PASSENGERS_PER_DEVICE) {
                    passengerSelection!!.addPassenger(passenger)
                }
            } else {
                passengerSelection!!.removePassenger(passenger)
            }
            selectedPassengerCount = passengerSelection!!.count
            // The string format gets the selected count and then the size of the whole passenger
            // list, and the result is parsed as HTML.
            viewBinding?.tvSelected?.text =
                HtmlCompat.fromHtml(String.format(getString(R.string.select_passenger_n_of_n_boarding_pass), selectedPassengerCount, flightDataItem?.passengers?.size), HtmlCompat.FROM_HTML_MODE_LEGACY)
            selectedPassCount = selectedPassengerCount.toString()
            var totalPassCount = flightDataItem?.passengers?.size
            // For example, with 10 passengers and 4 selected, 6 remain. If the passenger list is
            // null, the result is null and the string becomes "null".
            var remainingPassenger = totalPassCount?.minus(selectedPassengerCount)
            remainingPassCount = remainingPassenger.toString()
            // Continue stays disabled until at least one passenger is selected.
            viewBinding?.btnContinue?.isEnabled = selectedPassengerCount > 0
        }
    }

    private fun onContinueClicked() {
        firebaseAnalyticsHelper.sendBoardingPassMAXPAXSelectionEvent("Click", AnalyticsUtils.getBrandNameByBookingRef(bookingRef),
            "continue", "boarding_passes_page", "boarding_passes_page", bookingRef.toString(), selectedPassCount, remainingPassCount, outBoundCount, inBoundCount, bookingState)
        // The selection is saved before navigating, so a later getPassengerSelection call for the
        // same booking reference returns this choice.
        boardingPassManager?.saveBoardingPassSelection(bookingRef!!, passengerSelection!!)
        val args = Bundle()
        args.putParcelable("flightDataItem", flightDataItem)
        args.putString("bookingRef", bookingRef)
        args.putString("surname", surname)
        args.putString("selectedPassCount", selectedPassCount)
        args.putString("remainingPassCount", remainingPassCount)
        args.putInt("outBoundCount", outBoundCount)
        args.putInt("inBoundCount", inBoundCount)
        args.putString("bookingState", bookingState)
        args.putString("pageRef", "boarding_passes_selection_page")
        args.putBoolean("outbound", outbound)
        args.putString("holidayType", holidayType)
        findNavController().navigate(R.id.maxPassengersExceededFragment, args)
    }

    /**
     * Each resume posts a DelayedResumeRunnable2 to the main looper with a 50 ms delay.
     */
    override fun onResume() {
        super.onResume()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(DelayedResumeRunnable2(), 50)
    }

    /**
     * The screen name is sent on every start, not only on the first creation.
     */
    override fun onStart() {
        super.onStart()
        firebaseAnalyticsHelper.sendScreenName(
            requireActivity(),
            "Mobile Boarding Passes - 8plus passengers"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            executePendingBindings()
            setViewModel(this@MaxPassengerSelectionFragment.viewModel)
        }
        // The manager must be set and handed to the view model before the selection is read from
        // it further down.
        boardingPassManager = BoardingPassManager.getInstance(requireContext())
        viewModel.setPassengerManager(boardingPassManager)
        // Each field is read only when arguments exist; otherwise the fields keep their defaults,
        // and bookingRef stays null.
        arguments?.let {
            flightDataItem = MaxPassengerSelectionFragmentArgs.fromBundle(it).flightDataItem
            bookingRef = MaxPassengerSelectionFragmentArgs.fromBundle(it).bookingRef
            surname = MaxPassengerSelectionFragmentArgs.fromBundle(it).surname
            outbound = MaxPassengerSelectionFragmentArgs.fromBundle(it).outbound
            holidayType = MaxPassengerSelectionFragmentArgs.fromBundle(it).holidayType
            outBoundCount = MaxPassengerSelectionFragmentArgs.fromBundle(it).outBoundCount
            inBoundCount = MaxPassengerSelectionFragmentArgs.fromBundle(it).inBoundCount
            bookingState = MaxPassengerSelectionFragmentArgs.fromBundle(it).bookingState
        }
        val maxPassengers = BoardingPassConstants.MAX_PASSENGERS_PER_DEVICE


        // The stored selection is keyed by booking reference. The adapter setup below throws if
        // this returns null.
        passengerSelection = boardingPassManager?.getPassengerSelection(bookingRef)
        selectedPassengerCount = passengerSelection?.count ?: 0
        selectedPassCount = selectedPassengerCount.toString()
        remainingPassCount = flightDataItem?.passengers?.size?.minus(selectedPassengerCount).toString()
        viewBinding?.apply {
            tvBookingReference.text =
                String.format(getString(R.string.booking_reference_boarding_pass), bookingRef)
            tvMessage.text =
                String.format(getString(R.string.large_passenger_boarding_pass_note), maxPassengers)
            tvMessageInfo.text =
                String.format(getString(R.string.large_passenger_boarding_pass), maxPassengers)
            tvSelected.text =
                HtmlCompat.fromHtml(String.format(getString(R.string.select_passenger_n_of_n_boarding_pass), selectedPassengerCount, flightDataItem?.passengers?.size), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A Flight holiday type gets the Flight brand colour, and every other type falls back
            // to the Beach colour.
            val colorRes = when (getHolidayTypeByBrandName(holidayType)) {
                is HolidayType.Flight -> {
                    HolidayType.Flight.brandColor
                }
                else -> {
                    HolidayType.Beach.brandColor
                }
            }
            btnContinue.backgroundTintList =
                ContextCompat.getColorStateList(btnContinue.context, colorRes)
        }
        // The dialog opens only when a stored selection exists and is empty. A null selection
        // compares unequal to 0, so no dialog is shown in that case.
        if (passengerSelection?.count == 0) {
            val dialog = MaxPassengersPerDeviceDialog(bookingRef,firebaseAnalyticsHelper, outBoundCount, inBoundCount, bookingState)
            val bundle = Bundle()
            // The dialog receives the holiday type through its arguments and the other values
            // through its constructor.
            bundle.putString("CurrentHolidayType", holidayType)
            dialog.arguments = bundle
            dialog.show(parentFragmentManager, "max_pax_dialog")
        }
        val layoutManager = LinearLayoutManager(context)
        viewBinding?.rvPassengerList?.layoutManager = layoutManager
        // The adapter gets the same selection, the per-device limit and this fragment as listener,
        // so row taps call onPassengerSelected.
        val adapter = BoardingPassSelectPassengerAdapter(
            flightDataItem, passengerSelection!!, maxPassengers, this
        )
        viewBinding?.rvPassengerList?.adapter = adapter
        // The decorator receives one grey colour, the badge colour twice, and the adapter.
        viewBinding?.rvPassengerList?.addItemDecoration(
            RecyclerListSelectorSeparator(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.booking_border_grey
                ),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.boarding_pass_badge_color
                ),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.boarding_pass_badge_color
                ),
                adapter
            )
        )
        // The initial button state follows the restored count, matching the rule in
        // onPassengerSelected.
        viewBinding?.btnContinue?.isEnabled = selectedPassengerCount > 0
        viewBinding?.btnContinue?.setOnClickListener {
            onContinueClicked()
        }
    }
}
