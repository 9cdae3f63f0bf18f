package com.callarix.ui_homescreen.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.DestinationsResponse
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.liveFlightUpdates.FlightTimeComparison
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.single_app.PromoOfferBrands
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Handles boarding pass data, flight information, and live transfer updates
 */
@HiltViewModel
class HPBSViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {

    /**
     * Destination language cache
     */
    private var destinationLanguage: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Live flight data flow (success/error response)
     */
    private val liveFlightDataFlow: MutableStateFlow<Resource<LiveFlightUpdateResponseItem>> = MutableStateFlow(Resource.Loading)

    /**
     * Cached flight data flow
     */
    private val cachedFlightFlow: MutableStateFlow<LiveFlightUpdateResponseItem?> = MutableStateFlow(null)

    /**
     * Single app booking data (booking details)
     */
    private var singleAppBooking: SingleAppBooking? = null

    /**
     * Destinations response used to resolve the destination language
     */
    private val destinations = MutableStateFlow<DestinationsResponse?>(null)

    /**
     * Live transfer results
     */
    private val liveTransferEvents = MutableSharedFlow<Resource<LiveTransferResponse>>()


    /**
     * find relevant PromoOffer against bookingState
     */
    private fun findPromoOffer(promoOfferBrands: PromoOfferBrands?): PromoOfferItem? {
        // No booking, or a state not listed here, gives no offer.
        return when (singleAppBooking?.bookingState) {
            is BookingState.TravelImminent -> {
                promoOfferBrands?.dayOfTravel
            }

            is BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                promoOfferBrands?.preDeparture
            }

            is BookingState.InResort, BookingState.OnTrip -> {
                promoOfferBrands?.inResort
            }

            is BookingState.DayOfReturn -> {
                promoOfferBrands?.dayOfReturn
            }

            is BookingState.WelcomeHome -> {
                promoOfferBrands?.welcomeHome
            }

            else -> null
        }
    }

    fun cacheFlightData(response: LiveFlightUpdateResponseItem, context: Context) {
        cachedFlightFlow.value = response
        // The in-memory copy is always updated; the prefs copy is only written when a booking
        // reference exists.
        singleAppBooking?.bookingReference?.let { bookingRef ->
            // Store in SharedPrefUtils keyed by booking reference
            SharedPrefUtils.saveFlightData(bookingRef, context, response)
        }
    }


    /**
     * Clear cached flight data
     */
    fun clearCachedFlightData() {
        // Only the in-memory copy is cleared; data saved in prefs stays.
        cachedFlightFlow.value = null
    }

    /**
     * Clear live flight data (reset to loading)
     */
    fun clearLiveFlightData() {
        liveFlightDataFlow.value = Resource.Loading
    }

    /**
     * Determines the boarding pass count
     * @param forCurrentBooking - Whether the count is determined for the current booking
     * @param currentBookingRef - Booking reference of the current booking
     */
    fun determineBoardingPassCount(
        forCurrentBooking: Boolean,
        currentBookingRef: String?
    ) {
        // Work runs in viewModelScope on IO, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            BoardingPassCountUpdater(this@HPBSViewModel, forCurrentBooking, currentBookingRef)
        }
    }

    /**
     * Resolves destination language from the destinations response.
     * Flight bookings are looked up in the flight destinations,
     * other bookings in the holiday destinations.
     */
    private fun resolveDestinationLanguage(booking: SingleAppBooking?): String? {
        var language: String? = ""

        // Resolve the Destination Key from booking
        val destCode = booking?.destination
        val isFlight = booking?.holidayType == HolidayType.Flight

        val isFlightDestination = isFlight && matchesDestination(
            destination = destCode, destinations = destinations.value?.flightsDestinations
        )
        val isHolidayDestination = !isFlight && matchesDestination(
            destination = destCode, destinations = destinations.value?.holidayDestinations
        )

        // Flight bookings are only looked up in the flight list and other bookings only in the
        // holiday list. A miss gives "".
        language = if (isHolidayDestination) {
            findLanguageByDestination(
                destination = destCode, destinations = destinations.value?.holidayDestinations
            )
        } else if (isFlightDestination) {
            findLanguageByDestination(
                destination = destCode, destinations = destinations.value?.flightsDestinations
            )
        } else {
            ""
        }

        // Set the destination language
        destinationLanguage.update { return@update language.toString() }
        // Save the destination language into shared pref
        SharedPrefUtils.putPref("destination_language", language ?: "")
        // Find the 2 letter ISO code from the list of Language from a platform
        return Locale.getISOLanguages().firstOrNull {
            // The name is matched against display names in the device locale. With an English
            // default, "Spanish" gives "es". No match, including "", returns null.
            Locale(it).getDisplayLanguage(Locale.getDefault())
                .equals(language, ignoreCase = true)
        }
    }

    /**
     * Evaluates experience URL based on booking state and destination.
     */
    suspend fun evaluateExperienceURL(
        booking: SingleAppBooking?, flightWebUrl: String?
    ): String? = withContext(Dispatchers.IO) {

        // Check if booking state is TravelImminent, returns experience URL
        val isBookingStateValidToLoadWeather: Boolean =
            booking?.bookingState is BookingState.TravelImminent
        // Return flight web URL if conditions are not satisfied
        if (!isBookingStateValidToLoadWeather) {
            return@withContext flightWebUrl.orEmpty()
        }

        // Extract flight booking data
        val flightBookingData = booking?.flightBookingData
        val accommodationData = flightBookingData?.accommodationData

        // Append accommodation parameters to the URL
        val updatedURL =
            Utils.appendAccommodationURLParams(flightWebUrl.orEmpty(), accommodationData)

        // Add additional parameters specific to flight booking data
        val finalFlightUrlWithExtraParams = Utils.addExtraParamsToExperienceEndPoint(
            experienceUrl = updatedURL, flightBookingData = flightBookingData
        )

        return@withContext finalFlightUrlWithExtraParams.orEmpty()
    }

    /**
     * Fetches customer helper information
     */
    fun fetchCustomerHelperInfo(
        hotelId: Int?, bookingReference: String?, dateFrom: String?, dateTo: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerHelperVisitLoader(this@HPBSViewModel, bookingReference, hotelId, dateFrom, dateTo)
        }
    }

    fun fetchLiveTransferData(destinationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (getIsLiveTransferAvailableStatusData(destinationCode)) {
                    // The date comes from the inbound (return) flight, with its time part removed.
                    // Flight-only bookings read it from flightBookingData; every other holiday
                    // type reads it from the holiday flight summary.
                    val departureDate = when (bookingData?.holidayType) {
                        HolidayType.Flight -> bookingData?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
                            ?.let { DateUtils.getDepartureDateWithoutTime(date = it) }
                        else -> bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
                            ?.let { DateUtils.getDepartureDateWithoutTime(date = it) }
                    }
                    // This shadows the parameter. The parameter only drives the availability
                    // check, while the hash and the status request use the booking's own
                    // destination code.
                    val destinationCode = bookingData?.destinationCode
                    val bookingReference = bookingData?.bookingReference

                    // If any part is missing, nothing is emitted, so observers get neither success
                    // nor failure.
                    if (destinationCode != null && bookingReference != null && departureDate != null) {
                        // The booking reference is uppercased before hashing, so the hash does not
                        // depend on how the stored reference is cased. The destination code and
                        // the date are concatenated as they are. For "ab12cd", the prefix starts
                        // "AB12CD" followed by the code and the date.
                        val hashPreFix =
                            Utils.convertToUppercase(bookingReference) + destinationCode + departureDate
                        val hashCode = Utils.generateMD5HASH(hashPreFix)
                        getLiveTransferStatusData(
                            hashCode,
                            destinationCode,
                            bookingReference,
                            departureDate
                        )
                    }
                }

            } catch (e: Exception) {
                // Emit failure
                liveTransferEvents.emit(Resource.Failure(0, ""))
            }
        }
    }

    /**
     * Checks booking status for the given booking
     */
    fun checkBookingStatus(booking: SingleAppBooking?) {
        // A null booking launches nothing.
        booking?.let { thisBooking ->
            viewModelScope.launch(Dispatchers.IO) {
                BookingSummaryLoader(thisBooking, this@HPBSViewModel, thisBooking)
            }
        }
    }

    fun checkTradeBooking() = bookingProviderRepository.checkTradeBooking()

    fun compareFlightTimes(
        scheduledDeparture: String?,
        latestDeparture: String?,
        scheduledArrival: String?,
        latestArrival: String?
    ): FlightTimeComparison {
        // Return "On time" if any input is missing or blank
        if (scheduledDeparture.isNullOrBlank() || latestDeparture.isNullOrBlank() || scheduledArrival.isNullOrBlank() || latestArrival.isNullOrBlank()) {
            return FlightTimeComparison("On time", "On time")
        }

        return try {
            // Get device's default timezone
            val deviceTimeZone = TimeZone.getDefault()

            // Initialize formatter with expected format
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = deviceTimeZone
            }

            // Parse strings into Date objects
            val scheduledDepartureDate = formatter.parse(scheduledDeparture)
            val latestDepartureDate = formatter.parse(latestDeparture)
            val scheduledArrivalDate = formatter.parse(scheduledArrival)
            val latestArrivalDate = formatter.parse(latestArrival)

            // Compare departure times
            val departureStatus = when {
                // Equal times fall through to "On time". A null parse result also yields "On
                // time", because the comparison is not true.
                latestDepartureDate?.before(scheduledDepartureDate) == true -> "Departed Early"

                latestDepartureDate?.after(scheduledDepartureDate) == true -> "Departed Late"

                else -> "On time"
            }

            // Compare arrival times
            val arrivalStatus = when {
                latestArrivalDate?.before(scheduledArrivalDate) == true -> "Arrived Early"

                latestArrivalDate?.after(scheduledArrivalDate) == true -> "Arrived Late"

                else -> "On time"
            }

            FlightTimeComparison(departureStatus, arrivalStatus)
        } catch (e: Exception) {
            FlightTimeComparison("On time", "On time")
        }
    }

    fun formatOpenDailyAccessibility(subTitle: String?): String {
        if (subTitle == null) return ""
        val pattern = "^Open Daily:\\s*(.*)".toRegex()
        val match = pattern.find(subTitle)
        if (match != null) {
            val openDaily = match.groupValues[1]
            // Split on '/' or 'and'
            val segments = openDaily.split("/", "and").map { it.trim() }
            // Example: "Open Daily: 9:00-17:00 / 18:00-22:00" gives "Open Daily: at <9:00> until
            // <17:00> and <18:00> until <22:00>", where <> is formatTimeWithSuffix's output. A
            // segment with no time range becomes an empty string but is still joined with a space.
            val formattedSegments = segments.mapIndexed { index, segment ->
                val formattedSegment = segment.replace("-", " to ").replace("\u2013", " to ")
                val timeRangePattern = "(\\d{1,2}:\\d{2})\\s*to\\s*(\\d{1,2}:\\d{2})".toRegex()
                val timeMatch = timeRangePattern.find(formattedSegment)
                if (timeMatch != null) {
                    val (start, end) = timeMatch.destructured
                    val formattedStart = DateUtils.formatTimeWithSuffix(start)
                    val formattedEnd = DateUtils.formatTimeWithSuffix(end)
                    if (index == 0) {
                        "at $formattedStart until $formattedEnd"
                    } else {
                        "and $formattedStart until $formattedEnd"
                    }
                } else {
                    ""
                }
            }
            return "Open Daily: ${formattedSegments.joinToString(" ")}"
        }
        // Text that does not start with "Open Daily:" is returned unchanged; a null subtitle gives
        // "".
        return subTitle
    }
}
