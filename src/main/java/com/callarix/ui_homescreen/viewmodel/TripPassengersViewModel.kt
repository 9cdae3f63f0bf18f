/*
 * Backs the passenger tab of a trip screen, driven by the booking that the repository holds as
 * current. Background loads run on viewModelScope with Dispatchers.IO and deliver results through
 * LiveData with postValue: the passenger tab config, the boarding pass data and the boarding pass
 * count, which comes from the PLFManager. Synchronous helpers turn the booking into analytics
 * strings: the check-in count, lead time, journey type and check-in status label. Tile taps are
 * matched by title and posted to EventBus as navigation events, and some also log a Firebase
 * event. loadPassengerData must run before any tile that logs analytics is tapped and before
 * sendPageViewEvent, because both read flightBookingResponse with !!.
 */
package com.callarix.ui_homescreen.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2TextView
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.utils.PLFManager
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.GetHpbsPassengerConfigUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator

/**
 * The repository and the boarding pass use cases are nullable, so every use goes through a safe
 * call, and the result is null or empty when either is absent.
 */
@HiltViewModel
class TripPassengersViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository?,
    private val getPassengerConfig: GetHpbsPassengerConfigUseCase,
    private val boardingPassUseCases: BoardingPassUseCases?
) : BaseViewModel() {

    /**
     * Only loadPassengerData assigns this field, and the analytics code dereferences it with !!,
     * so it must be set before a logging tile is tapped or a page view is sent.
     */
    var flightBookingResponse: FlightBookingResponse? = null
    var expandedPosition = -1

    /**
     * Starts as Loading so observers show a loading state until getPassengerConfig posts Success
     * or Failure.
     */
    private val passengerConfigurationData =
        MutableLiveData<Resource<PassengerTabConfig>>(Resource.Loading)


    /**
     * Filled by getBoardingPassListData, and it can receive null when the use cases are missing.
     */
    var boardingPassList: MutableLiveData<BoardingPassData> = MutableLiveData()

    private val plfManager: PLFManager = PLFManager()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * This is the PLFManager's own LiveData, so counts computed by determineBoardingPassCount
     * reach observers here rather than through a return value.
     */
    var boardingPassCount: LiveData<String> = plfManager.boardingPassCount

    private val flightResponseLiveData = MutableLiveData<FlightBookingResponse>()

    /**
     * Read once at construction. If currentBooking changes later, the airport names used in
     * analytics still come from the booking that was current at that time.
     */
    private val outboundFlight = bookingProviderRepository?.currentBooking
        ?.flightBookingData?.getOutboundFlight()

    fun determineBoardingPassCount(forCurrentBooking: Boolean, currentBookingRef: String?) {
        // Runs off the main thread, and the result appears only through boardingPassCount.
        viewModelScope.launch(Dispatchers.IO) {
            plfManager.calculateBoardingPassCount(forCurrentBooking, currentBookingRef, false)
        }
    }

    /**
     * Hands out the mutable instance itself, so callers can also set values on it.
     */
    fun gerFlightResponse(): MutableLiveData<FlightBookingResponse> {
        return flightResponseLiveData

    }

    fun getBoardingPassListData(bookingReference: String) {
        // Uses postValue because this coroutine runs on IO; setting value from here would throw on
        // a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            val dataBoardingPass =
                boardingPassUseCases?.getBoardingPassByBookingRefUseCase?.invoke(bookingReference)
            boardingPassList.postValue(dataBoardingPass)
        }
    }

    fun getHPBSStatesCondition(
        bookingData: SingleAppBooking?,
        isForAmendment: Boolean,
    ): String? {
        // Delegates to the repository, and the result is null when no repository is injected.
        return bookingProviderRepository?.getHPBSStatesCondition(bookingData, isForAmendment)
    }

    /**
     * Returns "checked|total" for the first flight only. For example, 3 passengers with 2 checked
     * in gives "2|3". A booking with no flights gives "0|0", and a missing or non-flight booking
     * gives the literal text "null".
     */
    fun getCheckedInPaxCountFlight(): String {
        val currentBooking = bookingProviderRepository?.currentBooking
        // Only flight bookings report a checked-in count
        if (currentBooking == null || currentBooking.holidayType != HolidayType.Flight) {
            return "null"
        }

        var passengersChecked = 0
        var totalPax = 0
        var flight =
            currentBooking.flightBookingData?.flights
                ?.firstOrNull()
        flight?.passengers?.let {
            totalPax = it.size
        }
        // Null passenger entries count towards totalPax but never towards passengersChecked.
        flight?.passengers?.forEach {
            if (it?.checkedIn == true) {
                passengersChecked++
            }
        }
        return "$passengersChecked|$totalPax"

    }

    /**
     * Counts whole days from the date the booking was stored to the departure date. For example,
     * stored on the 1st and departing on the 15th of the same month gives 14. Joda treats a null
     * Date here as the current instant.
     */
    fun getLeadTime(): Int = Days.daysBetween(
        LocalDate(bookingProviderRepository?.currentBooking?.bookingStoredTime?.let { Date(it) }),
        LocalDate(bookingProviderRepository?.currentBooking?.departTimeMillis?.let { Date(it) })
    )
        .days

    /**
     * Reports "both_ways" whenever an inbound flight exists, and "going_out" otherwise.
     */
    fun getJourneyType() =
        if (bookingProviderRepository?.currentBooking?.flightBookingData?.getInboundFlight() != null) "both_ways" else "going_out"

    fun getSubHPBSChildPages(bookingData: SingleAppBooking?): String {
        // A null booking gives an empty label. Otherwise check-in status is checked before the day
        // window.
        return if (bookingData == null) {
            ""
        } else {
            // Truncates toward zero, so a departure 36 hours away counts as 1 day. A missing
            // departure time is taken as 0, which gives a large negative count that lands in the
            // inside branch.
            val numberOfDaysBetweenBookingAndDeparture =
                TimeUnit.MILLISECONDS.toDays(
                    (bookingData.departTimeMillis ?: 0L) - Date().time
                ).toInt()
            // The threshold comes from the "check_in_time" preference and defaults to 28 when
            // unset.
            val checkInTime = SharedPrefUtils.getPref(
                "check_in_time",
                28
            )
            // Outbound status 2 maps to partial and 3 to complete. Any other value falls through
            // to the day-window check.
            when (BookingProvider.getOutBoundCheckedInStatus(bookingData)) {
                2 -> "partial_check_in"
                3 -> "checkin_complete"
                else -> {
                    // A count equal to the threshold counts as inside. With the default 28, a
                    // count of 28 gives "inside_28_days" and 29 gives "outside_28_days".
                    val isFlightOnCheckIn = numberOfDaysBetweenBookingAndDeparture <= checkInTime
                    val isFlightOutsideCheckIn = numberOfDaysBetweenBookingAndDeparture > checkInTime

                    when {
                        isFlightOutsideCheckIn -> "outside_28_days"
                        isFlightOnCheckIn -> "inside_28_days"
                        else -> ""
                    }
                }
            }
        }
    }

    fun getPassengerConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val tripSummaryList = getPassengerConfig.invoke()
            // A null config from the use case is posted as Failure with code 0 and no payload.
            if (tripSummaryList != null) {
                passengerConfigurationData.postValue(Resource.Success(tripSummaryList))
            } else {
                passengerConfigurationData.postValue(Resource.Failure(0, null))
            }
        }
    }

    fun getPassengerConfigurationLiveData(): LiveData<Resource<PassengerTabConfig>> {
        return passengerConfigurationData
    }


    /**
     * Sets the LiveData with value, so it must be called on the main thread. If the booking has no
     * flight data, the field becomes null and the LiveData keeps its previous value.
     */
    fun loadPassengerData() {
        flightBookingResponse =
            bookingProviderRepository?.currentBooking?.flightBookingData
        flightBookingResponse?.let {
            flightResponseLiveData.value = it
        }
    }

    /**
     * Compares the title with localized string resources in order, and the first match wins. A
     * title that matches none of them does nothing.
     */
    fun onClickPassengerDetailsLink(view: View, title: String) {
        if (title == (view.context.getString(R.string.checked_in))) {
            // Casts without a type check, so in this branch the view must be a Jet2TextView.
            val textView = view as Jet2TextView
            // A tile already labelled as checked in opens the booking page instead of the boarding pass
            if (textView.text.toString() == textView.context.getString(R.string.checked_in)) {
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmHPBSTiles(
                        "/en/manage-my-booking",
                        true
                    )
                )
            } else {
                EventBus.getDefault().post(
                    SharedEvents.OpenBoardingPassFromPassenger(
                        bookingProviderRepository?.currentBooking?.bookingReference
                    )
                )
            }
        } else if (title == (view.context.getString(R.string.guaranteed_cabin_luggage))) {
            // Cabin luggage logs an ancillary_add event first and then asks for the
            // add-guaranteed-cabin-luggage page.
            val bookingType = "essential"
            val productCategory = "add_cabin_luggage"
            // toString on a null outbound flight produces the text "null" rather than an empty
            // value.
            val departAirport = outboundFlight?.getDepartureDisplayName().toString()
            val destinationAirport = outboundFlight?.getDestinationDisplayName().toString()

            // The day argument comes from DateDifferenceCalculator, which is given the departure
            // Date and the stored date as a LocalDate. The bikes branch uses Days.daysBetween
            // instead.
            firebaseAnalyticsHelper.trackCustomEvent(
                "ancillary_add",
                "booking",
                "/en/manage-my-booking/travel-essentials/add-guaranteed-cabin-luggage",
                bookingType,
                productCategory,
                "AcmeAir",
                bookingProviderRepository?.currentBooking?.getBookingStateInConfigString().toString(),
                DateDifferenceCalculator.calculateDifference(
                    flightBookingResponse!!.departTimeMillis
                        ?.let { millis -> Date(millis) },
                    LocalDate(flightBookingResponse!!.bookingStoredTime
                        ?.let { millis -> Date(millis) })),
                "",
                destinationAirport,
                departAirport)
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    "/en/manage-my-booking/travel-essentials/add-guaranteed-cabin-luggage",
                    true
                )
            )
        } else if (title == (view.context.getString(R.string._22kg_checked_in_bags))) {
            // Checked-in bags open the add-bags page without logging analytics.
            val url = "/en/manage-my-booking/travel-essentials/add-bags"
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    url,
                    true
                )
            )
        } else if (title == (view.context.getString(R.string.bikes))) {

            val bookingType = "essential"
            val productCategory = "add_bikes"
            val departAirport = outboundFlight?.getDepartureDisplayName().toString()
            val destinationAirport = outboundFlight?.getDestinationDisplayName().toString()

            // Logs against the add-bags page path with the stored-to-departure day count. For
            // example, stored on the 1st and departing on the 15th gives "14".
            firebaseAnalyticsHelper.trackCustomEvent(
                "ancillary_add",
                "booking",
                "/en/manage-my-booking/travel-essentials/add-bags",
                bookingType,
                productCategory,
                "AcmeAir",
                bookingProviderRepository?.currentBooking?.getBookingStateInConfigString().toString(),
                Days.daysBetween(
                    LocalDate(flightBookingResponse!!.bookingStoredTime
                        ?.let { millis -> Date(millis) }),
                    LocalDate(flightBookingResponse!!.departTimeMillis
                        ?.let { millis -> Date(millis) })
                ).days.toString(),
                "", destinationAirport, departAirport
            )

            val url = "/en/manage-my-booking/travel-essentials/add-bags"
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    url,
                    true
                )
            )
        } else if (title == (view.context.getString(R.string.skies_boards))) {
            // Skis and boards share the add-bags page and log nothing.
            val url = "/en/manage-my-booking/travel-essentials/add-bags"
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    url,
                    true
                )
            )
        } else if (title == (view.context.getString(R.string.golf_bags))) {
            val bookingType = "essential"
            val productCategory = "add_golf_bags"
            val departAirport = outboundFlight?.getDepartureDisplayName().toString()
            val destinationAirport = outboundFlight?.getDestinationDisplayName().toString()

            // Same event shape as cabin luggage, but with the add_golf_bags category and the
            // add-bags page path.
            firebaseAnalyticsHelper.trackCustomEvent(
                "ancillary_add",
                "booking",
                "/en/manage-my-booking/travel-essentials/add-bags",
                bookingType,
                productCategory,
                "AcmeAir",
                bookingProviderRepository?.currentBooking?.getBookingStateInConfigString().toString(),
                DateDifferenceCalculator.calculateDifference(
                    flightBookingResponse!!.departTimeMillis
                        ?.let { millis -> Date(millis) },
                    LocalDate(flightBookingResponse!!.bookingStoredTime
                        ?.let { millis -> Date(millis) })),
                "", destinationAirport, departAirport
            )
            val url = "/en/manage-my-booking/travel-essentials/add-bags"

            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                   url,
                    true
                )
            )
        } else if (title == (view.context.getString(R.string.seats))) {
            // Seats navigate without an analytics event.
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    "/en/manage-my-booking/travel-essentials/add-seats",
                    true
                )
            )
        } else if (title == (view.context.getString(R.string.meals))) {
            val bookingType = "essential"
            val productCategory = "add_meals"
            val departAirport = outboundFlight?.getDepartureDisplayName().toString()
            val destinationAirport = outboundFlight?.getDestinationDisplayName().toString()

            // Meals log with their own category and page path, then open the add-meals page.
            firebaseAnalyticsHelper.trackCustomEvent(
                "ancillary_add",
                "booking",
                "/en/manage-my-booking/travel-essentials/add-meals",
                bookingType,
                productCategory,
                "AcmeAir",
                bookingProviderRepository?.currentBooking?.getBookingStateInConfigString().toString(),
                DateDifferenceCalculator.calculateDifference(
                    flightBookingResponse!!.departTimeMillis
                        ?.let { millis -> Date(millis) },
                    LocalDate(flightBookingResponse!!.bookingStoredTime
                        ?.let { millis -> Date(millis) })),
                "", destinationAirport, departAirport
            )

            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    "/en/manage-my-booking/travel-essentials/add-meals",
                    true
                )
            )
        } else if (title == (view.context.getString(R.string.travel_insurance))) {
            // This path has no "/en" prefix, unlike every other page this method opens.
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    "/manage-my-booking/travel-essentials/add-travel-insurance",
                    true
                )
            )
        }
    }
    /**
     * Intentionally empty, so this screen applies no holiday-type theme.
     */
    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * Logs a page_view for the given page and label, using "0" and two empty strings for the
     * trailing arguments. Requires flightBookingResponse to be set by loadPassengerData first.
     */
    fun sendPageViewEvent(page: String, label: String) {
        val bookingState =
            bookingProviderRepository?.currentBooking?.getBookingStateInConfigString()
        // Same whole-day count as getLeadTime, but taken from flightBookingResponse rather than
        // from the current booking.
        val days = Days.daysBetween(
            LocalDate(flightBookingResponse!!.bookingStoredTime?.let { millis -> Date(millis) }),
            LocalDate(flightBookingResponse!!.departTimeMillis?.let { millis -> Date(millis) })
        ).days
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            "booking",
            page,
            "page_redirect",
            label,
            "AcmeAir",
            bookingState.toString(),
            days.toString(),
            "0", "", ""
        )
    }
}
