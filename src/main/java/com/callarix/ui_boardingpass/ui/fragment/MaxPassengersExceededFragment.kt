/*
 * Shows how many boarding passes a booking's stored passenger selection covers for one flight leg
 * and how many remain to share, then offers three ways onward: change the selection, view the
 * selected passes, or share the rest. onViewCreated reads the navigation arguments and loads the
 * stored selection from BoardingPassManager. It computes the selected and remaining counts,
 * matches flight passengers to the stored names and fills the layout. onResume and each click send
 * analytics events built from the same fields. The fragment lifecycle runs onViewCreated before
 * onResume, so the counts that onResume reports are already set.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.FragmentMaxPassengersExceededBinding
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassManager
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.PostResumeRunnable
import unnamed.StringJoiner

/**
 * Holds the arguments and computed counts in mutable fields so that onResume and the click
 * listeners, which run later, report the same values that were shown on screen.
 */
@AndroidEntryPoint
class MaxPassengersExceededFragment :
    Hilt_MaxPassengersExceededFragment<BoardingPassViewModel, FragmentMaxPassengersExceededBinding>() {
    private var surname: String? = null
    private var flightDataItem: FlightDataItem? = null
    private var bookingRef: String? = null
    private var holidayType: String = ""
    /**
     * Kept as the strings received in the arguments and only forwarded to the share dialog; the
     * on-screen numbers come from the Int fields below instead.
     */
    private var selectedPassCount: String = ""
    private var remainingPassCount: String = ""
    private var outBoundCount = 0
    private var inBoundCount = 0
    private var outbound = false
    private var pageRef: String = ""
  /**
   * Set in onViewCreated from the stored selection: selectedCount is the number of stored names,
   * and remainingCount is the flight's passenger count minus that.
   */
  private var selectedCount = 0
  private var remainingCount = 0
  private var bookingState: String = ""
  @Inject
  lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
  override fun getLayoutId(): Int = R.layout.fragment_max_passengers_exceeded
  private val viewModel: BoardingPassViewModel by viewModels()
  override fun getViewModel(): BaseViewModel = viewModel
  /**
   * Filled with the flight passengers that match the stored selection and handed as a Parcelable
   * to the boarding pass image screen.
   */
  private val passengers = BoardingPassPassengers()

  override fun onResume() {
    super.onResume()

    // bookingRef.toString() sends the text "null" if no reference was passed in the arguments.
    val brand = AnalyticsUtils.getBrandNameByBookingRef(bookingRef)
    val state = if (outbound) "going_out" else "coming_back"
        firebaseAnalyticsHelper.sendSeeBoardingPassEvent(
      action = "Impression",
            brand = brand,
      label = "see_and_share_boarding_passes",
      pageReferral = pageRef,
      pageRedirect = "null",
            bookingRef = bookingRef.toString(),
        journeyType = state,
      selectedPassCount = selectedCount,
      remainingPassCount = remainingCount,
      outboundCount = outBoundCount,
      inboundCount = inBoundCount,
      hpbsState = bookingState
    )

        // Posts PostResumeRunnable to the main thread 50 ms after the impression event is sent.
        Handler(Looper.getMainLooper()).postDelayed(PostResumeRunnable(), 50)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.executePendingBindings()
        viewBinding?.viewModel = viewModel
        // With no arguments, every field keeps its default, and the bookingRef!! below then
        // throws.
        arguments?.let {
            outbound = MaxPassengersExceededFragmentArgs.fromBundle(it).outbound
            flightDataItem = MaxPassengersExceededFragmentArgs.fromBundle(it).flightDataItem
            bookingRef = MaxPassengersExceededFragmentArgs.fromBundle(it).bookingRef
            surname = MaxPassengersExceededFragmentArgs.fromBundle(it).surname
            holidayType = MaxPassengersExceededFragmentArgs.fromBundle(it).holidayType
            viewBinding?.flightDataItem = flightDataItem
            viewBinding?.reference = bookingRef
            selectedPassCount = MaxPassengersExceededFragmentArgs.fromBundle(it).selectedPassCount
            remainingPassCount =
                MaxPassengersExceededFragmentArgs.fromBundle(it).remainingPassCount
            outBoundCount = MaxPassengersExceededFragmentArgs.fromBundle(it).outBoundCount
            inBoundCount = MaxPassengersExceededFragmentArgs.fromBundle(it).inBoundCount
            bookingRef = MaxPassengersExceededFragmentArgs.fromBundle(it).bookingRef
            pageRef = MaxPassengersExceededFragmentArgs.fromBundle(it).pageRef
            bookingState = MaxPassengersExceededFragmentArgs.fromBundle(it).bookingState
        }
        // Cleared first so that a recreated view does not append the same passengers a second
        // time.
        passengers.clear()
        val boardingPassManager = BoardingPassManager.getInstance(requireContext())
        // Requires a non-null booking reference; a missing one throws NullPointerException here.
        val data = boardingPassManager.getPassengerSelection(bookingRef!!)
        val selectedCount = data.count
        val maxPassengersSelection = flightDataItem?.passengers?.size
        // The local outboundCount is the remaining count, not the outBoundCount field. For
        // example, 5 flight passengers with 3 stored names gives 2. A missing flightDataItem or
        // passenger list throws at the !!.
        val outboundCount = (maxPassengersSelection!! - selectedCount).toInt()
        val flightData = flightDataItem?.passengers
        // The this. prefix is needed because the locals share the fields' names; without it these
        // lines would assign the locals to themselves.
        this.selectedCount = selectedCount
        this.remainingCount = outboundCount
    // Keep the flight's passengers whose full name is in the stored selection
    if (flightData != null) {
      // Each passenger's name is joined from title, first name and last name and compared for
      // exact equality with every stored string. A name stored twice adds that passenger twice.
      for (i in flightData.indices) {
        val fullName = StringJoiner.join(
                        flightData[i]?.title,
          flightData[i]?.firstName,
          flightData[i]?.lastName
                    )
        for (j in data.passengers.indices) {
                        if (fullName == data.passengers[j]) {
                            passengers.add(flightData[i]!!)
                        }
                    }
                }
            }
        viewBinding?.let { binding ->
      if (outbound) {
        context?.let {
                    Glide.with(it).load(R.drawable.airplane_departing_blue).into(viewBinding?.ivFlightDetailsLogo!!)
                }
                viewBinding?.tvFlightDirection?.text = context?.getString(R.string.going_out)
                viewBinding?.tvFlightDetails?.text =
                    StringFormatUtils.capitalize(flightDataItem?.departureName!!) + " to " + flightDataItem?.destinationName
            } else {
                context?.let {
                    Glide.with(it).load(R.drawable.airplane_returning_blue).into(viewBinding?.ivFlightDetailsLogo!!)
                }
                viewBinding?.tvFlightDirection?.text = context?.getString(R.string.coming_back)
                viewBinding?.tvFlightDetails?.text =
                    flightDataItem?.departureName + " to " + StringFormatUtils.capitalize(flightDataItem?.destinationName!!)
            }
      // Both texts format their count into a string resource: the selected count for passes on
      // this phone and the remaining count for passes to share.
      binding.txtPasses.text =
                getString(R.string.max_passenger_phone_passes, selectedCount)
      binding.txtShareRemainPass.text =
                getString(R.string.max_passenger_share_passes, outboundCount)
            binding.tvFlightDepart.text = flightDataItem?.formattedDeptTime
            binding.tvFlightArrive.text = flightDataItem?.formattedArrivalTime
            binding.tvFlightId.text = flightDataItem?.flightId
            binding.tvSelectCount.text = "$selectedCount"
            binding.tvRemainCount.text = "$outboundCount"
            // The plural form of the share button label is chosen by the remaining count, so 1 and
            // 2 can give different wording.
            binding.btnSharePass.text =
                resources.getQuantityString(R.plurals.share_remaining_passes_plurals, outboundCount)
            // Only HolidayType.Flight gets the flight brand colour. Any other type, including a
            // null flightDataItem, falls back to the Beach colour.
            val brand = if (binding.flightDataItem?.holidayType is HolidayType.Flight
            ) HolidayType.Flight.brandColor else HolidayType.Beach.brandColor
            binding.btnSharePass.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), brand)
            // Opens the passenger selection screen. holidayType here comes from the flight item's
            // brandName, or "" if there is none, instead of from the argument field used by the
            // other two actions.
            binding.txtChangePasses.setOnClickListener {
                val brand = AnalyticsUtils.getBrandNameByBookingRef(bookingRef)
                firebaseAnalyticsHelper.sendBoardingPassSelectionEvent(
                  action = "Impression",
                        brand = brand,
                  label = "boarding_passes_selection",
                  pageReferral = "boarding_passes_page",
                  pageRedirect = "null",
                        bookingRef = bookingRef.toString(),
                    outboundCount = outBoundCount,
                inboundCount = inBoundCount,
                hpbsState = bookingState,
                page = "boarding_passes_selection_page"
                    )
                // A raw Bundle is used instead of generated directions, so key names and value
                // types are not checked at compile time.
                val bundle = Bundle()
                bundle.putParcelable("flightDataItem", flightDataItem)
                bundle.putString("bookingRef", bookingRef)
                bundle.putString("surname", surname)
                bundle.putString("holidayType", flightDataItem?.holidayType?.brandName ?: "")
                bundle.putBoolean("outbound", outbound)
                bundle.putInt("outBoundCount", outBoundCount)
                bundle.putInt("inBoundCount", inBoundCount)
                bundle.putString("bookingState", bookingState)
                findNavController().navigate(R.id.maxPassengerSelectionFragment, bundle)
            }
            // Sends a click event and opens the boarding pass image screen with the matched
            // passengers from onViewCreated.
            binding.btnViewBoardingPasses.setOnClickListener {
                val brand = AnalyticsUtils.getBrandNameByBookingRef(bookingRef)
                val state = if (outbound) "going_out" else "coming_back"
                // These locals copy the Int fields so the event reports the same counts that the
                // screen displays.
                val selectedCount = this.selectedCount
                val remainingCount = this.remainingCount
                firebaseAnalyticsHelper.sendSeeBoardingPassEvent(
                  action = "Click",
                        brand = brand,
                  label = "see_boarding_passes",
                  pageReferral = pageRef,
                  pageRedirect = "boarding_passes",
                        bookingRef = bookingRef.toString(),
                    journeyType = state,
                    selectedPassCount = selectedCount,
                    remainingPassCount = remainingCount,
                    outboundCount = outBoundCount,
                    inboundCount = inBoundCount,
                hpbsState = bookingState
                    )
                // This is the only destination that receives the matched passengers collection.
                val bundle = Bundle()
                bundle.putParcelable("passengers", passengers)
                bundle.putParcelable("flightDataItem", flightDataItem)
                bundle.putString("bookingRef", bookingRef)
                bundle.putString("surname", surname)
                bundle.putString("holidayType", holidayType)
                bundle.putBoolean("outbound", outbound)
                bundle.putInt("outBoundCount", outBoundCount)
                bundle.putInt("inBoundCount", inBoundCount)
                bundle.putString("bookingState", bookingState)
                findNavController().navigate(R.id.boardingPassImageFragment, bundle)
            }
            // Sends a share click event and opens ShareBoardingPassDialog, passing it the string
            // counts received in the arguments rather than the counts computed here.
            binding.btnSharePass.setOnClickListener {
                val brand = AnalyticsUtils.getBrandNameByBookingRef(bookingRef)
                val state = if (outbound) "going_out" else "coming_back"
                val selectedCount = this.selectedCount
                val remainingCount = this.remainingCount
                firebaseAnalyticsHelper.sendSeeBoardingPassEvent(
                  action = "Click",
                        brand = brand,
                  label = "share_boarding_passes",
                  pageReferral = pageRef,
                  pageRedirect = "share_booking_modal",
                        bookingRef = bookingRef.toString(),
                    journeyType = state,
                    selectedPassCount = selectedCount,
                    remainingPassCount = remainingCount,
                    outboundCount = outBoundCount,
                    inboundCount = inBoundCount,
                hpbsState = bookingState
                    )
                val bundle = Bundle()
                bundle.putParcelable("flightDataItem", flightDataItem)
                bundle.putString("bookingRef", bookingRef)
                bundle.putString("surname", surname)
                bundle.putString("selectedPassCount", selectedPassCount)
                bundle.putString("remainingPassCount", remainingPassCount)
                bundle.putInt("outBoundCount", outBoundCount)
                bundle.putInt("inBoundCount", inBoundCount)
                bundle.putString("bookingState", bookingState)
                // pageRef and outbound are forwarded so the dialog can carry on the same referral
                // and journey direction.
                bundle.putString("pageRef", pageRef)
                bundle.putBoolean("outbound", outbound)
                bundle.putString("holidayType", holidayType)
                // The dialog is shown through parentFragmentManager under a fixed tag, and its
                // arguments are set before show is called.
                val bottomSheetDialog = ShareBoardingPassDialog()
                bottomSheetDialog.arguments = bundle
                bottomSheetDialog.show(parentFragmentManager, "ShareBoardingPassDialog")

            }
        }
    }

}
