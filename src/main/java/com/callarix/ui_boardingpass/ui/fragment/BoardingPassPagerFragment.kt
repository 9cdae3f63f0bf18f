/*
 * Shows one booking's boarding passes in a ViewPager2 and sends each pass button tap to the right
 * screen. onViewCreated reads the booking reference from the arguments and asks the view model to
 * load the passes. It then observes the view model's data to build the adapter, show or hide the
 * busy dialog, and refresh single items. The adapter calls back through ButtonClickListener:
 * onButtonClick picks a destination by passenger count, onEnterNumberClick loads booking data and
 * posts an OpenPLF event, and sendBoardingPassImpression stores the inbound and outbound counts.
 * Those counts, the booking reference and bookingStateEvent are fields shared by these callbacks,
 * so until an impression arrives, clicks and navigation carry counts of 0.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.callarix.base.utils.LiveNetworkMonitor
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.Flights
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.BusyDialogMode
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.FragmentBoardingPassPagerBinding
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassAdapter
import com.callarix.ui_boardingpass.viewmodel.DataUpdater
import com.callarix.ui_boardingpass.utils.BoardingPassManager
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Acts as the adapter's ButtonClickListener: the list observer passes this fragment to each
 * adapter it builds, so the adapter's taps and impressions reach the methods below.
 */
