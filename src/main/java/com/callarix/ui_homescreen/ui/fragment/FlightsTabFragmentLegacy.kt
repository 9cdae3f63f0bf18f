/*
 * Shows the going-out and coming-back flight cards of the current booking on a home-screen tab and
 * decides which actions each card offers. onViewCreated reads the booking once, asks
 * FlightsViewModelLegacy to load its data, then sets button visibility from the booking state, the
 * check-in status codes and the hours left before each flight, and wires the click handlers.
 * LiveData observers refresh the change-flight buttons, the cached boarding-pass data and the
 * accessibility texts as the view model emits. Clicks navigate in-app, open a web page or post
 * EventBus events. Actions and impressions go to Firebase as page_view events through
 * trackPageEvent.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.Flights
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.utils.ExpandCollapseViewHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentLegacyBinding
import com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utils.FlightTabAccessibilityUtils
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Flight bookings (HolidayType.Flight) take their flight data from flightBookingData and the view
 * model's trip flight bookings. Every other holiday type uses holidayBookingData and the view
 * model's flight summary. Most methods below branch on this split.
 */
@AndroidEntryPoint
class FlightsTabFragmentLegacy :
    Hilt_FlightsTabFragmentLegacy<FlightsViewModelLegacy, FlightsTabFragmentLegacyBinding>(), ChildPageAnalytics {

    /**
     * Fragment-scoped view model that backs the data binding and is handed to the base class
     * through getViewModel.
     */
    val flightsViewModel: FlightsViewModelLegacy by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Snapshot taken in onViewCreated and read by every later handler; it stays null until then,
     * and each null-safe chain treats a missing booking as "not this state / not this type".
     */
    var booking: SingleAppBooking? = null
    /**
     * Holds at most one item, set by the boardingPassList observer. While it is empty,
     * onViewBoardingPassesClick can't open the in-app pass screen and posts the page event
     * instead.
     */
    var boardingPassDataList: List<BoardingPassData> = emptyList()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Starts as "hpbs_homepage" in onViewCreated and is replaced by sendEvent. Click handlers pass
     * it on, with an empty string used while it is null.
     */
    var pageReferral: String? = null
    override fun getLayoutId(): Int {
        return com.callarix.ui_homescreen.R.layout.flights_tab_fragment_legacy
    }

    override fun getViewModel(): FlightsViewModelLegacy {
        return flightsViewModel
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so the bottom navigation is shown again each time this tab
        // returns to the foreground.
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageReferral = "hpbs_homepage"
        // The layout binds flightViewModel, and the lifecycle owner lets its LiveData bindings
        // update the views.
        viewBinding?.apply {
            flightViewModel = flightsViewModel
            lifecycleOwner = this@FlightsTabFragmentLegacy
        }


        // Read once. State changes after this point are not picked up until the view is created
        // again.
        booking = bookingProviderViewModel.getCurrentBooking()
        // Theme and latest-booking loading run before the visibility checks below, which read
        // inboundTripFlightBooking and outboundTripFlightBooking from the view model.
        flightsViewModel.handleTheme(booking?.holidayType)
        flightsViewModel.loadLatestBooking()

        val isFlightBooking = booking?.holidayType == HolidayType.Flight
        val holidayType = booking?.holidayType

        // Each leg's status is one int compared with 2, 3 and 1 into separate flags. At most one
        // of the three flags per leg is true.
        val outboundCheckedIn = BookingProvider.getOutBoundCheckedInStatus(booking) == 2
        val inboundCheckedIn = BookingProvider.getInboundCheckedInStatus(booking) == 2

        val outboundAllCheckedIn = BookingProvider.getOutBoundCheckedInStatus(booking) == 3
        val inboundAllCheckedIn = BookingProvider.getInboundCheckedInStatus(booking) == 3
        val isOutboundVisible = BookingProvider.getOutBoundCheckedInStatus(booking) == 1
        val isInboundVisible = BookingProvider.getInboundCheckedInStatus(booking) == 1

        flightsViewModel.determineBoardingPassCount(
            true, booking?.bookingReference
        )

        flightsViewModel.getBoardingPassListData(
            booking?.bookingReference.toString()
        )

        // Both dates use the same pattern. Flight bookings take the return from the inbound
        // flight's local departure, while holidays take it from the flight summary's inbound leg.
        // A missing or unparsable date leaves the matching hours value null.
        val departDate = DateUtils.convertStringToDate(
            booking?.departDate, "yyyy-MM-dd'T'HH:mm:ss"
        )
        val returnDate = if (holidayType == HolidayType.Flight) {
            DateUtils.convertStringToDate(
                booking?.flightBookingData?.let { getInboundFlight(it) }?.departureDateTimeLocal,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        } else {
            DateUtils.convertStringToDate(
                booking?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }

        val hoursToDeparture = departDate?.let { DateUtils.getHoursToDeparture(it) }
        val hoursToReturn = returnDate?.let { DateUtils.getHoursToDeparture(it) }

        // Only flight bookings toggle the inbound card here, hiding it when there is no inbound
        // trip booking. Holiday bookings keep the layout's own visibility.
        if (isFlightBooking) {
            if (flightsViewModel.inboundTripFlightBooking != null) {
                viewBinding?.inBoundItem?.root?.visibility = View.VISIBLE
            } else {
                viewBinding?.inBoundItem?.root?.visibility = View.GONE
            }
        }

        // Before the check-in window and after getting home, every action button is hidden. The
        // expired-passes label appears only for WelcomeHome.
        if (booking?.bookingState == BookingState.PreDeparture || booking?.bookingState == BookingState.WelcomeHome) {
            viewBinding?.cardCheckInOpen?.visibility = View.GONE
            viewBinding?.outBoundItem?.btnChangeFlightTime?.visibility = View.GONE
            viewBinding?.outBoundItem?.cardCheckFlightStatus?.visibility = View.GONE
            viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
            viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
            viewBinding?.outBoundItem?.btnBoardingPassesExpired?.visibility =
                if (booking?.bookingState == BookingState.WelcomeHome) View.VISIBLE else View.GONE
            viewBinding?.inBoundItem?.btnChangeFlightTime?.visibility = View.GONE
            viewBinding?.inBoundItem?.cardCheckFlightStatus?.visibility = View.GONE
            viewBinding?.inBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
            viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
            viewBinding?.inBoundItem?.btnBoardingPassesExpired?.visibility =
                if (booking?.bookingState == BookingState.WelcomeHome) View.VISIBLE else View.GONE
        } else if (booking?.bookingState == BookingState.InsidePreDeparture || booking?.bookingState == BookingState.TravelImminent) {
            if (outboundAllCheckedIn || outboundCheckedIn) {
                viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.VISIBLE
                viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility =
                    View.VISIBLE
            }
            setOnlineCheckInVisibility(
                isFlightBooking,
                hoursToDeparture, outboundCheckedIn,
                inboundCheckedIn,
                hoursToReturn,
                isOutboundVisible,
                isInboundVisible,
                true
            )
            // Trace for this branch: InsidePreDeparture makes the condition true and the result is
            // TravelImminent == false. TravelImminent without check-in also takes the first arm
            // and gives true. TravelImminent with check-in takes the else arm and gives true. So
            // the status card shows exactly in TravelImminent.
            setViewVisible(
                viewBinding?.outBoundItem?.cardCheckFlightStatus,
                if (booking?.bookingState == BookingState.InsidePreDeparture || !outboundAllCheckedIn && !outboundCheckedIn) {
                    booking?.bookingState == BookingState.TravelImminent
                } else {
                    true
                }
            )
        } else if (booking?.bookingState == BookingState.OnTrip || booking?.bookingState == BookingState.DayOfReturn || booking?.bookingState == BookingState.InResort) {
            viewBinding?.outBoundItem?.btnViewBoardingPasses?.visibility = View.GONE
            viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
            viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.visibility = View.GONE
            viewBinding?.inBoundItem?.btnBoardingPassesExpired?.visibility = View.GONE
            setViewVisible(viewBinding?.outBoundItem?.btnBoardingPassesExpired, !isOutboundVisible)
            if (inboundAllCheckedIn || inboundCheckedIn) {
                viewBinding?.inBoundItem?.btnViewBoardingPasses?.visibility = View.VISIBLE
            }
            setOnlineCheckInVisibility(
                isFlightBooking,
                hoursToDeparture,
                outboundCheckedIn,
                inboundCheckedIn,
                hoursToReturn,
                isOutboundVisible,
                isInboundVisible, false
            )
            // && binds tighter than ||, and OnTrip and InResort fail the first part. So, in this
            // branch, the inbound status card shows only on DayOfReturn, whatever the inbound
            // check-in flags are.
            setViewVisible(
                viewBinding?.inBoundItem?.cardCheckFlightStatus,
                booking?.bookingState != BookingState.InResort && booking?.bookingState != BookingState.OnTrip &&
                    (inboundAllCheckedIn || inboundCheckedIn) || booking?.bookingState == BookingState.DayOfReturn
            )
        }
        // Passing true collapses the panel (see manageFlightDetailsExpandState). The outbound
        // details therefore start collapsed once the trip is under way or over. The inbound
        // details start collapsed only in TravelImminent.
        if (booking?.bookingState == BookingState.InResort || booking?.bookingState == BookingState.OnTrip || booking?.bookingState == BookingState.DayOfReturn || booking?.bookingState == BookingState.WelcomeHome) {
            manageFlightDetailsExpandState(true, viewBinding?.outBoundItem, "outbound")
        } else {
            manageFlightDetailsExpandState(false, viewBinding?.outBoundItem, "outbound")
        }
        if (booking?.bookingState == BookingState.TravelImminent) {
            manageFlightDetailsExpandState(true, viewBinding?.inBoundItem, "inbound")
        } else {
            manageFlightDetailsExpandState(false, viewBinding?.inBoundItem, "inbound")
        }
        // Writes the from/to texts of both cards through the four setters.
        // updateAccessibilityDescriptions repeats this when the flight summary arrives.
        CommonUtility.applyTerminalToFlightDisplayNames(holidayType,
            flightsViewModel.outboundTripFlightBooking,
            flightsViewModel.inboundTripFlightBooking,
            { name -> viewBinding?.outBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.outBoundItem?.txtFlightTo?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightTo?.text = name })
        // Each emission of either LiveData recomputes both change-flight buttons and also fires an
        // impression event from updateChangeFlightButtons.
        flightsViewModel.flightChangeData.observe(viewLifecycleOwner, {
            updateChangeFlightButtons()
        })
        flightsViewModel.tripFlightChangeData.observe(viewLifecycleOwner, {
            updateChangeFlightButtons()
        })

        flightsViewModel.boardingPassList.observe(
            viewLifecycleOwner,
            { boardingPassList ->
                boardingPassList?.let {
                    // Null emissions are ignored: the booking's pass data is kept as a one-item list.
                    boardingPassDataList = listOf(boardingPassList)
                }
            })

        // Accessibility descriptions depend on the summary's inbound leg, so they are rebuilt on
        // each summary emission rather than once here.
        flightsViewModel.getFlightSummary().observe(viewLifecycleOwner, {
            updateAccessibilityDescriptions()
        })

        viewBinding?.cardCheckInOpen?.setOnClickListener {
            onOnlineCheckInClick()
        }
        // Filled and bordered variants share a handler. false selects the outbound leg (index 0),
        // and true selects the inbound leg (index 1).
        viewBinding?.outBoundItem?.btnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(false)
        }
        viewBinding?.outBoundItem?.borderBtnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(false)
        }
        viewBinding?.inBoundItem?.btnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(true)
        }
        viewBinding?.inBoundItem?.borderBtnViewBoardingPasses?.setOnClickListener {
            onViewBoardingPassesClick(true)
        }

        viewBinding?.outBoundItem?.cardCheckFlightStatus?.setOnClickListener {
            openFlightStatusPage()
        }

        viewBinding?.inBoundItem?.cardCheckFlightStatus?.setOnClickListener {
            openFlightStatusPage()
        }

        viewBinding?.inBoundItem?.btnChangeFlightTime?.setOnClickListener {
            onComingBackChangeFlightClick()
        }

        viewBinding?.outBoundItem?.btnChangeFlightTime?.setOnClickListener {
            onGoingOutChangeFlightClick()
        }
        // The arrow's isSelected, set by expand/collapse, tells each toggle handler whether its
        // panel is currently open.
        viewBinding?.outBoundItem?.imgArrow?.setOnClickListener {
            onOutboundToggleClick(it)
        }
        viewBinding?.inBoundItem?.imgArrow?.setOnClickListener {
            onInboundToggleClick(it)
        }
    }

    /**
     * Records the referral for later click events and reports an impression. The page label is the
     * current change-flight availability taken from the buttons' visibility.
     */
    override fun sendEvent(pageRef: String) {
        pageReferral = pageRef
        trackPageEvent(
            "Impression",
            getChangeFlightStatus(),
            journeyType = getAnalyticsJourneyType(),
            pageReferral = pageRef
        )
    }

    /**
     * Marks the arrow selected and switches its description to the "collapse" wording, which names
     * the action the next tap will do. An unknown type gives an empty description.
     */
    fun expandFlightDetails(
        constraintFlightDetails: ConstraintLayout?, imgArrow: AppCompatImageView?, type: String
    ) {
        constraintFlightDetails?.let {
            ExpandCollapseViewHelper.expand(it)
        }
        imgArrow?.contentDescription = when (type) {
            "outbound" -> getString(com.callarix.ui_homescreen.R.string.collapse_going_out_flight_details_accessibility)
            "inbound" -> getString(com.callarix.ui_homescreen.R.string.collapse_coming_back_flight_details_accessibility)
            else -> ""
        }
        imgArrow?.isSelected = true
    }

    /**
     * Mirror of expandFlightDetails. The arrow is passed to the helper as well, and afterwards is
     * left unselected with "expand" wording.
     */
    fun collapseFlightDetails(
        constraintFlightDetails: ConstraintLayout?, imgArrow: AppCompatImageView?, type: String
    ) {
        constraintFlightDetails?.let {
            ExpandCollapseViewHelper.collapse(it, imgArrow)
        }
        imgArrow?.contentDescription = when (type) {
            "outbound" -> getString(com.callarix.ui_homescreen.R.string.expand_going_out_flight_details_accessibility)
            "inbound" -> getString(com.callarix.ui_homescreen.R.string.expand_coming_back_flight_details_accessibility)
            else -> ""
        }
        imgArrow?.isSelected = false
    }

    fun openFlightStatusPage() {
        // Nothing opens when the booking or its holiday type is null. The modal takes the brand
        // colour of the holiday type.
        booking?.holidayType?.let { holidayType ->
            WebContentModelActivity.openModalActivity(
                requireContext(),
                "https://app.carrier.example/latest-travel-information",
                getString(com.callarix.ui_homescreen.R.string.flight_status),
                holidayType.brandColor
            )
        }
    }

    fun updateAccessibilityDescriptions() {
        // The outbound description is always set. The inbound one is set only when an inbound leg
        // exists: the trip booking for flights, the summary's inbound for holidays. Otherwise it
        // keeps its previous value.
        viewBinding?.apply {
            outBoundItem.lnrFlightDetails.contentDescription = getFlightDescription(true)
            if (booking?.holidayType == HolidayType.Flight) {
                if (flightsViewModel.inboundTripFlightBooking != null) {
                    inBoundItem.lnrFlightDetails.contentDescription = getFlightDescription(false)
                }
            } else {
                if (flightsViewModel.getFlightSummary().value?.inbound != null) {
                    inBoundItem.lnrFlightDetails.contentDescription = getFlightDescription(false)
                }
            }
        }
        CommonUtility.applyTerminalToFlightDisplayNames(booking?.holidayType,
            flightsViewModel.outboundTripFlightBooking,
            flightsViewModel.inboundTripFlightBooking,
            { name -> viewBinding?.outBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.outBoundItem?.txtFlightTo?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightFrom?.text = name },
            { name -> viewBinding?.inBoundItem?.txtFlightTo?.text = name })
    }

    /**
     * Builds seven comma-separated parts: departure name, date, time, duration, destination name,
     * date, time. Times are reformatted from the full local timestamp to "HH:mm", and a duration
     * of 2 h 45 min reads "2h 45m".
     */
    fun getFlightDescription(isOutbound: Boolean): String {
        if (booking?.holidayType == HolidayType.Flight) {
            val departureDateTime = if (isOutbound) {
                flightsViewModel.outboundTripFlightBooking?.departureDateTimeLocal
            } else {
                flightsViewModel.inboundTripFlightBooking?.departureDateTimeLocal
            }
            val arrivalDateTime = if (isOutbound) {
                flightsViewModel.outboundTripFlightBooking?.arrivalDateTimeLocal
            } else {
                flightsViewModel.inboundTripFlightBooking?.arrivalDateTimeLocal
            }

            val departure = if (isOutbound) {
                flightsViewModel.outboundTripFlightBooking
            } else {
                flightsViewModel.inboundTripFlightBooking
            }

            // A non-blank terminal is appended after a space, so terminal "2" turns the display
            // name into "<name> 2". Blank or null terminals add nothing.
            var departureAirport = departure?.getDepartureDisplayName() ?: ""
            var destinationAirport = departure?.getDestinationDisplayName() ?: ""

            val departureTerminal = departure?.departureAirport?.terminal
            if (!departureTerminal.isNullOrBlank()) {
                departureAirport += " $departureTerminal"
            }
            val arrivalTerminal = departure?.arrivalAirport?.terminal
            if (!arrivalTerminal.isNullOrBlank()) {
                destinationAirport += " $arrivalTerminal"
            }

            val departureDate = FlightTabAccessibilityUtils.formatReadableDate(
                departureDateTime.toString()
            )
            val arrivalDate = FlightTabAccessibilityUtils.formatReadableDate(
                arrivalDateTime.toString()
            )

            val departureTime = DateUtils.dateFormatter(
                departureDateTime.toString(),
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm"
            )

            val arrivalTime = DateUtils.dateFormatter(
                arrivalDateTime.toString(),
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm"
            )

            val duration = "${departure?.duration?.hr}h ${departure?.duration?.min}m"

            return buildString {
                append(departureAirport)
                append(", ")
                append(departureDate)
                append(", ")
                append(departureTime)
                append(", ")
                append(duration)
                append(", ")
                append(destinationAirport)
                append(", ")
                append(arrivalDate)
                append(", ")
                append(arrivalTime)
            }

        } else {
            // Holiday bookings read the leg from the current flight-summary value, and their
            // duration fields are hours and minutes rather than hr and min.
            val flightData = if (isOutbound) flightsViewModel.getFlightSummary().value?.outbound
            else flightsViewModel.getFlightSummary().value?.inbound
            val departure = flightData?.getDepartureDisplayName().toString()
            val destination = flightData?.getDesinationDisplayName().toString()
            val departureDate = FlightTabAccessibilityUtils.formatReadableDate(
                flightData?.localDepartureDateTime.toString()
            )
            val arrivalDate = FlightTabAccessibilityUtils.formatReadableDate(
                flightData?.localArrivalDateTime.toString()
            )
            val departureTime = DateUtils.dateFormatter(
                flightData?.localDepartureDateTime.toString(),
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm"
            )

            val arrivalTime = DateUtils.dateFormatter(
                flightData?.localArrivalDateTime.toString(),
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm"
            )

            val duration = "${flightData?.duration?.hours}h ${flightData?.duration?.minutes}m"

            return buildString {
                append(departure)
                append(", ")
                append(departureDate)
                append(", ")
                append(departureTime)
                append(", ")
                append(duration)
                append(", ")
                append(destination)
                append(", ")
                append(arrivalDate)
                append(", ")
                append(arrivalTime)
            }
        }
    }

    /**
     * Reports "not available" only when both change buttons are GONE. A missing binding makes the
     * comparison false, so it then reports "available".
     */
    fun getChangeFlightStatus(): String {
        return if (viewBinding?.inBoundItem?.btnChangeFlightTime?.visibility == View.GONE
            && viewBinding?.outBoundItem?.btnChangeFlightTime?.visibility == View.GONE
        ) {
            "change_flight_not_available"
        } else {
            "change_flight_available"
        }
    }

    // Journey type reported with analytics events
    fun getAnalyticsJourneyType(): String {
        // The property is copied to a local val so the reads below all see one booking value.
        val booking = booking
        val flightBookingData = booking?.flightBookingData

        // Post-departure states report "coming_back", TravelImminent reports "going_out", and any
        // other state reports "both_ways" only when the flight booking data has an inbound flight.
        // Holiday bookings have no flightBookingData, so they report "going_out" there.
        return when (booking?.bookingState) {
            BookingState.OnTrip, BookingState.DayOfReturn, BookingState.InResort -> "coming_back"
            BookingState.TravelImminent -> "going_out"
            else -> {
                val inboundFlight = flightBookingData?.let { getInboundFlight(it) }
                if (inboundFlight == null) {
                    "going_out"
                } else {
                    "both_ways"
                }
            }

        }
    }


    /**
     * pageName becomes the event's "label". linkName and journeyType are optional and are added
     * only when given.
     */
    fun trackPageEvent(
        action: String,
        pageName: String,
        linkName: String? = null,
        journeyType: String? = null,
        pageReferral: String
    ) {
        sendPageViewAnalytics(action, pageName, linkName, journeyType, pageReferral)
    }

    private fun sendPageViewAnalytics(
        action: String,
        pageName: String,
        linkName: String?,
        journeyType: String?,
        pageReferral: String
    ) {
        // Base keys every event carries. The brand uses toString, so a missing holiday type is
        // sent as the text "null". The page name depends on whether this is a flight booking.
        val params = mapOf("category" to "page_redirect",
            "action" to action,
            "label" to pageName,
            "brand" to booking?.holidayType?.bradNameForAnalytics.toString(),
            "page" to if (booking?.holidayType == HolidayType.Flight) "flight_tab"
            else "your_holiday_flights_tab",
            "page_referral" to pageReferral

        ).let { paramsMap ->
            hashMapOf<String, Any>().apply {
                // Copied into a mutable map of Any values so optional and non-string entries can
                // be added.
                putAll(paramsMap)
                if (linkName != null) {
                    put("page_redirect", linkName)
                }
                // Lead time comes from the stored-booking time and departure millis of whichever
                // data block matches the booking type.
                put(
                    "lead_time", if (booking?.holidayType == HolidayType.Flight)
                        AnalyticsUtils.getLeadTime(
                            booking?.flightBookingData?.bookingStoredTime,
                            booking?.flightBookingData?.departTimeMillis
                        )
                    else AnalyticsUtils.getLeadTime(
                        booking?.holidayBookingData?.bookingStoredTime,
                        booking?.holidayBookingData?.departTimeMillis
                    )
                )
                if (journeyType != null) {
                    put("journey_type", journeyType)
                }
                put("booking_reference", booking?.bookingReference.toString())
                put("checkedin_status", AnalyticsUtils.getCheckInStatus(booking))
                put("sub_hpbs", flightsViewModel.getSubHPBSChildPages(booking))
                // The trade flag is added only for holiday bookings.
                if (booking?.holidayType != HolidayType.Flight) {
                    put("trade", AnalyticsUtils.isTradeBooking())
                }

                put(
                    "homepage_booked_status",
                    if (booking?.holidayType == HolidayType.Flight)
                        AnalyticsUtils.getHomePageBookedStatusFlight(booking?.flightBookingData)
                    else
                        AnalyticsUtils.getHomePageBookedStatus(booking?.holidayBookingData)
                )

            }
        }
        firebaseAnalyticsHelper.sendFirebaseEvent("page_view", params)
    }

    fun updateChangeFlightButtons() {
        // Flight bookings decide from tripFlightChangeData and each leg's checked-in flag. A leg's
        // button shows only when it is not checked in and the view model's per-leg check passes.
        val isFlightBooking = booking?.holidayType == HolidayType.Flight
        val isTripFlightVisible = flightsViewModel.tripFlightChangeData.value?.isVisible == true
        if (isFlightBooking) {
            if (isTripFlightVisible) {
                val isInboundFlightCheckedIn = flightsViewModel.getInboundTripCheckingStatus()
                val isOutboundFlightCheckedIn = flightsViewModel.getOutboundTripCheckingStatus()
                setViewVisible(
                    viewBinding?.inBoundItem?.btnChangeFlightTime,
                    isInboundFlightCheckedIn != true && flightsViewModel.checkInboundFlightChangeVisibility()
                )
                setViewVisible(
                    viewBinding?.outBoundItem?.btnChangeFlightTime,
                    isOutboundFlightCheckedIn != true && flightsViewModel.checkOutboundFlightChangeVisibility()
                )
            } else {
                setViewVisible(viewBinding?.inBoundItem?.btnChangeFlightTime, false)
                setViewVisible(viewBinding?.outBoundItem?.btnChangeFlightTime, false)
            }

            // Sent after the buttons are updated, so the label reflects the new visibility.
            // Because both observers call this method, one impression can be sent per emission.
            trackPageEvent(
                "Impression", getChangeFlightStatus(),
                journeyType = getAnalyticsJourneyType(),
                pageReferral = pageReferral ?: ""
            )

        } else {
            // Holiday bookings hide both buttons for trade bookings, when the outbound status code
            // is 3, or when checkInAll equals "AllCheckedIn". Otherwise each leg follows the view
            // model's per-leg check.
            val isFlightChangeable = flightsViewModel.flightChangeData.value?.isVisible == true
            val isTradBooking = booking?.isTradeBooking == true
            if (isFlightChangeable && !isTradBooking) {
                val outboundAllCheckedIn = flightsViewModel.getOutboundCheckInStatus() == 3
                val allIndividualCheckedIn = flightsViewModel.checkInAll == "AllCheckedIn"
                if (outboundAllCheckedIn || allIndividualCheckedIn) {
                    setViewVisible(viewBinding?.outBoundItem?.btnChangeFlightTime, false)
                    setViewVisible(viewBinding?.inBoundItem?.btnChangeFlightTime, false)
                } else {
                    setViewVisible(
                        viewBinding?.outBoundItem?.btnChangeFlightTime,
                        flightsViewModel.checkOutboundFlightChangeVisibility()
                    )
                    setViewVisible(
                        viewBinding?.inBoundItem?.btnChangeFlightTime,
                        flightsViewModel.checkInboundFlightChangeVisibility()
                    )
                }
            } else {
                setViewVisible(viewBinding?.inBoundItem?.btnChangeFlightTime, false)
                setViewVisible(viewBinding?.outBoundItem?.btnChangeFlightTime, false)
            }

            trackPageEvent(
                "Impression", getChangeFlightStatus(),
                journeyType = getAnalyticsJourneyType(),
                pageReferral = pageReferral ?: ""
            )
        }
    }

    /**
     * A count of "0" or blank means there are no passes to show, so the tap is treated as a
     * check-in tap instead.
     */
    fun onViewBoardingPassesClick(isInbound: Boolean) {
        val boardingPassCount = flightsViewModel.boardingPassCount.value
        if (boardingPassCount == "0" || boardingPassCount?.isBlank() == true) {
            onOnlineCheckInClick()
        } else {
            // A trailing "+" is dropped before parsing, so "8+" counts as 8 and still opens the
            // in-app pass screen. Counts from 9 up, or a pass list not yet loaded, post an event
            // for the separate boarding-pass page.
            val count = flightsViewModel.boardingPassCount.value?.replace("+", "")?.toInt() ?: 0
            // A null count falls through as 0 here, so with loaded pass data it still opens the
            // in-app screen. Index 0 is the outbound flight and index 1 the inbound one, both for
            // the passengers and for the flight item.
            if (count <= 8 && boardingPassDataList.isNotEmpty()) {
                val bundle = Bundle()
                val outbound = !isInbound
                val flightDataList = BoardingPassPassengers()
                val rawFightDataList = Flights()
                boardingPassDataList.first().flights?.get(if (outbound) 0 else 1)?.passengers?.forEach { passenger ->
                    passenger?.let { flightDataList.add(it) }
                }
                boardingPassDataList.first().flights?.forEach {
                    rawFightDataList.add(it)
                }

                // The bundle keys and the destination id are what the boarding-pass image screen
                // receives. The holiday type is passed by brand name.
                bundle.putParcelable("passengers", flightDataList)
                bundle.putParcelable(
                    "flightDataItem",
                    rawFightDataList.asFlightDataItem()[(if (outbound) 0 else 1)]
                )
                bundle.putString("bookingRef", booking?.bookingReference)
                bundle.putString("surname", booking?.surname)
                bundle.putBoolean("outbound", outbound)
                bundle.putString("holidayType", booking?.holidayType?.brandName)
                findNavController().navigate(
                    R.id.boardingPassImageFragment, bundle
                )


            } else {
                EventBus.getDefault().post(
                    SharedEvents.OpenViewBoardingPassPage(
                        booking?.bookingReference
                    )
                )
            }
        }
        // Sent after whichever branch ran, including the check-in fallback, so a fallback tap
        // reports both this click and the check-in click.
        trackPageEvent(
            "Click",
            "view_boarding_passes",
            "boarding_passes_page",
            pageReferral = pageReferral ?: ""
        )
    }

    fun onOnlineCheckInClick() {
        // Trade bookings go to the trade home and return early, so no click event is tracked for
        // them.
        if (booking?.isTradeBooking == true) {
            EventBus.getDefault().post(
                SharedEvents.OpenMMBAutoLogin(
                    redirectUrl = BoardingPassConstants.MMB_TRADE_HOME_URL,
                    bookingReference = booking?.bookingReference
                )
            )
            return
        }
        // Flight bookings are marked as flight MMB. The redirect constant differs by booking type.
        if (booking?.holidayType == HolidayType.Flight) {
            EventBus.getDefault().post(
                SharedEvents.OpenMMBAutoLogin(
                    redirectUrl = BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                    bookingReference = booking?.bookingReference,
                    isflightMMB = true
                )
            )
        } else {
            EventBus.getDefault().post(
                SharedEvents.OpenMMBAutoLogin(
                    redirectUrl = BoardingPassConstants.MMB_DIRECT_HOME_URL,
                    bookingReference = booking?.bookingReference
                )
            )
        }
        trackPageEvent(
            "Click",
            "online_check_in_open",
            BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
            pageReferral = pageReferral ?: ""
        )
    }

    /**
     * Opens the change page first, then reports the click with the same redirect URL source that
     * openChangeFlightWebView used for this booking type.
     */
    fun onComingBackChangeFlightClick() {
        openChangeFlightWebView()
        val redirectUrl = if (booking?.holidayType == HolidayType.Flight) {
            flightsViewModel.tripFlightChangeData.value?.redirectUrl
        } else {
            flightsViewModel.flightChangeData.value?.redirectUrl
        }
        trackPageEvent(
            "Click",
            "change_flight_available",
            redirectUrl,
            journeyType = "coming_back",
            pageReferral = pageReferral ?: ""
        )
    }

    /**
     * Same as the coming-back handler except for the journey type reported.
     */
    fun onGoingOutChangeFlightClick() {
        openChangeFlightWebView()
        val redirectUrl = if (booking?.holidayType == HolidayType.Flight) {
            flightsViewModel.tripFlightChangeData.value?.redirectUrl
        } else {
            flightsViewModel.flightChangeData.value?.redirectUrl
        }
        trackPageEvent(
            "Click",
            "change_flight_available",
            redirectUrl,
            journeyType = "going_out",
            pageReferral = pageReferral ?: ""
        )
    }

    /**
     * Posts nothing when the change data or its URL is null. The boolean passed with the URL is
     * true only for flight bookings.
     */
    fun openChangeFlightWebView() {
        if (booking?.holidayType == HolidayType.Flight) {
            if (flightsViewModel.tripFlightChangeData.value != null) {
                val redirectUrl = flightsViewModel.tripFlightChangeData.value
                redirectUrl?.redirectUrl?.let {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            it,
                            true
                        )
                    )
                }
            }

        } else {
            if (flightsViewModel.flightChangeData.value != null) {
                val redirectUrl = flightsViewModel.flightChangeData.value
                redirectUrl?.redirectUrl?.let {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            it,
                            false
                        )
                    )
                }
            }
        }

    }

    /**
     * isSelected is true while the panel is open, so passing it collapses an open panel and
     * expands a closed one. The status is read after the toggle: a selected arrow is collapsed,
     * becomes unselected, and "collapsed" is reported.
     */
    fun onInboundToggleClick(view: View) {
        val isExpanded = view.isSelected
        val inBoundItem = viewBinding?.inBoundItem
        manageFlightDetailsExpandState(isExpanded, inBoundItem, "inbound")
        val expandCollapseStatus = if (view.isSelected) {
            "expanded"
        } else {
            "collapsed"
        }
        // This page name goes in as the link name, while the event label is the new expand state.
        val pageName =
            if (booking?.holidayType == HolidayType.Flight) "your_trip_flights_tab"
            else "your_holiday_flights_tab"
        trackPageEvent(
            "Click",
            expandCollapseStatus,
            pageName,
            journeyType = "coming_back",
            pageReferral = pageReferral ?: ""
        )
    }

    /**
     * Same toggle-then-report order as onInboundToggleClick, for the outbound card with journey
     * type "going_out".
     */
    fun onOutboundToggleClick(view: View) {
        val isExpanded = view.isSelected
        val outBoundItem = viewBinding?.outBoundItem
        manageFlightDetailsExpandState(isExpanded, outBoundItem, "outbound")
        val flightDetails = if (view.isSelected) {
            "expanded"
        } else {
            "collapsed"
        }
        val pageName =
            if (booking?.holidayType == HolidayType.Flight) "your_trip_flights_tab"
            else "your_holiday_flights_tab"
        trackPageEvent(
            "Click",
            flightDetails,
            pageName,
            journeyType = "going_out",
            pageReferral = pageReferral ?: ""
        )
    }

    /**
     * The flag names the current state, not the wanted one: true collapses the panel and hides the
     * dash line, false expands it and shows the line. flightItem is the outbound or the inbound
     * item.
     */
    fun manageFlightDetailsExpandState(
        isExpanded: Boolean,
        flightItem: OldHolidayFlightItemBinding?,
        type: String
    ) {
        // The dash line is visible only while the details are expanded.
        if (isExpanded) {
            collapseFlightDetails(
                flightItem?.constraintFlightDetails, flightItem?.imgArrow, type
            )
            flightItem?.imgDashLine?.visibility = View.GONE
        } else {
            expandFlightDetails(
                flightItem?.constraintFlightDetails, flightItem?.imgArrow, type
            )
            flightItem?.imgDashLine?.visibility = View.VISIBLE
        }
    }

    // The check-in card shows only when check-in is allowed and the flight leaves in 6 hours or more
    private fun setOnlineCheckInVisibility(
        isFlightBooking: Boolean,
        hoursToDeparture: Int?,
        outboundCheckedIn: Boolean,
        inboundCheckedIn: Boolean,
        hoursToReturn: Int?,
        isOutboundVisible: Boolean,
        isInboundVisible: Boolean,
        isBeforeDeparture: Boolean
    ) {
        // Before departure the outbound leg's allowance applies: the card needs status code 1 or 2
        // on the outbound leg. With 6 hours left it shows, and with 5 it is hidden. Otherwise the
        // inbound leg, its allowance and hoursToReturn decide in the same way.
        if (isBeforeDeparture) {
            val outboundAllowed = if (isFlightBooking) {
                booking?.flightBookingData?.let { getOutboundFlight(it)?.checkIn }?.allowed == true
            } else {
                booking?.holidayBookingData?.checkInStatus?.checkInAllowed == true
            }
            setViewVisible(
                viewBinding?.cardCheckInOpen, when {
                    (isOutboundVisible || outboundCheckedIn) && outboundAllowed -> {
                        hoursToDeparture!! >= 6
                    }

                    else -> false
                }
            )
        } else {
            // Flight bookings read the inbound flight's own check-in allowance, while holidays
            // reuse the booking-wide checkInAllowed flag for both legs.
            val isCheckInAllowed = if (isFlightBooking) {
                booking?.flightBookingData?.let { getInboundFlight(it)?.checkIn }?.allowed == true
            } else {
                booking?.holidayBookingData?.checkInStatus?.checkInAllowed == true
            }
            setViewVisible(
                viewBinding?.cardCheckInOpen, when {
                    (!isInboundVisible && !inboundCheckedIn) || isCheckInAllowed.not() -> {
                        false
                    }

                    else -> hoursToReturn!! >= 6
                }
            )
        }
    }

    /**
     * Shared by every visibility rule in this class.
     */
    companion object {
        @JvmStatic
        fun setViewVisible(view: View?, isVisible: Boolean) {
            // A null view is ignored. Hidden views use GONE, so they take no space in the layout.
            view?.apply {
                visibility = if (isVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
