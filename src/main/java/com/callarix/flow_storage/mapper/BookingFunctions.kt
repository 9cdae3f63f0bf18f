package com.callarix.flow_storage.mapper

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.utils.StorageConstants
import com.callarix.theme.HolidayType
import org.joda.time.DateTime
import org.joda.time.Days

/** The first flight whose direction is "Outbound" (any case). */
fun FlightBookingResponse.getOutboundFlight(): FlightsBookingData? =
    flights?.firstOrNull { it.direction.equals("Outbound", true) }

/** The first flight whose direction is "Inbound" (any case). */
fun FlightBookingResponse.getInboundFlight(): FlightsBookingData? =
    flights?.firstOrNull { it.direction.equals("Inbound", true) }

@JvmName("outboundFlightOf")
fun getOutboundFlight(response: FlightBookingResponse): FlightsBookingData? = response.getOutboundFlight()

@JvmName("inboundFlightOf")
fun getInboundFlight(response: FlightBookingResponse): FlightsBookingData? = response.getInboundFlight()

/** State of a holiday booking, from the local times of its outbound and inbound flights. */
fun BookingData.getBookingState(): BookingState = bookingStateOf(
    flightSummary?.outbound?.localDepartureDateTime, flightSummary?.outbound?.localArrivalDateTime,
    flightSummary?.inbound?.localDepartureDateTime, flightSummary?.inbound?.localArrivalDateTime
)

/** State of a flight-only booking, from the local times of its outbound and inbound flights. */
fun List<FlightsBookingData?>.getBookingState(): BookingState {
    val outbound = firstOrNull { it?.direction.equals("Outbound", true) } ?: firstOrNull()
    val inbound = firstOrNull { it?.direction.equals("Inbound", true) }
    return bookingStateOf(
        outbound?.departureDateTimeLocal, outbound?.arrivalDateTimeLocal,
        inbound?.departureDateTimeLocal, inbound?.arrivalDateTimeLocal
    )
}

/** State of a stored booking, as SingleAppBooking.bookingState gives it. */
fun SingleAppBooking.getBookingState(): BookingState? = bookingState

@JvmName("bookingStateOf")
fun getBookingState(bookingData: BookingData): BookingState = bookingData.getBookingState()

@JvmName("flightsBookingStateOf")
fun getBookingState(flights: List<FlightsBookingData?>): BookingState = flights.getBookingState()

/** Whole days from today to the day of departTimeMillis; negative once that day has passed. */
fun calculateDaysToGo(departTimeMillis: Long): Long =
    Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), DateTime(departTimeMillis).withTimeAtStartOfDay())
        .days.toLong()

/**
 * Before the outbound departure: PreDeparture beyond 28 days, TravelImminent within 24 hours,
 * InsidePreDeparture between. Then OnTrip until the outbound lands, InResort until the day of the
 * inbound flight, DayOfReturn until it lands, WelcomeHome for 7 days, PostWelcomeHome for 6 more,
 * then Expired. A one-way trip is home once the outbound lands. No departure time: NoBookState.
 */
internal fun bookingStateOf(
    outDeparture: String?, outArrival: String?, inDeparture: String?, inArrival: String?,
    now: DateTime = DateTime.now()
): BookingState {
    val departure = parse(outDeparture) ?: return BookingState.NoBookState
    val landed = parse(outArrival) ?: departure
    val returnDeparture = parse(inDeparture)
    val home = parse(inArrival) ?: returnDeparture ?: landed
    return when {
        now.isBefore(departure.minusDays(StorageConstants.DAYS_INSIDE_PRE_DEPARTURE)) -> BookingState.PreDeparture
        now.isBefore(departure.minusHours(StorageConstants.HOURS_24)) -> BookingState.InsidePreDeparture
        now.isBefore(departure) -> BookingState.TravelImminent
        now.isBefore(landed) -> BookingState.OnTrip
        returnDeparture != null && now.isBefore(returnDeparture.withTimeAtStartOfDay()) -> BookingState.InResort
        now.isBefore(home) -> BookingState.DayOfReturn
        now.isBefore(home.plusDays(StorageConstants.DEFAULT_WELCOME_HOME_DAYS)) -> BookingState.WelcomeHome
        now.isBefore(home.plusDays(StorageConstants.DEFAULT_WELCOME_HOME_DAYS + StorageConstants.POST_WELCOME_DAYS)) ->
            BookingState.PostWelcomeHome
        else -> BookingState.Expired
    }
}

private fun parse(text: String?): DateTime? =
    text?.takeIf { it.isNotBlank() }?.let { runCatching { DateTime.parse(it) }.getOrNull() }

/** The stored holiday bookings as the in-memory list BookingProvider holds. */
fun List<BookingData>.convertHolidayListAsSingleAppBooking(): ArrayList<SingleAppBooking> =
    mapTo(ArrayList()) { booking ->
        SingleAppBooking(
            bookingReference = booking.bookingReference,
            surname = booking.surname,
            dobOrdot = booking.dateOfBirth,
            scid = booking.scid,
            bookingType = booking.bookingType,
            passenger = booking.holidaySummaries?.mapNotNull { it?.passenger }?.map {
                Passenger(id = it.id, firstName = it.firstName, personTypeCode = it.personTypeCode, title = it.title,
                    personType = it.personType, lastName = it.lastName, isBagCheckedIn = it.isBagCheckedIn,
                    bookingReference = booking.bookingReference.orEmpty(), assistedTravelRequested = it.assistedTravelRequested)
            },
            holidayType = with(BookingProvider) { booking.getHolidayType() },
            isTradeBooking = booking.isTradeBooking ?: false,
            departTimeMillis = booking.departTimeMillis,
            lastApiCallTime = booking.lastApiCallTime,
            showcaseImage = booking.accommodationImages?.firstOrNull(),
            destination = booking.resort,
            destinationCode = booking.flightSummary?.outbound?.arrivalAirport?.code,
            holidayBookingData = booking,
            bookingStoredTime = booking.bookingStoredTime,
            departDate = booking.flightSummary?.outbound?.localDepartureDateTime,
            hasResortFlightCheckIn = booking.hasResortFlightCheckIn ?: false
        )
    }

/** The stored flight-only bookings as the in-memory list BookingProvider holds. */
fun List<FlightBookingResponse>.convertFlightListAsSingleAppBooking(): ArrayList<SingleAppBooking> =
    mapTo(ArrayList()) { booking ->
        val outbound = booking.getOutboundFlight()
        SingleAppBooking(
            bookingReference = booking.bookingReference,
            surname = booking.surname,
            dobOrdot = booking.dateOfTravel,
            scid = booking.scid,
            bookingType = booking.bookingType,
            passenger = booking.passengers?.map {
                Passenger(id = it.id, firstName = it.firstName, title = it.title, lastName = it.surName,
                    bookingReference = booking.bookingReference.orEmpty())
            },
            holidayType = HolidayType.Flight,
            departTimeMillis = booking.departTimeMillis,
            lastApiCallTime = booking.lastApiCallTime,
            destination = outbound?.arrivalAirport?.name,
            destinationCode = outbound?.arrivalAirport?.code,
            flightBookingData = booking,
            bookingStoredTime = booking.bookingStoredTime,
            departDate = outbound?.departureDateTimeLocal
        )
    }