@AndroidEntryPoint
class BoardingPassPagerFragment :
    Hilt_BoardingPassPagerFragment<BoardingPassViewModel, FragmentBoardingPassPagerBinding>(),
    BoardingPassAdapter.ButtonClickListener {

    /**
     * Built in onViewCreated from the binding's included views and null before that, so every use
     * goes through a safe call.
     */
    private var busyDialog: BusyDialog? = null
    private var boardingPassAdapter: BoardingPassAdapter? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private val viewModel: BoardingPassViewModel by viewModels()

    /**
     * Replaced on each non-null list emission with a one-element list; onButtonClick indexes it
     * with the pager's current item.
     */
    private var boardingPassDataList: List<BoardingPassData> = emptyList()
    /**
     * Taken from the "booking_ref" argument in onViewCreated, or empty if that key is missing;
     * used for analytics brand lookup and the PLF events.
     */
    private var bookingReference = ""
    private var journeyType = ""
    /**
     * These two counts are written only by sendBoardingPassImpression and passed to every
     * navigation target and click event.
     */
    private var inboundCount = 0
    private var outboundCount = 0
    /**
     * Derived once in onViewCreated from the stored booking's state and sent with every analytics
     * event and navigation.
     */
    private var bookingStateEvent = ""
    /**
     * Reset to -1 on every onResume.
     */
    var lastVisibleScreen = -1


    override fun onButtonClick(
        position: Int,
        isInbound: Boolean,
        boardingPassData: BoardingPassData
    ) {
        // When the "plfRollback" pref is true, an inbound tap shows an alert instead of
        // navigating, with its title and message read from prefs and string resources as defaults;
        // outbound taps always take the else branch.
        if (SharedPrefUtils.getPref(
                "plfRollback",
                false
            ) && isInbound
        ) {
            Jet2AlertDialog.showInternetNotAvailablePopup(
                requireContext(),
                SharedPrefUtils.getPref(
                    "plfAlertTitle",
                    getString(R.string.app_name)
                )!!,
                SharedPrefUtils.getPref(
                    "plfAlertMessage",
                    getString(R.string.boarding_passes_not_available)
                )!!,
                R.string.ok
            ) { _, _ ->
            }
        } else {
            // Assigned in exactly one branch of the passenger-count chain below before navigating.
            var directions: NavDirections
            val boardingPassPassengers = BoardingPassPassengers()
            val flights = Flights()
            // Copies every flight of the current page into a Flights list so asFlightDataItem can
            // convert them; position then indexes both the converted list and the raw flights, so
            // it must be a valid flight index on that page.
            for (i in 0 until boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].flights!!.size) {
                boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].flights!!.let { flights.add(it[i]) }
            }

            // Counts the passengers on the tapped flight; the !! throws if that flight has no
            // passenger list.
            val passSize: Int =
                boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].flights!![position].passengers?.size!!
            // Copies each passenger of the tapped flight into the argument for the image screen; a
            // null passenger entry throws at the !!.
            for (i in 0 until boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].flights!![position].passengers!!.size) {
                boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].flights!![position].passengers!![i]!!.let { passenger ->
                    boardingPassPassengers.add(
                        passenger
                    )
                }
            }
            // Get the Passenger Selection count to match with the maxPassengerSize for show appropriate dialog
            val passengerSelectionData =
                BoardingPassManager.getInstance(requireContext()).getPassengerSelection(
                    boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].bookingId
                )
            // Number of passengers already selected for this booking, used below only when the
            // flight has more than 8 passengers.
            val count = passengerSelectionData.count
            // The holiday type stored in flow storage wins; the pass data's own type is used only
            // when no stored booking or type is found.
            val holidayTypeForFlowStorage = BookingProvider.getBookingByBookingReference(boardingPassData.bookingId)?.holidayType
            val flightDataItem = flights.asFlightDataItem()[position].apply {
                holidayType = holidayTypeForFlowStorage ?: getHolidayType(boardingPassData.holidayType)
            }
            // Examples: passSize 10 with count 3 goes to MaxPassengersExceeded, passSize 10 with
            // count 0 goes to MaxPassengerSelection, passSize 0 goes to NoBoardingPass, and
            // passSize 1 to 8 (8 included) goes to the image screen with the passenger list.
            if (count > 0 && passSize > 8) {
                // !isInbound is passed as the outbound flag; if holidayType is null, the brand
                // argument becomes the text "null" because toString is called on a null value.
                directions =
                    BoardingPassPagerFragmentDirections.actionBoardingPassPagerFragmentToMaxPassengersExceededFragment(
                        flightDataItem,
                        boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].bookingId,
                        boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].bookingSurname,
                        !isInbound,
                        flightDataItem.holidayType?.brandName.toString(),
                        outboundCount,
                        inboundCount,
                        "boarding_passes_page",
                        "",
                        "",
                        bookingStateEvent
                    )
            } else if (passSize > 8) {
                directions =
                    BoardingPassPagerFragmentDirections.actionBoardingPassPagerFragmentToMaxPassengerSelectionFragment(
                        flightDataItem,
                        boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].bookingId,
                        boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].bookingSurname,
                        !isInbound,
                        flightDataItem.holidayType?.brandName.toString(),
                        outboundCount,
                        inboundCount,
                        bookingStateEvent
                    )
            } else if (passSize == 0) {
                directions =
                    BoardingPassPagerFragmentDirections.actionBoardingPassPagerFragmentToNoBoardingPassFragment()
            } else {
                directions =
                    BoardingPassPagerFragmentDirections.actionBoardingPassPagerFragmentToBoardingPassImageFragment(
                        boardingPassPassengers,
                        flightDataItem,
                        boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].bookingId,
                        boardingPassDataList[viewBinding?.vpBoardingPass!!.currentItem].bookingSurname,
                        !isInbound,
                        flightDataItem.holidayType?.brandName.toString(),
                        outboundCount,
                        inboundCount,
                        bookingStateEvent
                    )
            }
            // The click event is sent before navigating, labelled by the tapped direction.
            if (!isInbound) {
                trackClickEvent("going_out", "going_out_passes")
            } else {
                trackClickEvent(
                    "coming_back",
                    "coming_back_passes"
                )
            }
            findNavController().navigate(directions)

        }

    }

    /**
     * Flight holiday types load flight booking data and other types load general booking data.
     * Each call removes the earlier observers on that data before adding a new one, so repeated
     * taps leave one observer, which posts OpenPLF when data arrives.
     */
    override fun onEnterNumberClick(boardingPassData: BoardingPassData) {
        if (getHolidayType(boardingPassData.holidayType) is HolidayType.Flight) {
            viewModel.getFlightBookingDataByBookingRef(boardingPassData.bookingId)
            viewModel.flightBookingData.removeObservers(viewLifecycleOwner)
            viewModel.flightBookingData.observe(viewLifecycleOwner) { response ->
                response?.bookingReference?.run {
                    // An empty reference in the response falls back to the fragment's
                    // bookingReference; a null reference posts nothing.
                    val reference = if (this.isEmpty()) bookingReference
                    else this
                    postOpenPlfEvent(
                        reference,
                        getString(R.string.string_placeholder),
                        AnalyticsUtils.getBrandNameByBookingRef(reference)
                    )
                }
            }
        } else {
            viewModel.getBookingDataByBookingRef(boardingPassData.bookingId)
            viewModel.bookingData.removeObservers(viewLifecycleOwner)
            viewModel.bookingData.observe(viewLifecycleOwner) { response ->
                // This version's use case gives the stored booking, or null (no success flag, brand or message).
                if (response != null) {
                    postOpenPlfEvent(
                        boardingPassData.bookingId,
                        getString(R.string.string_placeholder),
                        AnalyticsUtils.getBrandNameByBookingRef(boardingPassData.bookingId)
                    )
                }
            }
        }
    }

    /**
     * Writes the reference back into the fragment arguments under "booking_ref", so a later
     * onViewCreated on this instance reads it, and posts OpenPLF with the format resource filled
     * in with the brand argument.
     */
    private fun postOpenPlfEvent(
        bookingReferenceParam: String?,
        format: String,
        argument: String?
    ) {
        arguments?.putString("booking_ref", bookingReferenceParam)
        EventBus.getDefault().post(
            SharedEvents.OpenPLF(
                String.format(format, argument),
                bookingReferenceParam
            )
        )
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_boarding_pass_pager
    }

    /**
     * The screen name is sent again on every start, including returns from the pass screens.
     */
    override fun onStart() {
        super.onStart()
        firebaseAnalyticsHelper.sendScreenName(
            requireActivity(),
            "Mobile Boarding Passes - pass pager"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pending bindings are run first, then the view model is bound and the busy dialog is
        // wrapped around the binding's indicator views.
        viewBinding?.apply {
            executePendingBindings()
            viewModel = this@BoardingPassPagerFragment.viewModel
            this@BoardingPassPagerFragment.busyDialog =
                BusyDialog(busyDialog.busyIndicator, busyDialog.pulseProgressBar)
        }
        arguments?.also {
            bookingReference = it.getString("booking_ref", "")
        }
        // The load is requested before the observers below attach; the booking state is looked up
        // with the same reference.
        viewModel.getBoardingPassListData(bookingReference)
        val booking = BookingProvider.getBookingByBookingReference(bookingReference)
        bookingStateEvent =
            BookingProvider.getBookingStateForEvent(booking?.bookingState)
        viewModel.boardingPassList.observe(
            viewLifecycleOwner
        ) {
            // A null value keeps the existing adapter; each non-null value builds a new adapter
            // and sets it on the pager.
            if (it != null) {
                // This version's view model loads the one booking's passes: they are the pager's one page.
                boardingPassDataList = listOf(it)
                boardingPassAdapter = BoardingPassAdapter(requireContext(), boardingPassDataList, this, getHolidayType(it.holidayType))
                viewBinding?.vpBoardingPass?.adapter = boardingPassAdapter
            }
        }
        viewModel.showProgress.observe(
            viewLifecycleOwner
        ) { showDialog: Boolean ->
            if (showDialog) {
                busyDialog?.setMode(BusyDialogMode.VISIBLE, getString(R.string.loading))
            } else {
                busyDialog?.setMode(BusyDialogMode.GONE)
            }
        }
        // Replaces the item at the given position in the current adapter; nothing happens until an
        // adapter exists.
        viewModel.dataUpdater.observe(
            viewLifecycleOwner
        ) { data: DataUpdater ->
            boardingPassAdapter?.updateItemAtPosition(data.itemPosition, data.boardingPassData)
        }
        // Whenever a scroll settles and the "plf_config_status" pref is true, callPLFStatus
        // replaces the network observer.
        viewBinding?.vpBoardingPass?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if ((state == ViewPager2.SCROLL_STATE_IDLE) && SharedPrefUtils.getPref(
                        "plf_config_status",
                        false
                    )
                ) {
                    callPLFStatus()
                }
            }
        })

        AdobeEventHelper.sendScreenEvent("boarding_passes")
        viewModel.fetchCanUseSamsungWalletApi()
    }

    private fun callPLFStatus() {
        // Each call replaces this view's network observer, bound to the view lifecycle. An event is
        // posted whenever the network is reported available while the fragment is visible.
        LiveNetworkMonitor.getInstance(requireContext()).removeObservers(viewLifecycleOwner)
        LiveNetworkMonitor.getInstance(requireContext()).observe(
            viewLifecycleOwner
        ) { isAvailable ->
            // Only react while the fragment is shown
            if (isAvailable == true && isVisible) {
                postOpenPlfEvent(
                    bookingReference,
                    getString(R.string.string_placeholder),
                    AnalyticsUtils.getBrandNameByBookingRef(bookingReference)
                )
            }
        }
    }

    /**
     * Marks this page as current in prefs on every resume and resets lastVisibleScreen.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref(
            "current_page_name",
            "boarding_pass_page"
        )
        lastVisibleScreen = -1
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { }
        handler.postDelayed(runnable, 50L)
    }

    /**
     * Stores the counts and journey type for later clicks and navigation, then sends an Impression
     * event whose action is the text "null".
     */
    override fun sendBoardingPassImpression(
        journeyType: String,
        inBoundCount: Int,
        outBoundCount: Int
    ) {
        inboundCount = inBoundCount
        outboundCount = outBoundCount
        this@BoardingPassPagerFragment.journeyType = journeyType
        firebaseAnalyticsHelper.sendBoardingPassPageEvent(
            "Impression",
            AnalyticsUtils.getBrandNameByBookingRef(bookingReference),
            SharedPrefUtils.getPref("boarding_passes_page_redirect", "")
                .toString(),
            "null",
            bookingReference,
            this@BoardingPassPagerFragment.journeyType,
            outboundCount,
            inboundCount,
            bookingStateEvent
        )
    }

    /**
     * Same event shape as the impression but of type "Click"; the journeyType parameter shadows
     * the field, so the given value is sent rather than the stored one.
     */
    fun trackClickEvent(journeyType: String, action: String) {
        firebaseAnalyticsHelper.sendBoardingPassPageEvent(
            "Click",
            AnalyticsUtils.getBrandNameByBookingRef(bookingReference),
            SharedPrefUtils.getPref("boarding_passes_page_redirect", "")
                .toString(),
            action,
            bookingReference,
            journeyType,
            outboundCount,
            inboundCount,
            bookingStateEvent
        )
    }

    /**
     * Records this page as the last one in prefs before the superclass pause runs.
     */
    override fun onPause() {
        SharedPrefUtils.putPref(
            "last_page_name",
            "boarding_pass_page"
        )
        super.onPause()
    }
}
