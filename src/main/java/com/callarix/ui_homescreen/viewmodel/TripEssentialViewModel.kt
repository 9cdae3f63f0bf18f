/*
 * Builds the list of trip "essentials" cards for the current booking and publishes it through
 * essentialLiveData. getEssentialData is the entry point: it reads the current booking into
 * latestBookingData and sets essentialState and isReturnTrip. It then loads the offer-carousel and
 * essentials configs on an IO coroutine and hands them to createEssentialData. That method picks a
 * tag sequence for the booking state, matches tags to config entries, fills booked counts from the
 * passengers' ancillaries, sorts the cards and posts them. The other public helpers read the same
 * latestBookingData and booking state, so they only give booking-based results after
 * getEssentialData has run.
 */
package com.callarix.ui_homescreen.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.EssentialsList
import com.callarix.block_common_models.HpbsEssentials
import com.callarix.block_common_models.PassengerEssentials
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.single_app.DestinationListFlightItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.GetHpbsEssentialConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsOfferCarouselConfigUseCase
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase
import com.callarix.ui_homescreen.utils.EssentialState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is nullable and every read goes through a safe call, so a null repository gives a
 * null booking state and empty or default results instead of failing.
 */
@HiltViewModel
class TripEssentialViewModel @Inject constructor(
    private val getHpbsEssentialConfigUseCase: GetHpbsEssentialConfigUseCase,
    private val bookingProviderRepository: BookingProviderRepository?,
    private val getHpbsOfferCarouselConfigUseCase: GetHpbsOfferCarouselConfigUseCase,
    private val allAirportInformationUseCase: AllAirportInformationUseCase
) : BaseEssentialViewModel() {

    /**
     * Filled with postValue because createEssentialData runs on an IO coroutine; each call posts
     * one freshly built list.
     */
    val essentialLiveData = MutableLiveData<java.util.ArrayList<EssentialData>>()

    /**
     * Used only as the insurance card's maxCount.
     */
    private val defaultMaxCount = -1

    /**
     * These counters are fields rather than locals; createEssentialData resets them to zero and
     * rebuilds them from latestBookingData on every call.
     */
    private var cabinLuggageCount = 0
    private var seatCount = 0
    private var checkedInBagsCount = 0
    private var mealCount = 0
    private var baggageCount = 0
    private var insuranceCount = 0
    /**
     * Set by getEssentialData only when a booking exists, true for exactly two flights; otherwise
     * it keeps its previous value.
     */
    private var isReturnTrip = false
    var latestBookingData: FlightBookingResponse? = null
    /**
     * Null until getEssentialData finds a booking; getEssentialSequence then falls back to the
     * outside-48-hours sequence.
     */
    private var essentialState: EssentialState? = null

    override fun handleTheme(holidayType: HolidayType?) {}

    /**
     * Synchronized because each getEssentialData call launches its own coroutine, and overlapping
     * runs would otherwise interleave the counter resets and increments.
     */
    @Synchronized
    private fun createEssentialData(
        essentials: HpbsEssentials?, experienceHpbsOffers: List<DestinationListFlightItem?>?
    ) {
        val essentialList = ArrayList<EssentialsList>()
        cabinLuggageCount = 0
        seatCount = 0
        checkedInBagsCount = 0
        mealCount = 0
        baggageCount = 0
        insuranceCount = 0

        // Pre-departure states and any other or null state use the time-window sequence; the three
        // travel-period states use their own config sequence, filtered against what the booking
        // already holds.
        val sequence = when (getBookingState()) {
            BookingState.PreDeparture, BookingState.InsidePreDeparture ->
                getEssentialSequence(essentials, experienceHpbsOffers)

            BookingState.TravelImminent ->
                filterEssentialSequence(essentials?.yourTripStartHereSequence, experienceHpbsOffers)

            BookingState.OnTrip ->
                filterEssentialSequence(essentials?.onTripSequence, experienceHpbsOffers)

            BookingState.DayOfReturn ->
                filterEssentialSequence(essentials?.yourJourneyHomeFlightSequence, experienceHpbsOffers)

            else ->
                getEssentialSequence(essentials, experienceHpbsOffers)
        }

        // Cards follow the sequence order. A tag with no config entry is dropped, and a tag
        // repeated in the sequence adds the same entry twice.
        sequence?.forEach { tag ->
            essentials?.essentialsList
                ?.firstOrNull { it?.tag == tag }
                ?.let { essentialList.add(it) }
        }

        val essentialData = essentialList.mapToEssentialData()

        // Counting Totals
        var passengerCount = 0
        // Only a booking with exactly two flights counts as two legs; any other size counts as
        // one.
        var flightCount = 1
        latestBookingData?.let { bookingData ->
            passengerCount = bookingData.passengers?.count { it?.infant != true } ?: 0
            flightCount = if (bookingData.flights?.size == 2) 2 else 1
            // Counting Insurance total
            bookingData.flights?.first()?.passengers?.forEach {
                // Insurance and cabin luggage are counted on the first flight's passengers only,
                // so a return booking doesn't count them twice.
                if (!it?.ancillaries?.insurance.isNullOrEmpty()) {
                    insuranceCount++
                }
            }
            // Counting Guaranteed Cabin Luggage
            bookingData.flights?.first()?.passengers?.forEach {
                it?.ancillaries?.baggage?.forEach {
                    // Quantities of typeId 20 items go to cabinLuggageCount and are left out of
                    // baggageCount below.
                    if (it?.typeId == 20) {
                        cabinLuggageCount += it?.quantity ?: 0
                    }
                }
            }
            // For Meals, Extra Baggage and Seats
            for (i in bookingData.flights.orEmpty().indices) {
                // Seats and meals are counted per passenger per leg, so one passenger with a seat
                // on both legs adds 2.
                for (j in bookingData.flights?.get(i)?.passengers.orEmpty().indices) {
                    bookingData.flights?.get(i)?.passengers?.get(j)?.ancillaries?.baggage.orEmpty()
                        .forEach {
                            // A typeId 1 item adds to both checkedInBagsCount and baggageCount.
                            // For example, quantity 2 of type 1 plus 1 of type 20 gives checked-in
                            // 2 and baggage 2, plus cabin 1 if it is on the first flight.
                            if (it?.typeId == 1) {
                                checkedInBagsCount += it.quantity ?: 0
                            }
                            if (it?.typeId != 20) {
                                baggageCount += it?.quantity ?: 0
                            }
                        }
                    if (!bookingData.flights?.get(i)?.passengers?.get(j)?.ancillaries?.seatNum.isNullOrEmpty()) {
                        seatCount++
                    }
                    // Any non-null meals value counts, even an empty one.
                    if (bookingData.flights?.get(i)?.passengers?.get(j)?.ancillaries?.meals != null) {
                        mealCount++
                    }
                }
            }
        }
        // Infants are excluded from the passenger count. Two adults and one infant on a return
        // trip give 2 × 2 = 4.
        val maxBaggageCount = passengerCount * flightCount

        // Counts and limits are set per card type. The description is replaced with a singular
        // word only when count is exactly 1; other counts keep the config text.
        essentialData.forEach {
            when (it.essentialType) {
                "pre_order_in_flight_meal", "pre_order_in_flight_food" -> {
                    it.count = mealCount
                    it.maxCount = maxBaggageCount
                    if (it.count == 1) {
                        it.description = "meal"
                    }
                }

                "twentytwo_kg_baggage" -> {
                    it.checkedInBagsCount = checkedInBagsCount
                    it.count = baggageCount
                    // Allows three bags per passenger per leg, so a maxBaggageCount of 4 gives 12.
                    it.maxCount = (3 * maxBaggageCount)
                    if (it.count == 1) {
                        it.description = "bag"
                    }
                }

                "guaranteed_cabin_luggage" -> {
                    it.count = cabinLuggageCount
                    it.maxCount = 0
                }

                "reserved_seats" -> {
                    it.count = seatCount
                    it.maxCount = maxBaggageCount
                    if (it.count == 1) {
                        it.description = "seat"
                    }
                }

                "insurance" -> {
                    it.count = insuranceCount
                    it.maxCount = defaultMaxCount
                    if (it.count == 1) {
                        it.description = "policy"
                    }
                }

                "in_flight_menu", "need_accommodation", "sort_car_hire", "add_airport_services" -> {
                    // These cards are not counted, and -1 keeps them from landing with the booked
                    // cards in the sort below.
                    it.count = -1
                    it.maxCount = 0
                }

                else -> {}
            }
        }
        // One-way trips inside the 48-hour window lose the airport services card.
        if (!isReturnTrip && essentialState == EssentialState.Inside48Hours) {
            essentialData.removeIf { it.essentialType == "add_airport_services" }
        }
        if (essentialData.size > 1) {
            // The Boolean key puts cards with count ≤ 0, including the -1 services, before booked
            // ones. Because sortBy is stable, sequence order is kept within each group.
            essentialData.sortBy { it.count > 0 }
        }
        essentialLiveData.postValue(essentialData)
    }

    /**
     * An unparseable or missing departure time yields null, which the rules below read as 0 hours.
     * A missing inbound flight leaves the inbound passengers null, which the rules treat as having
     * nothing booked.
     */
    fun filterEssentialSequence(
        essentialSequence: ArrayList<String>?, experienceHpbsOffers: List<DestinationListFlightItem?>?
    ): ArrayList<String> {
        val latestBookingData = latestBookingData
        val outboundFlight = latestBookingData?.getOutboundFlight()
        val departureDateTime = DateUtils.convertStringToDate(
            outboundFlight?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss"
        )
        val outboundFlightDepartureTime = departureDateTime?.let { DateUtils.getHoursToDeparture(it) }
        val inboundFlight = latestBookingData?.getInboundFlight()
        val departureInboundFlightDateTime = DateUtils.convertStringToDate(
            inboundFlight?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss"
        )
        val inboundFlightDepartureTime = departureInboundFlightDateTime?.let { DateUtils.getHoursToDeparture(it) }
        val outBoundPassengerDetails = outboundFlight?.passengers
        val inBoundPassengerDetails = inboundFlight?.passengers
        // Elvis binds tighter than &&. So guaranteed_cabin_luggage stays whenever any passenger on
        // either leg holds a typeId 20 item, and is hidden only when neither leg has one.
        return essentialSequence?.filter { key ->
            when (key) {
                "reserved_seats" -> true
                "add_airport_services" -> true
                "need_accommodation" -> true
                "in_flight_menu" -> true
                "sort_car_hire" -> true
                "guaranteed_cabin_luggage" -> !(outBoundPassengerDetails?.none { passengerItem ->
                    passengerItem?.ancillaries?.baggage?.any { it?.typeId == 20 }
                        ?: false
                } ?: true && inBoundPassengerDetails?.none { passengerItem ->
                    passengerItem?.ancillaries?.baggage?.any { it?.typeId == 20 }
                        ?: false
                } ?: true)


                "pre_order_in_flight_food", "pre_order_in_flight_meal" -> {
                    // Meals are hidden only when the outbound passenger list exists with no meals,
                    // no inbound passenger has meals, and inbound departure is under 48 hours. On
                    // a one-way trip without meals the inbound time reads as 0, so the card is
                    // hidden.
                    !(outBoundPassengerDetails?.none {
                        it?.ancillaries?.meals != null
                    } == true && inBoundPassengerDetails?.none {
                        it?.ancillaries?.meals != null
                    } ?: true && (inboundFlightDepartureTime ?: 0) < 48)
                }

                "insurance" -> !(outBoundPassengerDetails?.all {
                    // Insurance is hidden only when no outbound passenger has insurance, outbound
                    // departure is under 2 hours (an unknown time counts as 0), and no inbound
                    // passenger has insurance.
                    it?.ancillaries?.insurance.isNullOrEmpty()
                } == true && (outboundFlightDepartureTime ?: 0) < 2 && inBoundPassengerDetails?.all {
                    it?.ancillaries?.insurance.isNullOrEmpty()
                } ?: true)

                "experiences" -> canShowExperiences(experienceHpbsOffers)
                "twentytwo_kg_baggage" -> {
                    // Because && binds before ||, the card is hidden in either of two cases. One
                    // is TravelImminent with the outbound list present, no outbound baggage and
                    // under 2 hours to outbound departure. The other is DayOfReturn with no
                    // inbound baggage and under 2 hours to inbound departure.
                    !(outBoundPassengerDetails?.none { !it?.ancillaries?.baggage.isNullOrEmpty() } == true && ((outboundFlightDepartureTime ?: 0) < 2 && getBookingState() == BookingState.TravelImminent) || (inBoundPassengerDetails?.none { !it?.ancillaries?.baggage.isNullOrEmpty() } ?: true && ((inboundFlightDepartureTime ?: 0) < 2 && getBookingState() == BookingState.DayOfReturn)))
                }

                else -> true
            }
        }?.toCollection(ArrayList()) ?: ArrayList()
    }

    /**
     * All three conditions must hold: the preference flag, an outbound departure country of "UK"
     * or "United Kingdom", and a destination code absent from the offer names. A null offer list
     * counts as excluded, while an empty list excludes nothing.
     */
    fun canShowExperiences(experienceHpbsOffers: List<DestinationListFlightItem?>?): Boolean {
        val experienceFlag = SharedPrefUtils.getPref("is_experiences_enabled", false)
        val destinationCode = bookingProviderRepository?.currentBooking?.destinationCode
        val flightOutbound = latestBookingData?.getOutboundFlight()
        val isUK =
            flightOutbound?.departureAirport?.country == "UK" || flightOutbound?.departureAirport?.country == "United Kingdom"
        // Check if the destinationCode is in the exclusionList; a missing list hides experiences
        val isInExclusionList = experienceHpbsOffers?.any {
            it?.name == destinationCode
        } ?: true
        return experienceFlag && !isInExclusionList && isUK
    }

    /**
     * Returns an empty list when inbound is requested for a one-way trip. Every booking-level
     * passenger, infants included, gets an entry matched by id; an unmatched passenger still
     * appears, with null flight-level fields.
     */
    fun mapEssentialsData(isOutBound: Boolean): java.util.ArrayList<PassengerEssentials> {
        val passengers = java.util.ArrayList<PassengerEssentials>()
        if (isOutBound || isReturnTrip) {
            latestBookingData?.let { bookingData ->
                bookingData.passengers?.forEach { passenger ->
                    val flight =
                        if (isOutBound) bookingData.getOutboundFlight() else bookingData.getInboundFlight()
                    val passengerInfo =
                        flight?.passengers?.find { it?.id == passenger?.id } // Find matching passenger details
                    passengers.add(
                        PassengerEssentials(
                            passenger?.title,
                            passenger?.firstName,
                            passenger?.surName,
                            passenger?.dob,
                            passengerInfo?.checkedIn,
                            passengerInfo?.isOutbound,
                            passengerInfo?.passengerNameReference,
                            passengerInfo?.ancillaries
                        )
                    )
                }
            }
        }
        return passengers
    }

    /**
     * Returns null when experienceUrl is null; otherwise adds the arrival airport's coordinates
     * and the two dates as query parameters.
     */
    private fun buildExperienceUrl(
        experienceUrl: String?,
        airportData: AirportInformation,
        formattedDepartureDate: String?,
        formattedInboundDate: String?
    ): String? {
        val builder = experienceUrl?.let { Uri.parse(it) }?.buildUpon()?.apply {

            appendQueryParameter(
                "msm_int_coords_latitude", airportData.geolocation?.latitude?.toString()
            )
            appendQueryParameter(
                "msm_int_coords_longitude", airportData.geolocation?.longitude?.toString()
            )
            appendQueryParameter("msm_int_from_date", formattedDepartureDate)
            appendQueryParameter("msm_int_to_date", formattedInboundDate)

        }
        return builder?.build()?.toString()
    }

    /**
     * Runs on IO and returns null when the outbound arrival code or departure time is missing, or
     * the airport isn't in the airport list.
     */
    suspend fun evaluateExperienceURL(booking: SingleAppBooking?, flightWebUrl: String?): String? =
        withContext(Dispatchers.IO) {
            val arrivalAirportCode = booking?.flightBookingData?.getOutboundFlight()?.arrivalAirport?.code
            val outboundDepartureDate = booking?.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal
            val inboundDepartureDate = booking?.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
            // With no inbound flight, the end date is the outbound date plus this many days, 7 by
            // default, so an outbound date X gives an end date of X + 7.
            val daysAddedInCurrentDate = SharedPrefUtils.getPref("one_way_days_to_add", 7)
            if (arrivalAirportCode != null && outboundDepartureDate != null) {
                val airportData = allAirportInformationUseCase.getAllAirportRepository()?.find { it.code == arrivalAirportCode } ?: return@withContext null
                val formattedDepartureDate = DateUtils.convertFlightDateChangeToDateFormat(outboundDepartureDate)
                val formattedInboundDate = inboundDepartureDate?.let {
                    DateUtils.convertFlightDateChangeToDateFormat(it)
                } ?: DateUtils.convertFlightDateChangeToDateFormat(DateUtils.addDaysToDate(outboundDepartureDate, daysAddedInCurrentDate).orEmpty())

                buildExperienceUrl(flightWebUrl, airportData, formattedDepartureDate, formattedInboundDate)
            } else {
                null
            }
        }

    fun getEssentialSequence(essentials: HpbsEssentials?, hpbsOffers: List<DestinationListFlightItem?>?): java.util.ArrayList<String>? {
        val baseSequence = when (essentialState) {
            EssentialState.OutSide48Hours -> essentials?.outside48HoursSequence
            EssentialState.Inside48Hours -> essentials?.inside48HoursSequence
            else -> essentials?.outside48HoursSequence // Default to outside 48 hours sequence
        }
        // A missing base sequence returns null, and createEssentialData then posts an empty list.
        val originalSequence = baseSequence?.toMutableList() ?: return null
        if (!canShowExperiences(hpbsOffers)) {
            // remove drops only the first "experiences" entry.
            originalSequence.remove("experiences")
        }
        return ArrayList(originalSequence)
    }

    fun getBookingState(): BookingState? {
        return bookingProviderRepository?.currentBooking?.bookingState
    }

    /**
     * Must run before the other booking-based methods because it refreshes latestBookingData.
     */
    fun getEssentialData() {
        latestBookingData = bookingProviderRepository?.currentBooking?.flightBookingData

        latestBookingData?.let { bookingData ->
            val currentDate = Date()
            // Arrival Date of First Flight/Outbound Flight
            val jetDateTime = DateUtils.convertStringToDate(
                bookingData.getOutboundFlight()?.arrivalDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss"
            )
            // Departure Date of Outbound Flight
            val departureOutboundDateTime = DateUtils.convertStringToDate(
                bookingData.getOutboundFlight()?.departureDateTimeLocal, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val firstBookingDate = departureOutboundDateTime?.let { Date(it.time) }
            // With no parseable departure time the hours read as 0, which selects Inside48Hours.
            val dateInHours = departureOutboundDateTime?.let { DateUtils.getHoursToDeparture(it) } ?: 0

            // Set Essential State from the hours left until the outbound departure
            essentialState = when {
                // Exactly 48 hours matches neither comparison and falls through to the date checks
                // below.
                dateInHours > 48 -> EssentialState.OutSide48Hours
                dateInHours < 48 -> EssentialState.Inside48Hours
                currentDate.before(firstBookingDate) -> EssentialState.Pre24Hours
                currentDate.after(firstBookingDate) && currentDate.before(departureOutboundDateTime) -> EssentialState.Inside24Hours
                currentDate.before(jetDateTime) -> EssentialState.InResort
                else -> EssentialState.AddedStateGCL
            }
            isReturnTrip = bookingData.flights?.size == 2
        }

        // Each call launches a new coroutine. The collected destinations become the exclusion list
        // that canShowExperiences compares against the booking's destination code.
        viewModelScope.launch(Dispatchers.IO) {
            // Only destinations of "Experiences" offers are collected
            val destinationListFlight = getHpbsOfferCarouselConfigUseCase.invoke()?.offers
                ?.flatMap { offer ->
                    if (offer.type == "Experiences") {
                        offer.destinations?.destinationListFlight.orEmpty()
                    } else {
                        emptyList()
                    }
                } as java.util.ArrayList<DestinationListFlightItem?>?
            val essentials = getHpbsEssentialConfigUseCase.invoke()
            createEssentialData(essentials, destinationListFlight)
        }
    }

    fun getJourneyType(): String {
        // OnTrip and DayOfReturn always give "coming_back", whatever the flights. Otherwise the
        // presence of an inbound flight chooses between "both_ways" and "going_out".
        return if (getBookingState() == BookingState.OnTrip || getBookingState() == BookingState.DayOfReturn) {
            "coming_back"
        } else if (
            bookingProviderRepository
                ?.currentBooking
                ?.flightBookingData
                ?.getInboundFlight() == null
        ) {
            "going_out"
        } else {
            "both_ways"
        }
    }

    /**
     * A null or unlisted state returns an empty string, without the suffix.
     */
    fun getSubHPBSChildPages(suffix: String): String {
        return when (getBookingState()) {
            BookingState.PreDeparture, BookingState.InsidePreDeparture -> {
                "pre_departure" + suffix
            }

            BookingState.TravelImminent -> {
                "day_of_travel" + suffix
            }

            // The key uses a right single quotation mark, not an ASCII apostrophe, and must match
            // the page keys exactly.
            BookingState.OnTrip -> {
                "whilst_you\u2019re_away" + suffix
            }

            BookingState.DayOfReturn -> {
                "journey_home" + suffix
            }

            else -> {
                ""
            }
        }
    }
}
