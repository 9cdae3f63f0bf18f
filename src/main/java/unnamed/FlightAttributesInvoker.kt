/*
 * Either pushes a booking's flight details to AirshipAttributeManager or, for any kind other than
 * 0, returns a log line that counts inbox messages. For a booking it sets airport, status,
 * departure month, year and date, flight numbers and per-leg times. The number of flights and the
 * single flight's direction decide which leg keys get filled, and it ends by handing the whole
 * flight data to setFlightsEssentialAttribute.
 */
package unnamed

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.urbanairship.json.JsonList
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.LocalDate

class FlightAttributesInvoker(
    val booking: Any,
    val kind: Int
) : Function0<Any?> {
    /**
     * Kind 0 returns Unit after setting attributes; any other kind casts booking to JsonList and
     * returns the message string.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val bookingInfo = booking as SingleAppBooking
            AirshipAttributeManager.apply {
                // Each setter call reads the outbound flight again through getOutboundFlight
                // rather than from a stored value.
                setFlightTextAttributes(
                    "flights_booked_departure_airport",
                    bookingInfo.flightBookingData?.getOutboundFlight()?.departureAirport?.name
                )
                setFlightTextAttributes(
                    "flights_booked_destination_airport",
                    bookingInfo.flightBookingData?.getOutboundFlight()?.getDestinationDisplayName()
                )
                setBookedStatusAttribute(bookingInfo.bookingState)
                // The date is null when any step in the chain to the outbound departure time is
                // null, and that skips the month, year and date attributes.
                val date =
                    bookingInfo.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal?.let {
                        // The pattern expects a local date and time with no zone or fraction, and
                        // a new formatter is built on each call.
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it)
                    }
                if (date != null) {
                    val localDate = LocalDate.fromDateFields(date)
                    // The month text comes from Joda in the JVM default locale, and only its first
                    // character is title-cased, so a lowercase name such as march becomes March.
                    val monthName = localDate.monthOfYear().asText.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
                    setFlightTextAttributes("flights_booked_departure_month", monthName)
                    setFlightTextAttributes(
                        "flights_booked_departure_year",
                        localDate.year().asText
                    )
                    setFlightDateAttribute("flights_booked_departure_date", date)
                }
                // The outbound flight number is passed even when null, and it does not depend on
                // whether the date parsed.
                setFlightsGenericAttribute(
                    "flights_booked_departure_flight_number",
                    bookingInfo.flightBookingData?.getOutboundFlight()?.flightNumber
                )
                // A missing flights list counts as zero, so return attributes are set only when
                // two or more flights exist.
                if ((bookingInfo.flightBookingData?.flights?.size ?: 0) > 1) {
                    setFlightDateAttribute(
                        "flights_booked_return_date",
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(
                            bookingInfo.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
                                ?: "NA"
                        )
                    )
                    setFlightsGenericAttribute(
                        "flights_booked_return_flight_number",
                        bookingInfo.flightBookingData?.getInboundFlight()?.flightNumber
                    )
                }
                // adding departure time and arrival time attributes for Outbound and inbound flights.
                if ((bookingInfo.flightBookingData?.flights?.size ?: 0) > 1) {
                    // With two or more flights, both legs get departure and arrival times, and
                    // each missing time is passed to formatTime as NA.
                    setFlightTimeAttribute(
                        "app_flights_Outbound_flight_departure_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.getOutboundFlight()?.departureDateTimeLocal
                                ?: "NA"
                        )
                    )
                    setFlightTimeAttribute(
                        "app_flights_Outbound_flight_arrival_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.getOutboundFlight()?.arrivalDateTimeLocal
                                ?: "NA"
                        )
                    )
                    setFlightTimeAttribute(
                        "app_flights_Inbound_flight_departure_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.getInboundFlight()?.departureDateTimeLocal
                                ?: "NA"
                        )
                    )
                    setFlightTimeAttribute(
                        "app_flights_inbound_flight_arrival_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.getInboundFlight()?.arrivalDateTimeLocal
                                ?: "NA"
                        )
                    )
                } else if ((bookingInfo.flightBookingData?.flights?.size
                        ?: 0) == 1 && bookingInfo.flightBookingData?.flights?.get(0)?.direction != "Outbound"
                ) {
                    // A single flight whose direction is anything but Outbound, null included, is
                    // reported under the inbound keys.
                    setFlightTimeAttribute(
                        "app_flights_Inbound_flight_departure_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.flights?.get(0)?.departureDateTimeLocal
                                ?: "NA"
                        )
                    )
                    setFlightTimeAttribute(
                        "app_flights_inbound_flight_arrival_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.flights?.get(0)?.arrivalDateTimeLocal!!
                        )
                    )
                } else if ((bookingInfo.flightBookingData?.flights?.size
                        ?: 0) == 1 && bookingInfo.flightBookingData?.flights?.get(0)?.direction == "Outbound"
                ) {
                    // A single Outbound flight fills only the outbound keys; zero flights set no
                    // time attributes.
                    setFlightTimeAttribute(
                        "app_flights_Outbound_flight_departure_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.flights?.get(0)?.departureDateTimeLocal
                                ?: "NA"
                        )
                    )
                    setFlightTimeAttribute(
                        "app_flights_Outbound_flight_arrival_time",
                        DateUtils.formatTime(
                            bookingInfo.flightBookingData?.flights?.get(0)?.arrivalDateTimeLocal!!
                        )
                    )
                }
                // This runs for every booking whatever the flight count, and it requires
                // flightBookingData to be non-null here.
                setFlightsEssentialAttribute(bookingInfo.flightBookingData!!)
            }
            Unit
        }
        else -> "InboxJobHandler - Received ${(booking as JsonList).size()} inbox messages."
    }
}
