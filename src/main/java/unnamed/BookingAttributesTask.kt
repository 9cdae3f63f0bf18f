/*
 * Handles one job chosen by kind: any kind other than 0 returns a message string, and kind 0
 * pushes a flight booking's details to Airship as attributes and returns Unit. For kind 0 the
 * target booking drives everything in order: booking type and references first, then outbound
 * airports, departure month, year, date and flight number, then return or single-leg times
 * depending on how many flights exist, then essential attributes, and finally check-in status.
 * Missing flight data mostly flows through as null or "NA" values rather than stopping the run.
 */
package unnamed

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.provider.BookingProvider
import org.joda.time.LocalDate
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

class BookingAttributesTask(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    public override fun invoke(): Any? {
        // Kind 0 records the booking's Airship attributes; any other kind builds the message text.
        if (kind != 0) {
            // The target must be a String or null here, otherwise the cast throws.
            return StringConcat.concat("Mark read and show message! ", target as String?)
        }
        // Kind 0 requires a SingleAppBooking target; a null or other type makes this cast throw
        // before any attribute is set.
        val singleAppBooking = target as SingleAppBooking
        // A booking with no flight data or no category reports an empty category.
        val bookingCategory =
            singleAppBooking.flightBookingData?.bookingCategory
                ?: ""
        AirshipAttributeManager.myJet2BookingTypeAndBrandAttribute(
            singleAppBooking.bookingReference,
            bookingCategory,
            "Flight"
        )
        AirshipAttributeManager.setBookingRefNumberAttribute(
            BookingProvider.allBooking
        )

        // This may be null; later reads use safe calls, so a booking without flight data still
        // sends attributes, with null values.
        val flightBookingData = singleAppBooking?.flightBookingData

        val outboundFlight = flightBookingData?.getOutboundFlight()
        val destinationDisplayName = outboundFlight?.getDestinationDisplayName()
        AirshipAttributeManager.setFlightTextAttributes(
            "flights_booked_departure_airport",
            outboundFlight?.departureAirport?.name
        )

        //Outbound Flight.
        AirshipAttributeManager.setFlightTextAttributes(
            "flights_booked_destination_airport",
            destinationDisplayName
        )

        // Expects zone-less local timestamps; parsing with a ParsePosition returns null on failure
        // instead of throwing, so a missing departure time (empty string) skips the month, year
        // and date attributes, and text after the seconds is ignored.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val date = sdf.parse(outboundFlight?.departureDateTimeLocal ?: "", ParsePosition(0))
        if (date != null) {
            val localDate = LocalDate.fromDateFields(date)

            // Joda gives the month name in the default locale; only its first letter is
            // title-cased, so "juillet" becomes "Juillet" while an already capitalised name is
            // kept as is.
            val month = localDate.monthOfYear()
            val monthText = month.asText
            val result0: String
            if (monthText.isNotEmpty()) {
                val firstChar = monthText.get(0)
                val firstCharCapitalized: String
                if (firstChar.isLowerCase()) {
                    firstCharCapitalized = firstChar.titlecase(Locale.getDefault())
                } else firstCharCapitalized = firstChar.toString()
                result0 = firstCharCapitalized + monthText.substring(1)
            } else result0 = monthText
            AirshipAttributeManager.setFlightTextAttributes(
                "flights_booked_departure_month",
                result0
            )
            val year = localDate.year()
            AirshipAttributeManager.setFlightTextAttributes(
                "flights_booked_departure_year", year.asText
            )
            AirshipAttributeManager.setFlightDateAttribute("flights_booked_departure_date", date)
        }
        AirshipAttributeManager.setFlightsGenericAttribute(
            "flights_booked_departure_flight_number",
            outboundFlight?.flightNumber
        )
        // Records when the booking was saved on this device, using today's date whatever the
        // flight data holds.
        AirshipAttributeManager.setFlightDateAttribute(
            "app_flights_saved_booking_date",
            DateUtils.getCurrentDate()
        )

        //Outbound Flight end.

        //Inbound Flights.
        val size = flightBookingData?.flights?.size ?: 0
        // More than one flight is treated as a round trip: return date and flight number come from
        // the inbound leg, and all four leg times are sent, each falling back to "NA" when
        // missing.
        if (size > 1) {
            val inboundFlightData = flightBookingData?.getInboundFlight()
            sdf.parse(inboundFlightData?.departureDateTimeLocal ?: "", ParsePosition(0))?.let {
                AirshipAttributeManager.setFlightDateAttribute("flights_booked_return_date", it)
            }
            AirshipAttributeManager.setFlightsGenericAttribute(
                "flights_booked_return_flight_number",
                inboundFlightData?.flightNumber
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_departure_time",
                DateUtils.formatTime(outboundFlight?.departureDateTimeLocal ?: "NA")
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_arrival_time",
                DateUtils.formatTime(outboundFlight?.arrivalDateTimeLocal ?: "NA")
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Inbound_flight_departure_time",
                DateUtils.formatTime(inboundFlightData?.departureDateTimeLocal ?: "NA")
            )
            val arrivalTime = inboundFlightData?.arrivalDateTimeLocal ?: "NA"
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_inbound_flight_arrival_time",
                DateUtils.formatTime(arrivalTime)
            )
            //Size > 1 if end.
        } else if (flightBookingData?.flights?.size ?: 0 == 1 && flightBookingData?.flights?.get(
                0
            )?.direction != "Outbound"
        ) {
            // A lone flight not marked "Outbound" is reported as the inbound leg; its departure
            // falls back to "NA", but its arrival time must be present because the !! throws on
            // null.
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Inbound_flight_departure_time",
                DateUtils.formatTime(
                    flightBookingData?.flights?.get(0)?.departureDateTimeLocal ?: "NA"
                )
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_inbound_flight_arrival_time",
                DateUtils.formatTime(flightBookingData?.flights?.get(0)?.arrivalDateTimeLocal!!)
            )
        } else if (flightBookingData?.flights?.size ?: 0 == 1 && flightBookingData?.flights?.get(
                0
            )?.direction == "Outbound"
        ) {
            // A lone outbound flight sets only the outbound times, again requiring an arrival
            // time.
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_departure_time",
                DateUtils.formatTime(
                    flightBookingData?.flights?.get(0)?.departureDateTimeLocal ?: "NA"
                )
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_arrival_time",
                DateUtils.formatTime(flightBookingData?.flights?.get(0)?.arrivalDateTimeLocal!!)
            )
        }

        //Inbound Flights end.
        if (flightBookingData != null) {
            // Essential attributes are sent only when flight data exists.
            AirshipAttributeManager.setFlightsEssentialAttribute(flightBookingData)
        }

        //Check in tracking.
        val bookingState = singleAppBooking.bookingState
        val isAllPassengerCheckedIn: Boolean
        // In the DayOfReturn and WelcomeHome states check-in is judged on the inbound leg's
        // passengers, otherwise on the outbound leg's.
        if (bookingState == BookingState.DayOfReturn || bookingState == BookingState.WelcomeHome) {
            // "yes" needs every passenger non-null and checkedIn exactly true; an empty passenger
            // list also counts as all checked in, while a missing flight or passenger list gives
            // "no".
            isAllPassengerCheckedIn = flightBookingData?.getInboundFlight()?.passengers?.all { passenger ->
                (passenger != null) && passenger.checkedIn == true
            } ?: false
            AirshipAttributeManager.setAirshipAttribute(
                "flight_check_in_status",
                if (isAllPassengerCheckedIn) "yes" else "no"
            )
        } else {
            isAllPassengerCheckedIn = outboundFlight?.passengers?.all { passenger ->
                (passenger != null) && passenger.checkedIn == true
            } ?: false
            AirshipAttributeManager.setAirshipAttribute(
                "flight_check_in_status",
                if (isAllPassengerCheckedIn) "yes" else "no"
            )
        }
        //Check in tracking end.
        return Unit
    }
}
