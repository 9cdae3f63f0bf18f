/*
 * Shows a booking's outbound and inbound flight cards on a home-screen tab. It reads the current
 * booking once, then sets the status chips, live-update links, boarding-pass, check-in and
 * change-flight buttons from the booking state and the per-direction check-in codes. Separate
 * coroutines collect the outbound and inbound live-flight data from the shared FlightsViewModel.
 * Each stores the latest response in a field and redraws its card through updateLiveFlightStatus,
 * which fills in times, dates, colours and a tappable prompt. Taps post SharedEvents on EventBus,
 * navigate to the boarding-pass screen or open LiveFlightBottomSheetFragment, and most of them,
 * like each change-flight button refresh, send a page_view event through sendPageViewEvent.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.Flights
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.liveFlightUpdates.FlightDetails
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.FlightTimeComparison
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2TextView
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.viewmodel.FlightsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import unnamed.LiveFlightUpdatesCollector

/**
 * The base class is parameterised with the view model and binding types; getViewModel hands it the
 * activity-scoped flightsViewModel rather than a fragment-scoped one.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class FlightsTabFragment :
    Hilt_FlightsTabFragment<FlightsViewModel, FlightsTabFragmentBinding>(),
    ChildPageAnalytics {

    /**
     * Activity-scoped, so the same instance is shared with the hosting activity and outlives this
     * fragment's view; the flight data, change-flight data and boarding-pass count all come from
     * here.
     */
    internal val flightsViewModel by activityViewModels<FlightsViewModel>()
    /**
     * Fragment-scoped, and used only in onViewCreated to read the current booking.
     */
    private val bookingProviderViewModel by viewModels<BookingProviderViewModel>()
    /**
     * Set once in onViewCreated and stays null before that; every null-safe read in this class
     * then yields null, for example "page" becomes your_holiday_flights_tab. It is internal
     * because the companion's updateCheckInCardVisibility reads it through its frag parameter.
     */
    internal var singleAppBooking: SingleAppBooking? = null
    /**
     * Snapshot of the booking state taken in onViewCreated; only getChangeFlightTrackingAction
     * reads it.
     */
    private var currentBookingState: BookingState? = null
    /**
     * Empty until the boardingPassList observer fires, and then always a one-item list. While it
     * is empty, onViewBoardingPassesClick falls through to OpenViewBoardingPassPage instead of the
     * in-app pass screen.
     */
    private var boardingPassDataList: List<BoardingPassData> = listOf()
    /**
     * Starts as a default instance, so the status texts read in onViewCreated fall back to "On
     * time" unless this was replaced earlier. It is internal so it can be written from outside the
     * class; updateLiveFlightStatus reads its link text, link flag and error message.
     */
    internal var liveFlightUpdateModel = LiveFlightUpdateDataModel()
    /**
     * Never null: the outbound collector replaces it only with non-null responses, so a null
     * emission keeps the previous value. updateFlightDateText, the live-updates label and the
     * impression label read it.
     */
    private var outboundFlightUpdate: LiveFlightUpdateResponseItem =
        LiveFlightUpdateResponseItem()
    /**
     * Inbound counterpart of outboundFlightUpdate, filled by flightsTabCoroutine in the same way.
     */
    private var inboundFlightUpdate: LiveFlightUpdateResponseItem =
        LiveFlightUpdateResponseItem()
    private var isCancelBottomSheetOpen: Boolean = false
    /**
     * Defaults to "hpbs_homepage" in onViewCreated and is overwritten by sendEvent; click events
     * send "" while it is null.
     */
    var pageReferral: String? = null

    /**
     * Field-injected by Hilt; being lateinit, any sendPageViewEvent call before injection would
     * throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun getLayoutId(): Int = R.layout.flights_tab_fragment

    /**
     * Posts ShowBottomNav every time the tab resumes, so the bottom navigation is requested again
     * whenever this tab returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs once per view creation. The booking must be read before the view model calls, because
     * they take its holiday type and reference. Static visibility is set first, then observers and
     * collectors are attached, and the click listeners are wired last.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageReferral = "hpbs_homepage"
        // Giving the binding the view model and a lifecycle owner lets the layout's data-binding
        // expressions observe the view model's LiveData and refresh themselves.
        viewBinding?.flightViewModel = flightsViewModel
        viewBinding?.lifecycleOwner = this
        // Read once; the rest of the fragment works from this snapshot and from the view model,
        // not from a fresh lookup.
        singleAppBooking = bookingProviderViewModel.getCurrentBooking()
        currentBookingState = singleAppBooking?.bookingState
        flightsViewModel.handleTheme(singleAppBooking?.holidayType)
        flightsViewModel.loadLatestBooking()
        flightsViewModel.determineBoardingPassCount(
            true, singleAppBooking?.bookingReference
        )
        // toString() on a nullable reference yields the text "null" when there is no booking
        // reference, so the view model always receives a non-null string.
        flightsViewModel.getBoardingPassListData(singleAppBooking?.bookingReference.toString())
        flightsViewModel.loadLiveFlightConfigData()

        // repeatOnLifecycle(STARTED) cancels this collection when the view stops and restarts it
        // on start. collectLatest drops an unfinished redraw when a newer value arrives. A null
        // emission still reaches updateLiveFlightStatus, which hides the status chip.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                flightsViewModel.lastOutboundFlightData.collectLatest { response ->
                    response?.let { outboundFlightUpdate = it }
                    updateLiveFlightStatus(response, isApiError = false, isOutbound = true)
                }
            }
        }
        val isFlightBooking = singleAppBooking?.holidayType == HolidayType.Flight
        // A null result here makes flightDepartureHour null, which keeps the check-in card hidden
        // in updateCheckInCardVisibility.
        val flightUtcDate =
            DateUtils.convertStringToDate(singleAppBooking?.departDate, "yyyy-MM-dd'T'HH:mm:ss")

        // Holiday bookings take the inbound local departure time from the holiday flight summary,
        // and flight-only bookings take it from the inbound flight. Despite the name, both sources
        // are local times parsed with the same zone-less pattern.
        val returnUtcDate: Date? = if (singleAppBooking?.holidayType != HolidayType.Flight) {
            DateUtils.convertStringToDate(
                singleAppBooking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        } else {
            DateUtils.convertStringToDate(
                singleAppBooking?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }

        // Null whenever the date is null; updateCheckInCardVisibility shows the card only for a
        // non-null hour of 6 or more.
        val flightDepartureHour = flightUtcDate?.let { DateUtils.getHoursToDeparture(it) }
        val inBoundDepartureHour = returnUtcDate?.let { DateUtils.getHoursToDeparture(it) }
        // Each direction's status is fetched separately for codes 2, 3 and 1 below. A single
        // status value can match only one code, so at most one of the three flags per direction is
        // true.
        val isCheckedInSuccess =
            BookingProvider.getOutBoundCheckedInStatus(singleAppBooking) == 2
        val isCheckedInSuccessReturn =
            BookingProvider.getInboundCheckedInStatus(singleAppBooking) == 2

        val isCheckInCompletedOB =
            BookingProvider.getOutBoundCheckedInStatus(singleAppBooking) == 3
        val isCheckInCompletedIB =
            BookingProvider.getInboundCheckedInStatus(singleAppBooking) == 3

        val isOpenForCheckInOB =
            BookingProvider.getOutBoundCheckedInStatus(singleAppBooking) == 1
        val isOpenForCheckInIB =
            BookingProvider.getInboundCheckedInStatus(singleAppBooking) == 1

        // First pass sets the status chips and live-update links by booking state. States not
        // listed here, such as WelcomeHome or a null state, keep the layout's defaults.
        // updateLiveFlightStatus later overrides chip visibility from the live response.
        when (singleAppBooking?.bookingState) {
            BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                viewBinding?.outBoundItem?.mcFlightStatus?.visibility = View.GONE
                viewBinding?.inBoundItem?.mcFlightStatus?.visibility = View.GONE
                viewBinding?.outBoundItem?.txtLiveUpdates?.visibility = View.GONE
                viewBinding?.inBoundItem?.txtLiveUpdates?.visibility = View.GONE
            }

            // Only the outbound chip is shown before travel, but both live-update links are shown.
            // The chip text falls back to "On time" while the model has no on-time text.
            BookingState.TravelImminent -> {
                viewBinding?.outBoundItem?.mcFlightStatus?.visibility = View.VISIBLE
                viewBinding?.inBoundItem?.mcFlightStatus?.visibility = View.GONE
                viewBinding?.outBoundItem?.txtLiveUpdates?.visibility = View.VISIBLE
                viewBinding?.inBoundItem?.txtLiveUpdates?.visibility = View.VISIBLE
                viewBinding?.outBoundItem?.tvFlightStatus?.text =
                    liveFlightUpdateModel.flightStatusOnTime ?: "On time"
            }

            // Once travelling or in resort, every chip and link is hidden, and so is the outbound
            // hours row.
            BookingState.InResort, BookingState.OnTrip -> {
                viewBinding?.outBoundItem?.mcFlightStatus?.visibility = View.GONE
                viewBinding?.inBoundItem?.mcFlightStatus?.visibility = View.GONE
                viewBinding?.outBoundItem?.txtLiveUpdates?.visibility = View.GONE
                viewBinding?.inBoundItem?.txtLiveUpdates?.visibility = View.GONE
                viewBinding?.outBoundItem?.txtFlightHours?.visibility = View.GONE
            }

            // Mirror of TravelImminent for the return leg: the inbound chip is shown, the outbound
            // hours row hidden, and both links shown.
            BookingState.DayOfReturn -> {
                viewBinding?.outBoundItem?.mcFlightStatus?.visibility = View.GONE
                viewBinding?.inBoundItem?.mcFlightStatus?.visibility = View.VISIBLE
                viewBinding?.outBoundItem?.txtLiveUpdates?.visibility = View.VISIBLE
                viewBinding?.inBoundItem?.txtLiveUpdates?.visibility = View.VISIBLE
                viewBinding?.outBoundItem?.txtFlightHours?.visibility = View.GONE
                viewBinding?.inBoundItem?.tvFlightStatus?.text =
                    liveFlightUpdateModel.flightStatusOnTime ?: "On time"
            }

            else -> {}
        }

        // Only flight-only bookings toggle the inbound card, hiding it when the view model has no
        // inbound trip flight (a one-way trip). Holiday bookings keep the layout's visibility.
        if (isFlightBooking) {
            if (flightsViewModel.inboundTripFlightBooking != null) {
                viewBinding?.inBoundItem?.root?.visibility = View.VISIBLE
            } else {
                viewBinding?.inBoundItem?.root?.visibility = View.GONE
            }
        }

        // Second pass sets the check-in card and the boarding-pass and change-flight buttons. Each
        // travelling state ends with exactly one updateCheckInCardVisibility call, which has the
        // last word on the check-in card.
        when (singleAppBooking?.bookingState) {
            // Both states hide every action. The two expired-button expressions are equivalent,
            // each showing the button only for WelcomeHome.
            BookingState.PreDeparture, BookingState.WelcomeHome -> {

                viewBinding?.cardCheckInOpen?.visibility = View.GONE
                viewBinding?.outBoundItem?.btnChangeFlightTime?.visibility = View.GONE
                viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.outBoundItem?.btnBoardingPassesExpired?.visibility =
                    if (singleAppBooking?.bookingState == BookingState.WelcomeHome) View.VISIBLE else View.GONE
                viewBinding?.inBoundItem?.btnChangeFlightTime?.visibility = View.GONE
                viewBinding?.inBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.btnBoardingPassesExpired?.visibility =
                    if (singleAppBooking?.bookingState != BookingState.WelcomeHome) View.GONE else View.VISIBLE
            }

            // When the outbound leg is checked in (code 2 or 3), the filled outbound button and
            // the bordered inbound button are shown. The check-in card is then judged by outbound
            // rules.
            BookingState.InsidePreDeparture, BookingState.TravelImminent -> {
                if (isCheckInCompletedOB || isCheckedInSuccess) {
                    viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.VISIBLE
                    viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility = View.VISIBLE
                }
                updateCheckInCardVisibility(
                    isFlightBooking,
                    this,
                    isOpenForCheckInOB,
                    isCheckedInSuccess,
                    flightDepartureHour,
                    isOpenForCheckInIB,
                    isCheckedInSuccessReturn,
                    inBoundDepartureHour,
                    true
                )
            }

            // After departure, the outbound pass buttons depend on how long ago the flight left,
            // and the check-in card follows inbound rules (isOutbound false).
            BookingState.InResort -> {
                viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.btnBoardingPassesExpired?.visibility = View.GONE
                val calculatedUtcDate =
                    DateUtils.convertStringToDate(singleAppBooking?.departDate, "yyyy-MM-dd'T'HH:mm:ss")
                val flightDateInMillis = calculatedUtcDate?.time
                val currentDateTime = System.currentTimeMillis()
                // 86400000 ms is 24 hours. For example, with departDate at 10:00 and now 11:00 the
                // next day, 25 hours have passed, so the expired button replaces View boarding
                // passes. Both buttons stay hidden while outbound check-in is open (code 1), and
                // an unparseable departDate goes to the not-expired branch.
                if (flightDateInMillis != null && (currentDateTime - flightDateInMillis) >= 86400000L) {
                    viewBinding?.outBoundItem?.btnBoardingPassesExpired?.setViewVisibleOrGone(
                        !isOpenForCheckInOB
                    )
                    viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                } else {
                    viewBinding?.outBoundItem?.btnViewBoardingPasses?.setViewVisibleOrGone(
                        !isOpenForCheckInOB
                    )
                    viewBinding?.outBoundItem?.btnBoardingPassesExpired?.visibility = View.GONE
                }
                // The inbound filled button is only ever shown here, never hidden, so it keeps any
                // visibility the layout gave it.
                if (isCheckInCompletedIB || isCheckedInSuccessReturn) {
                    viewBinding?.inBoundItem?.btnViewBoardingPasses?.visibility = View.VISIBLE
                }
                updateCheckInCardVisibility(
                    isFlightBooking,
                    this,
                    isOpenForCheckInOB,
                    isCheckedInSuccess,
                    flightDepartureHour,
                    isOpenForCheckInIB,
                    isCheckedInSuccessReturn,
                    inBoundDepartureHour,
                    false
                )
            }

            // Same steps as the InResort branch, including the 24-hour expiry test and inbound
            // check-in rules.
            BookingState.OnTrip -> {
                viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.btnBoardingPassesExpired?.visibility = View.GONE
                val calculatedUtcDate =
                    DateUtils.convertStringToDate(singleAppBooking?.departDate, "yyyy-MM-dd'T'HH:mm:ss")
                val flightDateInMillis = calculatedUtcDate?.time
                val currentDateTime = System.currentTimeMillis()
                if (flightDateInMillis != null && (currentDateTime - flightDateInMillis) >= 86400000L) {
                    viewBinding?.outBoundItem?.btnBoardingPassesExpired?.setViewVisibleOrGone(
                        !isOpenForCheckInOB
                    )
                    viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                } else {
                    viewBinding?.outBoundItem?.btnViewBoardingPasses?.setViewVisibleOrGone(
                        !isOpenForCheckInOB
                    )
                    viewBinding?.outBoundItem?.btnBoardingPassesExpired?.visibility = View.GONE
                }
                if (isCheckInCompletedIB || isCheckedInSuccessReturn) {
                    viewBinding?.inBoundItem?.btnViewBoardingPasses?.visibility = View.VISIBLE
                }

                updateCheckInCardVisibility(
                    isFlightBooking,
                    this,
                    isOpenForCheckInOB,
                    isCheckedInSuccess,
                    flightDepartureHour,
                    isOpenForCheckInIB,
                    isCheckedInSuccessReturn,
                    inBoundDepartureHour,
                    false
                )
            }

            // Same steps as the InResort branch again, for the day of return.
            BookingState.DayOfReturn -> {
                viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
                viewBinding?.inBoundItem?.btnBoardingPassesExpired?.visibility = View.GONE

                val calculatedUtcDate =
                    DateUtils.convertStringToDate(singleAppBooking?.departDate, "yyyy-MM-dd'T'HH:mm:ss")
                val flightDateInMillis = calculatedUtcDate?.time
                val currentDateTime = System.currentTimeMillis()
                if (flightDateInMillis != null && (currentDateTime - flightDateInMillis) >= 86400000L) {
                    viewBinding?.outBoundItem?.btnBoardingPassesExpired?.setViewVisibleOrGone(
                        !isOpenForCheckInOB
                    )
                    viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
                } else {
                    viewBinding?.outBoundItem?.btnViewBoardingPasses?.setViewVisibleOrGone(
                        !isOpenForCheckInOB
                    )
                    viewBinding?.outBoundItem?.btnBoardingPassesExpired?.visibility = View.GONE
                }
                if (isCheckInCompletedIB || isCheckedInSuccessReturn) {
                    viewBinding?.inBoundItem?.btnViewBoardingPasses?.visibility = View.VISIBLE
                }

                updateCheckInCardVisibility(
                    isFlightBooking,
                    this,
                    isOpenForCheckInOB,
                    isCheckedInSuccess,
                    flightDepartureHour,
                    isOpenForCheckInIB,
                    isCheckedInSuccessReturn,
                    inBoundDepartureHour,
                    false
                )
            }

            else -> {}
        }

        // Every "changed" row starts hidden. updateFlightStatusViews and its helpers show a row
        // only when the live data differs from the schedule.
        listOf(
            viewBinding?.outBoundItem?.txtFlightToChangeDestination,
            viewBinding?.inBoundItem?.txtFlightToChangeDestination,
            viewBinding?.outBoundItem?.txtFlightFromChangeDate,
            viewBinding?.inBoundItem?.txtFlightFromChangeDate,
            viewBinding?.outBoundItem?.txtFlightToChangeDate,
            viewBinding?.inBoundItem?.txtFlightToChangeDate,
            viewBinding?.outBoundItem?.txtFlightFromChangeTime,
            viewBinding?.inBoundItem?.txtFlightFromChangeTime,
            viewBinding?.outBoundItem?.txtFlightToChangeTime,
            viewBinding?.inBoundItem?.txtFlightToChangeTime
        ).forEach { it?.visibility = View.GONE }


        // The four setters receive the display names for both cards' from and to labels. The same
        // call is repeated in updateFlightDescriptions.
        CommonUtility.applyTerminalToFlightDisplayNames(
            singleAppBooking?.holidayType,
            flightsViewModel.outboundTripFlightBooking,
            flightsViewModel.inboundTripFlightBooking,
            // The tree's helper hands the airport names with their terminals (its rows have no terminal view).
            { name -> viewBinding?.outBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.outBoundItem?.txtFlightTo?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightTo?.text = name })


        // Emissions from either change-flight source re-run updateChangeFlightButtons, which also
        // sends an Impression event each time, so one event is sent per emission.
        flightsViewModel.flightChangeData.observe(viewLifecycleOwner) {
            updateChangeFlightButtons()
        }

        flightsViewModel.tripFlightChangeData.observe(viewLifecycleOwner) {
            updateChangeFlightButtons()
        }
        // The lambda parameter shadows the field, so this. is needed to assign the field; a null
        // emission leaves the previous list in place.
        flightsViewModel.boardingPassList.observe(viewLifecycleOwner) { boardingPassDataList ->
            boardingPassDataList?.let {
                // The view model holds the booking's pass data: kept as a one-item list.
                this.boardingPassDataList = listOf(it)
            }

        }
        // The emitted summary is ignored. Each emission re-attaches the whole-card taps, which
        // open boarding passes just like the buttons.
        flightsViewModel.flightSummary.observe(viewLifecycleOwner) {
            viewBinding?.outBoundItem?.root?.setOnClickListener {
                onViewBoardingPassesClick(isOutbound = true)
            }
            viewBinding?.inBoundItem?.root?.setOnClickListener {
                onViewBoardingPassesClick(isOutbound = false)
            }
        }


        // Three collectors share the view lifecycle scope. The report loader pauses below STARTED,
        // while the inbound and config collectors use CREATED and keep running while the view is
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch(block = flightsLiveUpdateLoader())
        viewLifecycleOwner.lifecycleScope.launch(block = flightsTabCoroutine())
        viewLifecycleOwner.lifecycleScope.launch(block = liveFlightUpdatesCoroutine())

        // Set up all click listeners
        setupClickListeners(null)
    }

    /**
     * Called through ChildPageAnalytics. It stores pageRef so later click events carry it, and
     * labels the impression from the latest outbound update.
     */
    override fun sendEvent(pageRef: String) {
        pageReferral = pageRef
        sendPageViewEvent(
            action = "Impression",
            label = getChangeFlightTrackingAction(outboundFlightUpdate),
            journeyType = getJourneyTypeForTracking(),
            pageReferral = pageRef
        )
    }

    /**
     * Returns a suspend block for launch rather than launching itself. Only index 1 of a non-empty
     * report is used, and a null entry there is skipped.
     */
    private fun flightsLiveUpdateLoader(): suspend CoroutineScope.() -> Unit {
        return {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flightsViewModel.flightLiveUpdateBookingReport.collectLatest { finalArray ->
                    if (finalArray.isNotEmpty()) {
                        finalArray[1]?.let { data ->

                            flightsViewModel.updateSubHomepageToLptm(
                                singleAppBooking,
                                data
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Inbound counterpart of the outbound collector in onViewCreated, but bound to CREATED, so it
     * also updates the card while the view is stopped.
     */
    private fun flightsTabCoroutine(): suspend CoroutineScope.() -> Unit {
        return {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flightsViewModel.lastInboundFlightData.collectLatest { response ->
                    response?.let { inboundFlightUpdate = it }
                    updateLiveFlightStatus(response, isApiError = false, isOutbound = false)
                }
            }
        }
    }

    /**
     * The loaded config goes to LiveFlightUpdatesCollector: it stores the model, shows the tab's
     * bottom text, the status chips' and live-updates links' texts, and re-runs setupClickListeners
     * with it. The first call in onViewCreated passes null, so until the config loads, the
     * live-updates and status-chip taps open no bottom sheet; the live-updates links still send
     * their analytics event.
     */
    private fun liveFlightUpdatesCoroutine(): suspend CoroutineScope.() -> Unit {
        return {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The collector receives the fragment itself so it can reach the fragment's
                // internal members. collect rather than collectLatest lets each config be handled
                // in full.
                flightsViewModel.liveFlightStatusConfig.collect(LiveFlightUpdatesCollector(this@FlightsTabFragment))
            }
        }
    }

    private fun restartRefreshTimer(message: String) {
        val lastRefreshed = DateUtils.formatToLastRefreshedDisplay(Date())
        viewBinding?.tvRefreshMsg?.visibility = View.VISIBLE
        viewBinding?.tvRefreshMsg?.text = "$message $lastRefreshed"
    }

    /**
     * May run more than once, and each setOnClickListener call replaces the view's previous
     * listener. The parameter shadows the field of the same name, so the live-update and chip taps
     * use the model from the latest call here, not the field.
     */
    internal fun setupClickListeners(liveFlightUpdateModel: LiveFlightUpdateDataModel?) {
        viewBinding?.cardCheckInOpen?.setOnClickListener {
            openManageBooking()
        }

        // The filled and bordered variants of each direction's boarding-pass button share one
        // handler.
        viewBinding?.outBoundItem?.btnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(true)
        }
        viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(true)
        }
        viewBinding?.inBoundItem?.btnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(false)
        }
        viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(false)
        }

        // Opens the change-flight page, then reports the same URL that postChangeFlightWebView
        // chose: trip change data for flight bookings, regular change data otherwise. A missing
        // URL is simply left out of the event.
        viewBinding?.inBoundItem?.btnChangeFlightTime?.setOnClickListener {
            postChangeFlightWebView()
            // Track analytics event
            val holidayType = singleAppBooking?.holidayType
            val urlChangeFlight = if (holidayType == HolidayType.Flight) {
                flightsViewModel.tripFlightChangeData.value?.redirectUrl
            } else {
                flightsViewModel.flightChangeData.value?.redirectUrl
            }

            sendPageViewEvent(
                action = "Click",
                label = "change_flight_available",
                redirectUrl = urlChangeFlight,
                journeyType = "coming_back",
                pageReferral = pageReferral ?: ""
            )
        }
        // Similar for Outbound Change Flight Button
        viewBinding?.outBoundItem?.btnChangeFlightTime?.setOnClickListener {
            // Outbound twin of the inbound handler, differing only in the "going_out" journey
            // type.
            postChangeFlightWebView()
            // Track analytics event
            val holidayType = singleAppBooking?.holidayType
            val urlChangeFlight = if (holidayType == HolidayType.Flight) {
                flightsViewModel.tripFlightChangeData.value?.redirectUrl
            } else {
                flightsViewModel.flightChangeData.value?.redirectUrl
            }

            sendPageViewEvent(
                action = "Click",
                label = "change_flight_available",
                redirectUrl = urlChangeFlight,
                journeyType = "going_out",
                pageReferral = pageReferral ?: ""
            )
        }

        // getMessageCount returns a string. For example, "2" gives the label live_updates_2, and
        // an empty string gives plain live_updates. The bottom sheet opens only when a model was
        // passed in.
        viewBinding?.inBoundItem?.txtLiveUpdates?.setOnClickListener {
            val label = if (flightsViewModel.getMessageCount(
                    inboundFlightUpdate
                ).isNotEmpty()
            ) "live_updates_${
                flightsViewModel.getMessageCount(
                    inboundFlightUpdate
                )
            }" else "live_updates"

            // Track analytics for inbound live updates
            sendPageViewEvent(
                action = "Click",
                redirectUrl = "travel_assistant_page",
                label = label,
                journeyType = "coming_back",
                pageReferral = pageReferral ?: ""
            )


            // Show bottom sheet for inbound
            liveFlightUpdateModel?.let { model ->
                showLiveFlightBottomSheet(model, isOutbound = false)
            }
        }

        // Outbound Live Updates Click
        viewBinding?.outBoundItem?.txtLiveUpdates?.setOnClickListener {
            // Outbound version of the label: with getMessageCount giving "3", the label is
            // live_updates_3.
            val label =
                if (flightsViewModel.getMessageCount(outboundFlightUpdate).isNotEmpty()
                ) "live_updates_${
                    flightsViewModel.getMessageCount(
                        outboundFlightUpdate
                    )
                }" else "live_updates"

            // Track analytics for outbound live updates
            sendPageViewEvent(
                action = "Click",
                label = label,
                redirectUrl = "travel_assistant_page",
                journeyType = "going_out",
                pageReferral = pageReferral ?: ""
            )

            // Show bottom sheet for outbound
            liveFlightUpdateModel?.let { model ->
                showLiveFlightBottomSheet(model, isOutbound = true)
            }
        }

        // Inbound Flight Status Click
        viewBinding?.inBoundItem?.mcFlightStatus?.setOnClickListener {
            // A chip tap opens the sheet only when setupClickListeners was given a model, and
            // unlike the link taps it sends no analytics event.
            liveFlightUpdateModel?.let { model ->
                showLiveFlightBottomSheet(model, isOutbound = false)
            }
        }

        // Outbound Flight Status Click
        viewBinding?.outBoundItem?.mcFlightStatus?.setOnClickListener {
            liveFlightUpdateModel?.let { model ->
                showLiveFlightBottomSheet(model, isOutbound = true)
            }
        }
    }


    /**
     * Trade bookings open the trade home URL and return at once, so they send no analytics. Other
     * bookings pick the flight or holiday URL by holiday type.
     */
    private fun openManageBooking() {
        if (singleAppBooking?.isTradeBooking == true) {
            EventBus.getDefault().post(
                SharedEvents.OpenMMBAutoLogin(
                    redirectUrl = BoardingPassConstants.MMB_TRADE_HOME_URL,
                    bookingReference = singleAppBooking?.bookingReference
                )
            )
            // Leaving here skips the online_check_in_open event below.
            return
        } else {
            if (singleAppBooking?.holidayType == HolidayType.Flight) {
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        redirectUrl = BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                        bookingReference = singleAppBooking?.bookingReference,
                        isflightMMB = true
                    )
                )
            } else {
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        redirectUrl = BoardingPassConstants.MMB_DIRECT_HOME_URL,
                        bookingReference = singleAppBooking?.bookingReference
                    )
                )
            }
        }

        // Track analytics
        val redirectUrl = BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL

        // The reported redirect is FLIGHT_MMB_DIRECT_HOME_URL for both flight and holiday
        // bookings, whatever URL was opened above.
        sendPageViewEvent(
            action = "Click",
            label = "online_check_in_open",
            redirectUrl = redirectUrl,
            pageReferral = pageReferral ?: ""
        )
    }

    /**
     * Flight bookings post the trip change URL with the flag true, and holiday bookings post the
     * regular change URL with false. Nothing is posted while the chosen data or its redirectUrl is
     * null.
     */
    private fun postChangeFlightWebView() {
        val holidayType = singleAppBooking?.holidayType

        if (holidayType == HolidayType.Flight) {
            // Use trip flight change URL
            val tripFlightChangeUrl = flightsViewModel.tripFlightChangeData.value
            if (tripFlightChangeUrl != null) {
                tripFlightChangeUrl.redirectUrl?.let { redirectUrl ->
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            redirectUrl,
                            true
                        )
                    )
                }
            }
        } else {
            // Use regular flight change URL
            val flightChangeUrl = flightsViewModel.flightChangeData.value
            if (flightChangeUrl != null) {
                flightChangeUrl.redirectUrl?.let { redirectUrl ->
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            redirectUrl,
                            false
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Shows the check-in card only when the chosen direction is open (code 1) or checked in
         * (code 2), the booking allows check-in, and departure is at least 6 hours away. For
         * example, an open, allowed flight 5 hours out hides the card and 6 hours shows it.
         * Holiday bookings use one booking-wide allowed flag for both directions.
         */
        fun updateCheckInCardVisibility(
            isFlightBooking: Boolean,
            frag: FlightsTabFragment,
            isOpenForCheckInOB: Boolean,
            isCheckedInSuccess: Boolean,
            flightDepartureHour: Int?,
            isOpenForCheckInIB: Boolean,
            isCheckedInSuccessReturn: Boolean,
            inBoundDepartureHour: Int?,
            isOutbound: Boolean
        ) {
            val allowedToCheckIn = if (isFlightBooking) {
                // Flight-only bookings read the per-flight allowed flag; a missing flight or flag
                // counts as not allowed.
                if (isOutbound) frag.singleAppBooking?.flightBookingData?.getOutboundFlight()?.checkIn?.allowed == true else frag.singleAppBooking?.flightBookingData?.getInboundFlight()?.checkIn?.allowed == true
            } else {
                frag.singleAppBooking?.holidayBookingData?.checkInStatus?.checkInAllowed == true
            }

            if (isOutbound) {
                if (!isOpenForCheckInOB && !isCheckedInSuccess) {
                    frag.viewBinding?.cardCheckInOpen?.setViewVisibleOrGone(false)
                } else if (!allowedToCheckIn) {
                    frag.viewBinding?.cardCheckInOpen?.setViewVisibleOrGone(false)
                } else {
                    frag.viewBinding?.cardCheckInOpen?.setViewVisibleOrGone(
                        flightDepartureHour != null && flightDepartureHour >= 6)
                }
            } else {
                if (!isOpenForCheckInIB && !isCheckedInSuccessReturn) {
                    frag.viewBinding?.cardCheckInOpen?.setViewVisibleOrGone(false)
                } else if (!allowedToCheckIn) {
                    frag.viewBinding?.cardCheckInOpen?.setViewVisibleOrGone(false)
                } else {
                    frag.viewBinding?.cardCheckInOpen?.setViewVisibleOrGone(
                        inBoundDepartureHour != null && inBoundDepartureHour >= 6)
                }
            }
        }

        /**
         * An extension on a nullable View, so a missing binding or view is a no-op. Living in the
         * companion, it can be used unqualified inside the fragment.
         */
        fun View?.setViewVisibleOrGone(isVisible: Boolean) {
            this?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * txtTime holds the scheduled time and txtChangeTime the replacement. For example, with
         * isSameTime false, status "Delayed" and newTime "14:30", the old time is struck through
         * and "14:30" shown. A null newTime shows scheduleTime instead, and a null isSameTime
         * counts as unchanged.
         */
        fun applyFlightTimeText(
            txtTime: Jet2TextView?, txtChangeTime: Jet2TextView?, isSameTime: Boolean?, newTime: String?,
            isTBC: Boolean?, flightStatus: String?, scheduleTime: String?) {
            // The first matching branch wins, so TBC or "Next info" takes precedence over a
            // changed time. When no branch matches, the strike-through is cleared and the
            // change time hidden.
            when {

                // equals on a nullable String returns false for null, so a missing status falls
                // through instead of throwing.
                isTBC == true || flightStatus.equals("Next info") -> {
                    txtTime?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                    txtChangeTime?.visibility = View.VISIBLE
                    txtChangeTime?.text = "TBC"
                }

                isSameTime == false && flightStatus != "Cancelled" -> {
                    // Apply strikethrough + delayed/updated info
                    txtTime?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                    txtChangeTime?.visibility = View.VISIBLE
                    txtChangeTime?.text = if (flightStatus == "Next info") "TBC" else newTime ?: scheduleTime
                }

                // Reached for every Cancelled status that is not TBC, whether or not the time
                // changed, because the branch above excludes Cancelled.
                flightStatus.equals("Cancelled") -> {
                    txtTime?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                    txtChangeTime?.visibility = View.GONE
                }

                else -> {
                    // The card views receive every emission, so the flag must be cleared here;
                    // otherwise a strike-through from an earlier update would stay.
                    txtTime?.let { it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                    txtChangeTime?.visibility = View.GONE
                }
            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun updateFlightDescriptions() {
        // Update outbound flight
        viewBinding?.outBoundItem?.lnrFlightDetails?.contentDescription =
            flightsViewModel.getConcatenatedFlightDetails(
                isOutbound = true,
                liveFlightUpdateResponseItem = outboundFlightUpdate,
                singleAppBooking
            )

        // Update inbound flight
        val isFlightBooking = singleAppBooking?.holidayType == HolidayType.Flight
        if (isFlightBooking) {
            if (flightsViewModel.inboundTripFlightBooking != null) {
                viewBinding?.inBoundItem?.lnrFlightDetails?.contentDescription =
                    flightsViewModel.getConcatenatedFlightDetails(
                        isOutbound = false,
                        liveFlightUpdateResponseItem = inboundFlightUpdate,
                        singleAppBooking
                    )
            }
        } else {
            val flightSummary = flightsViewModel.flightSummary.value
            if (flightSummary?.inbound != null) {
                viewBinding?.inBoundItem?.lnrFlightDetails?.contentDescription =
                    flightsViewModel.getConcatenatedFlightDetails(
                        isOutbound = false,
                        liveFlightUpdateResponseItem = inboundFlightUpdate,
                        singleAppBooking
                    )
            }
        }

        CommonUtility.applyTerminalToFlightDisplayNames(
            singleAppBooking?.holidayType,
            flightsViewModel.outboundTripFlightBooking,
            flightsViewModel.inboundTripFlightBooking,
            // The tree's helper hands the airport names with their terminals (its rows have no terminal view).
            { name -> viewBinding?.outBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.outBoundItem?.txtFlightTo?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightTo?.text = name })
    }

    /**
     * Redraws one card from one response. It sets the chip text first, fills latest from scheduled
     * when it is missing, derives the time comparison, sets the link text and error views,
     * delegates the rows to updateFlightStatusViews, and colours the change times last.
     */
    private fun updateLiveFlightStatus(
        response: LiveFlightUpdateResponseItem?,
        isApiError: Boolean,
        isOutbound: Boolean
    ) {
        val itemBinding = if (isOutbound) viewBinding?.outBoundItem else viewBinding?.inBoundItem

        itemBinding?.tvFlightStatus?.visibility = View.VISIBLE
        // For example, a "Next info" status with next-information date and time "15:40" reads
        // "Next info 15:40", and one missing either part reads "Next info TBC". Any other status
        // is shown as is, and a null response leaves the text empty.
        itemBinding?.tvFlightStatus?.text = if (response?.status == "Next info") {
            val nextInformation = response?.nextInformation
            if (!nextInformation?.date.isNullOrEmpty() && !nextInformation?.time.isNullOrEmpty()) {
                "${response?.status} ${nextInformation?.time}"
            } else {
                "${response?.status} TBC"
            }
        } else {
            response?.status
        }

        var comparison: FlightTimeComparison? = null
        var flightStatus: FlightOldNewDateTimes? = null
        // The response is changed in place. It is the same object just stored in
        // outboundFlightUpdate or inboundFlightUpdate, so those fields also see the filled-in
        // latest.
        if (response != null) {
            // Without a latest record, fall back to the scheduled one
            if (response.latest == null || response.latest == FlightDetails()) {
                val scheduled = response.scheduled
                response.latest = FlightDetails(
                    scheduled?.arrivalAirport,
                    scheduled?.arrivalDateTimeLocal,
                    scheduled?.arrivalDateTimeUtc,
                    scheduled?.departureAirport,
                    scheduled?.departureDateTimeLocal,
                    scheduled?.departureDateTimeUtc
                )
            }
            // comparison only drives the change-time colours at the end, while flightStatus drives
            // the text, strike-throughs and TBC handling.
            comparison = flightsViewModel.compareFlightTimes(
                response.scheduled?.departureDateTimeLocal,
                response.latest?.departureDateTimeLocal,
                response.scheduled?.arrivalDateTimeLocal,
                response.latest?.arrivalDateTimeLocal
            )
            flightStatus = flightsViewModel.updateFlightTimeComparison(
                response.scheduled?.departureDateTimeLocal,
                response.latest?.departureDateTimeLocal,
                response.scheduled?.arrivalDateTimeLocal,
                response.latest?.arrivalDateTimeLocal,
                response.nextInformation,
                response.scheduled?.arrivalAirport?.departureAirportName?.trim() ?: "",
                response.latest?.arrivalAirport?.departureAirportName?.trim() ?: "",
                response.status,
                response.latest?.isDepartureDateTimeTBC ?: false,
                response.latest?.isArrivalDateTimeTBC ?: false
            )
        }

        val model = liveFlightUpdateModel
        // The link is only ever shown here, never hidden, so whatever visibility onViewCreated set
        // stays when the flag is off.
        if (model.showLiveUpdatesLink == true) {
            itemBinding?.txtLiveUpdates?.visibility = View.VISIBLE
        }
        val messageCount = response?.messages?.size ?: 0
        // For example, 3 messages with link text "Live updates" give "Live updates (3)" and the
        // description "Live updates,3 message available". An empty text falls back to the
        // live_updates string in createLiveUpdatesLinkText.
        val linkText = if (messageCount > 0) {
            "${model.liveUpdatesLinkText} ($messageCount)"
        } else {
            model.liveUpdatesLinkText ?: ""
        }
        // Chip visibility follows the response alone, overriding the booking-state visibility set
        // in onViewCreated.
        itemBinding?.mcFlightStatus?.visibility = if (response != null) View.VISIBLE else View.GONE
        // The error layout follows isApiError, and its text is set even while it is hidden.
        itemBinding?.flightUpdateErrorLayout?.visibility = if (isApiError) View.VISIBLE else View.GONE
        itemBinding?.flightErrorText?.text = model.apiErrorMsg ?: ""
        itemBinding?.txtLiveUpdates?.text = createLiveUpdatesLinkText(linkText)
        itemBinding?.txtLiveUpdates?.contentDescription = if (messageCount == 0) {
            model.liveUpdatesLinkText ?: ""
        } else {
            (model.liveUpdatesLinkText ?: "") + "," + messageCount + " message available"
        }
        updateFlightStatusViews(itemBinding, response, flightStatus, model, isOutbound)

        val earlyColor = ContextCompat.getColor(requireContext(), R.color.flight_time_early_bg)
        val lateColor = ContextCompat.getColor(
            requireContext(),
            com.callarix.block_widget.R.color.delayed_bottom_text_color
        )
        // Arrival times take the late colour only for an "Arrived Late" comparison or a "Next
        // info" status. Departure times take it for "Departed Late" or "Next info", and otherwise
        // the early colour.
        val arrivalTimeColor =
            if (comparison?.arrivalStatus != "Arrived Late" && response?.status != "Next info") earlyColor else lateColor
        val departureTimeColor =
            if (comparison?.departureStatus == "Departed Late" || response?.status == "Next info") lateColor else earlyColor
        // TBC overrides both comparisons: both change times turn the late colour.
        val isTbc = flightStatus?.isTBC == true

        itemBinding?.txtFlightToChangeTime?.setTextColor(if (isTbc) lateColor else arrivalTimeColor)
        itemBinding?.txtFlightFromChangeTime?.setTextColor(if (isTbc) lateColor else departureTimeColor)
    }


    /**
     * Colours the whole prompt by status and makes only the first occurrence of the subtext
     * tappable. For example, the message "Flight delayed. See details" with subtext "See details"
     * gives a tap range of 16 to 27. It returns without change when either text is blank, the
     * subtext is absent, or textView is null.
     */
    private fun applyClickablePromptText(
        textView: TextView?,
        response: LiveFlightUpdateDataModel,
        status: String?,
        isOutbound: Boolean?
    ) {
        val promptMessage = response.promptMessage ?: ""
        val promptSubtext = response.promptMessageSubtext ?: ""

        if (promptMessage.isBlank() || promptSubtext.isBlank()) return

        val start = promptMessage.indexOf(promptSubtext)
        if (start < 0) return

        val end = start + promptSubtext.length
        val spannable = SpannableString(promptMessage)

        val context = textView?.context ?: return
        // Delayed and Diverted share one colour, and any other status, including null, uses black.
        val textColorRes = when (status) {
            "Cancelled" -> com.callarix.block_widget.R.color.cancelled_prompt_text_color
            "Next info" -> com.callarix.block_widget.R.color.nextinfo_bottom_text_color
            "Delayed" -> com.callarix.block_widget.R.color.delayed_bottom_text_color
            "Diverted" -> com.callarix.block_widget.R.color.delayed_bottom_text_color
            else -> android.R.color.black // Default color if status doesn't match
        }
        val textColor = ContextCompat.getColor(context, textColorRes)

        spannable.setSpan(
            ForegroundColorSpan(textColor),
            0, promptMessage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The tap opens the sheet with this model, and a null isOutbound is treated as
                // outbound.
                showLiveFlightBottomSheet(response, isOutbound ?: true)
            }

            // Runs on every draw of the span and reloads the font through requireContext, so it
            // needs the fragment to be attached while the text is drawn.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = textColor
                ds.isUnderlineText = true
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), com.callarix.theme.R.font.open_sans_semibold)
            }
        }

        spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.apply {
            text = spannable
            // LinkMovementMethod is what routes taps to the ClickableSpan, and the transparent
            // highlight hides the pressed-span background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Null or empty text gives the plain live_updates string with no spans. Any other text is
     * underlined and given the hyperlink colour over its full length.
     */
    internal fun createLiveUpdatesLinkText(promptText: String?): SpannableString {
        return if (promptText.isNullOrEmpty()) {
            SpannableString(getString(R.string.live_updates))
        } else {
            SpannableString(promptText).apply {
                // Add underline for the whole text
                setSpan(UnderlineSpan(), 0, promptText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Add color for the whole text
                val textColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.hyperlink_text_color
                )
                setSpan(
                    ForegroundColorSpan(textColor),
                    0,
                    promptText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Reads the new dates, times and destination from latest, which updateLiveFlightStatus has
     * already filled from scheduled when needed. It then sets the changed rows, and the chip
     * colours and info layout per status.
     */
    private fun updateFlightStatusViews(
        binding: HolidayFlightItemBinding?,
        response: LiveFlightUpdateResponseItem?, flightStatus: FlightOldNewDateTimes?, model: LiveFlightUpdateDataModel, isOutbound: Boolean,
    ) {
        val flightDepartureDate = response?.latest?.departureDateTimeLocal
        val departureUtcDate =
            DateUtils.convertStringToDate(flightDepartureDate, "yyyy-MM-dd'T'HH:mm:ss")

        val flightArrivalDate = response?.latest?.arrivalDateTimeLocal
        val arrivalUtcDate =
            DateUtils.convertStringToDate(flightArrivalDate, "yyyy-MM-dd'T'HH:mm:ss")
        val destination = response?.latest?.arrivalAirport?.departureAirportName ?: ""

        // updateFlightDateText picks its Cancelled check from the stored update field, not from
        // this response; the collectors store the response before this runs.
        updateFlightDateText(
            binding?.txtFlightFromDate,
            binding?.txtFlightFromChangeDate,
            flightStatus?.isSameDepartureDate,
            departureUtcDate,
            isOutbound
        )
        updateFlightDateText(
            binding?.txtFlightToDate,
            binding?.txtFlightToChangeDate,
            flightStatus?.isSameArrivalDate,
            arrivalUtcDate,
            isOutbound
        )
        applyFlightTimeText(
            binding?.txtFlightFromTime,
            binding?.txtFlightFromChangeTime,
            flightStatus?.isSameDepartureTime,
            flightStatus?.departureNewTime,
            flightStatus?.isTBC,
            response?.status,
            scheduleTime = flightStatus?.scheduledDepartureTime
        )
        applyFlightTimeText(
            binding?.txtFlightToTime,
            binding?.txtFlightToChangeTime,
            flightStatus?.isSameArrivalTime,
            flightStatus?.arrivalNewTime,
            flightStatus?.isTBC,
            response?.status,
            scheduleTime = flightStatus?.scheduledArrivalTime
        )


        // Unlike the time and date rows, this replaces paintFlags with the strike flag alone
        // rather than OR-ing it in, and this method never clears it.
        if (flightStatus?.isSameDestination == false && response?.status != "Cancelled") {
            binding?.txtFlightTo?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding?.txtFlightToChangeDestination?.visibility = View.VISIBLE
            binding?.txtFlightToChangeDestination?.text = destination
        }

        // Hidden for every status, then shown again only in the "On time" branch below.
        binding?.txtFlightHours?.visibility = View.GONE

        // Statuses are matched as exact strings, and anything unmatched, including null, takes the
        // else branch's on-time colours with the info layout hidden.
        when (response?.status) {
            "Cancelled" -> {
                // Cancelled shows the info layout with the cancelled background and red icon only
                // when messages exist, then sets the chip to the cancelled colours.
                if (binding != null) {
                    if (!response?.messages.isNullOrEmpty()) {
                        binding.delayedInfoLayout.visibility = View.VISIBLE
                        binding.delayedInfoLayout.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.flight_update_cancelled_bg
                            )
                        binding.infoIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.cancelled_red_info_icon
                            )
                        )

                        applyClickablePromptText(
                            binding.delayedInfoText,
                            model,
                            response?.status,
                            isOutbound
                        )

                    } else {
                        binding.delayedInfoLayout.visibility = View.GONE
                    }

                    binding.mcFlightStatus.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.cancelled_button_background_color
                        )
                    )
                    binding.tvFlightStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.cancelled_button_text_color
                        )
                    )
                    if (!response?.messages.isNullOrEmpty()) {
                        binding.delayedInfoLayout.visibility = View.VISIBLE
                        applyClickablePromptText(
                            binding.delayedInfoText,
                            model,
                            response?.status,
                            isOutbound
                        )
                    } else {
                        binding.delayedInfoLayout.visibility = View.GONE
                    }
                }
            }

            "Next info" -> {
                // Next info uses the blue icon and next-info background for its messages, and the
                // next-info chip colours.
                if (binding != null) {
                    if (!response?.messages.isNullOrEmpty()) {
                        binding.delayedInfoLayout.visibility = View.VISIBLE
                        binding.delayedInfoLayout.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.flight_update_nextinfo_bg
                            )
                        binding.infoIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_blue_info
                            )
                        )
                        applyClickablePromptText(binding.delayedInfoText, model, response?.status, isOutbound)
                    } else {
                        binding.delayedInfoLayout.visibility = View.GONE
                    }
                    binding.mcFlightStatus.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.next_info_background_color
                        )
                    )
                    binding.tvFlightStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.next_info_text_color
                        )
                    )
                }
            }

            "Delayed" -> {
                if (binding != null) {
                    binding.mcFlightStatus.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.delayed_background_color
                        )
                    )
                    binding.tvFlightStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.delayed_text_color
                        )
                    )
                    // The info layout is shown only for an extra departure delay or TBC, and
                    // only when messages exist; otherwise it is hidden.
                    binding.delayedInfoLayout.visibility = View.GONE
                    if (flightStatus?.isDepartureDelayedExtra == true || flightStatus?.isTBC == true) {
                        if (!response?.messages.isNullOrEmpty()) {
                            binding.delayedInfoLayout.visibility = View.VISIBLE
                            applyClickablePromptText(binding.delayedInfoText, model, response?.status, isOutbound)
                        }
                    }
                }
            }

            "On time" -> {

                // On time shows the hours row and on-time colours but leaves delayedInfoLayout
                // untouched, so a layout shown by an earlier status stays visible.
                binding?.txtFlightHours?.visibility = View.VISIBLE
                if (binding != null) {
                    binding.mcFlightStatus.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.on_time_background_color
                        )
                    )
                    binding.tvFlightStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.on_time_text_color
                        )
                    )
                }
            }

            "Diverted" -> {

                // Diverted reuses the delayed chip colours and shows the prompt whenever messages
                // exist, without the Delayed branch's extra-delay or TBC condition.
                binding?.mcFlightStatus?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.callarix.block_widget.R.color.delayed_background_color
                    )
                )
                binding?.tvFlightStatus?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.callarix.block_widget.R.color.delayed_text_color
                    )
                )

                if (!response?.messages.isNullOrEmpty()) {
                    binding?.delayedInfoLayout?.visibility = View.VISIBLE
                    applyClickablePromptText(
                        binding?.delayedInfoText,
                        model,
                        response?.status,
                        isOutbound
                    )
                } else {
                    binding?.delayedInfoLayout?.visibility = View.GONE
                }
            }

            else -> {
                // Unknown statuses hide the info layout and fall back to the on-time colours.
                binding?.delayedInfoLayout?.visibility = View.GONE
                if (binding != null) {
                    binding.mcFlightStatus.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), com.callarix.block_widget.R.color.on_time_background_color
                        )
                    )
                    binding.tvFlightStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), com.callarix.block_widget.R.color.on_time_text_color
                        )
                    )
                }
            }
        }
    }


    /**
     * With isSameDate false and a non-Cancelled stored status, the old date is struck through and
     * the new one shown in the "EEE d MMM yyyy" format. Otherwise the strike is cleared and the
     * changed row hidden, which includes a null isSameDate.
     */
    private fun updateFlightDateText(
        txtDate: Jet2TextView?, txtChangeDate: Jet2TextView?, isSameDate: Boolean?,
        utcFlightDate: Date?,
        isOutbound: Boolean
    ) {
        val flightUpdate =
            if (isOutbound) {
                outboundFlightUpdate
            } else {
                inboundFlightUpdate
            }

        if (isSameDate == false && flightUpdate.status != "Cancelled") {
            txtDate?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            txtChangeDate?.visibility = View.VISIBLE
            txtChangeDate?.text =
                DateUtils.convertDateToString(utcFlightDate, "EEE d MMM yyyy")
        } else {
            txtDate?.let { it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
            txtChangeDate?.visibility = View.GONE
        }
    }

    /**
     * Checks run in order: the after-departure states map to coming_back, TravelImminent to
     * going_out, then an inbound flight in flight-only data to both_ways. Everything else,
     * including holiday bookings in other states, maps to going_out.
     */
    private fun getJourneyTypeForTracking(): String {
        val bookingState = singleAppBooking?.bookingState
        return when {
            bookingState == BookingState.OnTrip ||
                    bookingState == BookingState.DayOfReturn ||
                    bookingState == BookingState.InResort -> "coming_back"

            bookingState == BookingState.TravelImminent -> "going_out"

            singleAppBooking?.flightBookingData?.getInboundFlight() != null -> "both_ways"

            else -> "going_out"
        }
    }

    /**
     * In TravelImminent and DayOfReturn, a non-empty message count gives the label "<live
     * status>_updates_<count>", with a null status passed as "On time". An empty count gives
     * delayed_updates.
     */
    private fun getChangeFlightTrackingAction(flightUpdate: LiveFlightUpdateResponseItem): String {
        val messageCount = flightsViewModel.getMessageCount(flightUpdate)


        return when (currentBookingState) {
            BookingState.TravelImminent, BookingState.DayOfReturn -> {
                if (messageCount.isNotEmpty()) {
                    "${flightsViewModel.getLiveFlightStatus(flightUpdate.status ?: "On time")}_updates_$messageCount"
                } else {
                    "delayed_updates"
                }
            }

            else -> {
                // Despite the names, these flags are true when the buttons are GONE. The label
                // reflects whatever visibility updateChangeFlightButtons last set: both hidden
                // gives change_flight_not_available.
                val inboundVisible =
                    viewBinding?.inBoundItem?.btnChangeFlightTime?.visibility == View.GONE
                val outboundVisible =
                    viewBinding?.outBoundItem?.btnChangeFlightTime?.visibility == View.GONE

                if (inboundVisible && outboundVisible) {
                    "change_flight_not_available"
                } else {
                    "change_flight_available"
                }
            }
        }
    }


    /**
     * Builds the page_view parameters from the booking snapshot. page_redirect and journey_type
     * are added only when given, and trade only for non-flight bookings.
     */
    fun sendPageViewEvent(
        action: String,
        label: String,
        redirectUrl: String? = null,
        journeyType: String? = null,
        pageReferral: String
    ) {
        val eventParams = hashMapOf<String, String>().apply {
            put("category", "page_redirect")
            put("action", action)
            put("label", label)

            // The brand goes through toString, so with no booking or holiday type the value is the
            // text "null".
            put("brand", singleAppBooking?.holidayType?.bradNameForAnalytics.toString())
            put(
                "page",
                if (singleAppBooking?.holidayType == HolidayType.Flight) "flight_tab" else "your_holiday_flights_tab"
            )
            put("page_referral", pageReferral)
            redirectUrl?.let { put("page_redirect", it) }
            put("lead_time", AnalyticsUtils.getLeadTimeInHoursForAnalytics(singleAppBooking))
            journeyType?.let { put("journey_type", it) }
            put("booking_reference", singleAppBooking?.bookingReference.toString())
            put("checkedin_status", AnalyticsUtils.getCheckInStatus(singleAppBooking))
            put("sub_hpbs", flightsViewModel.getSubHPBSChildPages(singleAppBooking))

            if (singleAppBooking?.holidayType != HolidayType.Flight) {
                put("trade", AnalyticsUtils.isTradeBooking())
            }


            val homepageBookedStatus = if (singleAppBooking?.holidayType == HolidayType.Flight) {
                AnalyticsUtils.getHomePageBookedStatusFlight(singleAppBooking?.flightBookingData)
            } else {
                AnalyticsUtils.getHomePageBookedStatus(singleAppBooking?.holidayBookingData)
            }
            put("homepage_booked_status", homepageBookedStatus)
        }

        firebaseAnalyticsHelper.sendFirebaseEvent("page_view", eventParams)
    }

    override fun getViewModel(): FlightsViewModel = flightsViewModel

    /**
     * Sets both change-flight buttons, then always sends one Impression event. Because the
     * observers call this on every change-data emission, one event is sent per emission.
     */
    private fun updateChangeFlightButtons() {
        val isFlightBooking = singleAppBooking?.holidayType == HolidayType.Flight
        // Flight-only bookings need the trip change data visible; each direction is then shown
        // when it is not checked in (null counts as not) and the view model allows its change.
        val showFlightChangeButton = flightsViewModel.tripFlightChangeData.value?.isVisible == true

        if (isFlightBooking) {
            val isInboundCheckedIn = flightsViewModel.getInboundTripCheckingStatus()
            val isOutboundCheckedIn = flightsViewModel.getOutboundTripCheckingStatus()
            if (showFlightChangeButton) {
                viewBinding?.inBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(
                    isInboundCheckedIn != true && flightsViewModel.checkInboundFlightChangeVisibility()
                )
                viewBinding?.outBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(
                    isOutboundCheckedIn != true && flightsViewModel.checkOutboundFlightChangeVisibility()
                )
            } else {
                viewBinding?.inBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(false)
                viewBinding?.outBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(false)
            }

            val outboundCheckInStatus = flightsViewModel.getOutboundTripCheckingStatus()
            val showChangeFlight = outboundCheckInStatus == true

            sendPageViewEvent(
                action = "Impression",
                label = getChangeFlightTrackingAction(outboundFlightUpdate),
                journeyType = getJourneyTypeForTracking(),
                pageReferral = pageReferral ?: ""

            )

        } else {
            // Holiday bookings need the regular change data visible and a non-trade booking. Both
            // buttons then stay hidden if outbound status is 3 or every passenger is AllCheckedIn;
            // otherwise each direction follows its own view model check.
            val flightChangeDataFlow = flightsViewModel.flightChangeData.value
            val showFlightChangeButton =
                flightChangeDataFlow?.isVisible == true && singleAppBooking?.isTradeBooking != true
            val outboundCheckInStatus = flightsViewModel.getOutboundCheckInStatus() == 3
            if (showFlightChangeButton) {
                val isCheckedInAll = flightsViewModel.getCheckInAll() == "AllCheckedIn"
                if (!outboundCheckInStatus && !isCheckedInAll) {
                    val outboundChangeFlightAllowed =
                        flightsViewModel.checkOutboundFlightChangeVisibility()
                    viewBinding?.outBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(
                        outboundChangeFlightAllowed
                    )

                    val inboundChangeFlightAllowed =
                        flightsViewModel.checkInboundFlightChangeVisibility()
                    viewBinding?.inBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(
                        inboundChangeFlightAllowed
                    )
                } else {
                    viewBinding?.outBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(false)
                    viewBinding?.inBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(false)
                }
            } else {
                viewBinding?.inBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(false)
                viewBinding?.outBoundItem?.btnChangeFlightTime.setViewVisibleOrGone(false)
            }

            sendPageViewEvent(
                action = "Impression",
                label = getChangeFlightTrackingAction(outboundFlightUpdate),
                journeyType = getJourneyTypeForTracking(),
                pageReferral = pageReferral ?: ""

            )

        }
    }

    private fun onViewBoardingPassesClick(isOutbound: Boolean) {
        // A null count becomes the text "null", which is neither "0" nor blank, so it goes to the
        // else branch. There it becomes 0 and opens the in-app screen if the list is loaded.
        if (flightsViewModel.boardingPassCount.value.toString() == "0" || flightsViewModel.boardingPassCount.value.toString().isBlank()) {
            openManageBooking()
        } else {
            // A trailing "+" is stripped, so "8+" becomes 8 and stays in-app. Anything above 8,
            // or a pass list not yet loaded, opens the separate boarding-pass page.
            val passCount =
                (flightsViewModel.boardingPassCount.value)?.replace("+", "")?.toInt() ?: 0
            // For example, "8+" becomes 8 and stays in-app, while "9" goes to the separate page.
            if (passCount <= 8 && boardingPassDataList.isNotEmpty()) {
                val bundle = Bundle()
                val passengers = BoardingPassPassengers()
                val flights = Flights()
                // The booking's flights are taken in order, outbound at 0 and inbound at 1.
                // Passengers come only from the chosen flight, skipping nulls, and the same index
                // selects the converted flight item.
                val index = if (isOutbound) 0 else 1
                boardingPassDataList.first().flights?.get(index)?.passengers?.forEach {
                    if (it != null) passengers.add(it)
                }
                boardingPassDataList.first().flights?.forEach {
                    flights.add(it)
                }
                bundle.putParcelable(
                    "passengers", passengers
                )
                bundle.putParcelable(
                    "flightDataItem", flights.asFlightDataItem()[index]
                )
                bundle.putString(
                    "bookingRef", singleAppBooking?.bookingReference
                )
                bundle.putString(
                    "surname", singleAppBooking?.surname
                )
                bundle.putBoolean(
                    "outbound", isOutbound
                )
                bundle.putString(
                    "holidayType", singleAppBooking?.holidayType?.brandName
                )
                // The destination screen receives the passengers, flight item, booking reference,
                // surname, direction and brand under these keys.
                findNavController().navigate(
                    com.callarix.ui_boardingpass.R.id.boardingPassImageFragment, bundle
                )
            } else {
                EventBus.getDefault().post(
                    SharedEvents.OpenViewBoardingPassPage(
                        singleAppBooking?.bookingReference
                    )
                )
            }
        }
        // Sent on every path, including the manage-booking fallback, which may also send its own
        // online_check_in_open event.
        sendPageViewEvent(
            action = "Click",
            label = "view_boarding_passes",
            redirectUrl = "boarding_passes_page",
            pageReferral = pageReferral ?: ""
        )
    }

    /**
     * The local pageReferral shadows the field and depends only on holiday type. The sheet
     * receives the view model's current value for the direction rather than the stored update
     * field, and both directions use the same fragment tag.
     */
    private fun showLiveFlightBottomSheet(
        model: LiveFlightUpdateDataModel,
        isOutbound: Boolean
    ) {
        val pageReferral: String = if (singleAppBooking?.holidayType == HolidayType.Flight) {
            "your_trip_flights_tab"
        } else {
            "your_holiday_flights_tab"
        }

        if (isOutbound) {

            val outboundFlightUpdateReport =
                flightsViewModel.lastOutboundFlightData.value
            LiveFlightBottomSheetFragment.newInstance(
                outboundFlightUpdateReport,
                pageReferral,
                model, isFrmHomePage = false, preFetchData = false
            )
                .show(childFragmentManager, "LiveFlightBottomSheetFragment")
        } else {
            val inboundFlightUpdateReport =
                flightsViewModel.lastInboundFlightData.value

            LiveFlightBottomSheetFragment.newInstance(
                inboundFlightUpdateReport, pageReferral, model, isFrmHomePage = false, preFetchData = false
            ).show(childFragmentManager, "LiveFlightBottomSheetFragment")
        }
    }
}
