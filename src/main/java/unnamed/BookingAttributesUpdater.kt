/*
 * Pushes one booking's details to the Airship channel as channel attributes in a single edit. The
 * constructor captures the booking data, its source and brand, and three optional dates. invoke
 * opens an attribute editor, sets each attribute in turn, and then commits them with apply().
 * Missing or empty strings are stored as "NA", absent dates are skipped, and yes/no facts become
 * strings or 0/1. As a () -> Unit it can be passed wherever a no-argument callback is expected.
 */
package unnamed

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.getBookingState
import com.urbanairship.Airship

internal class BookingAttributesUpdater(
    private val bookingData: BookingData,
    private val savedBookingSource: String,
    private val brand: String,
    private val departureDate: java.util.Date?,
    private val savedBookingDate: java.util.Date?,
    private val returnDate: java.util.Date?
) : () -> Unit {
    override fun invoke() {
        // Inside the outer apply block, each setAttribute call goes to this editor. The trailing
        // .apply() commits the edit, so it runs only after every set below.
        Airship.getChannel().editAttributes().apply {
            // getBookingState derives a state from bookingData, and the manager turns that state
            // into a tag. An empty tag is stored as "NA".
            setAttribute("Booked_Status", getBookingState(bookingData).let { AirshipAttributeManager.getBookingStateTag(it).ifEmpty { "NA" } })
            setAttribute("saved_booking_source_in_app", savedBookingSource.ifEmpty { "NA" })
            setAttribute("booked_brand", brand.ifEmpty { "NA" })
            // Both null and "" end up as "NA". A null value skips ifEmpty through ?. and falls to
            // the ?: default, while "" is caught by ifEmpty.
            setAttribute("booking_ref_num", bookingData.bookingReference?.ifEmpty { "NA" } ?: "NA")
            // Here the "NA" default is passed into DateUtils.formatTime instead of being stored
            // directly. What is written for a missing time therefore depends on that formatter.
            setAttribute("app_holidays_outbound_flight_departure_time", DateUtils.formatTime(bookingData.flightSummary?.outbound?.localDepartureDateTime ?: "NA"))
            setAttribute("app_holidays_outbound_flight_arrival_time", DateUtils.formatTime(bookingData.flightSummary?.outbound?.localArrivalDateTime ?: "NA"))
            setAttribute("app_holidays_Inbound_flight_departure_time", DateUtils.formatTime(bookingData.flightSummary?.inbound?.localDepartureDateTime ?: "NA"))
            setAttribute("app_holidays_inbound_flight_arrival_time", DateUtils.formatTime(bookingData.flightSummary?.inbound?.localArrivalDateTime ?: "NA"))
            // Many values are written under two keys, for example resort and holidays_resort.
            // Change both keys of a pair together so they stay equal.
            setAttribute("resort", bookingData.resort?.ifEmpty { "NA" } ?: "NA")
            setAttribute("holidays_resort", bookingData.resort?.ifEmpty { "NA" } ?: "NA")
            setAttribute("area", bookingData.area?.ifEmpty { "NA" } ?: "NA")
            setAttribute("holidays_area", bookingData.area?.ifEmpty { "NA" } ?: "NA")
            setAttribute("region", bookingData.region?.ifEmpty { "NA" } ?: "NA")
            setAttribute("holidays_region", bookingData.region?.ifEmpty { "NA" } ?: "NA")
            setAttribute("HolidayType", bookingData.holidayType?.ifEmpty { "NA" } ?: "NA")
            setAttribute("Single_app_holiday_type", bookingData.holidayType?.ifEmpty { "NA" } ?: "NA")
            setAttribute("Inbound_departure_airport", bookingData.flightSummary?.inbound?.departureAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("app_holidays_Inbound_departure_airport", bookingData.flightSummary?.inbound?.departureAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("Inbound_destination_airport", bookingData.flightSummary?.inbound?.arrivalAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("app_holidays_Inbound_destination_airport", bookingData.flightSummary?.inbound?.arrivalAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("return_flight_number", bookingData.flightSummary?.inbound?.number?.ifEmpty { "NA" } ?: "NA")
            setAttribute("holidays_return_flight_number", bookingData.flightSummary?.inbound?.number?.ifEmpty { "NA" } ?: "NA")
            setAttribute("Outbound_departure_airport", bookingData.flightSummary?.outbound?.departureAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("app_holidays_Outbound_departure_airport", bookingData.flightSummary?.outbound?.departureAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("Outbound_destination_airport", bookingData.flightSummary?.outbound?.arrivalAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("app_holidays_Outbound_destination_airport", bookingData.flightSummary?.outbound?.arrivalAirport?.displayName?.ifEmpty { "NA" } ?: "NA")
            setAttribute("departure_flight_number", bookingData.flightSummary?.outbound?.number?.ifEmpty { "NA" } ?: "NA")
            setAttribute("holidays_departure_flight_number", bookingData.flightSummary?.outbound?.number?.ifEmpty { "NA" } ?: "NA")
            // A null duration is stored as the number 0, not as "NA".
            setAttribute("booked_holiday_duration", bookingData.holidayDuration ?: 0)
            // Each date is set only when it is non-null. No remove call is made, so a null date
            // neither sets nor clears its keys.
            departureDate?.let {
                setAttribute("departure_date", it).setAttribute("holidays_departure_date", it)
            }
            savedBookingDate?.let {
                setAttribute("app_holidays_holiday_saved_booking_date", it)
            }
            returnDate?.let {
                setAttribute("return_date", it).setAttribute("holidays_return_date", it)
            }
            // The comparison with true makes a null hasResortFlightCheckIn count as false.
            if (bookingData.hasResortFlightCheckIn == true) {
                setAttribute("app_holidays_Resort_Flight_Check_in", "true")
            } else {
                setAttribute("app_holidays_Resort_Flight_Check_in", "false")
            }
            // Only the first holiday summary is checked. If there are no summaries, or that
            // summary's excursions is null, neither excursions key is written.
            if (!bookingData.holidaySummaries.isNullOrEmpty() && bookingData.holidaySummaries?.get(0)?.excursions != null) {
                if (bookingData.holidaySummaries?.get(0)?.excursions?.isEmpty() == true) {
                    setAttribute("excursions", "false")
                    setAttribute("holidays_excursions", "false")
                } else {
                    setAttribute("excursions", "true")
                    setAttribute("holidays_excursions", "true")
                }
            }
            if (!bookingData.carHireSummaries.isNullOrEmpty()) {
                // Car hire is stored as the integer 1 or 0, unlike the string "true"/"false" flags
                // elsewhere.
                setAttribute("app_holidays_Car_hire", 1)
            } else {
                setAttribute("app_holidays_Car_hire", 0)
            }
            // The match ignores case, so "villa" also counts. A null holidayType does not match
            // and takes the hotels branch. The saved-booking hotel name key is written in both
            // branches; only the villas/hotels key differs.
            if (bookingData.holidayType.equals("Villa", true)) {
                setAttribute("villas", bookingData.hotel?.name?.ifEmpty { "NA" } ?: "NA")
                setAttribute("app_holidays_Saved_booking_Hotel_name", bookingData.hotel?.name?.ifEmpty { "NA" } ?: "NA")
            } else {
                setAttribute("hotels", bookingData.hotel?.name?.ifEmpty { "NA" } ?: "NA")
                setAttribute("app_holidays_Saved_booking_Hotel_name", bookingData.hotel?.name?.ifEmpty { "NA" } ?: "NA")
            }
            // A checkedIn value of 3 marks the outbound flight as checked in
            if (bookingData.checkInStatus?.outboundFlight?.checkedIn == 3) {
                setAttribute("holiday_check_in_status", "yes")
            } else {
                // A null checkInStatus, a null outboundFlight or any value other than 3 gives
                // "no".
                setAttribute("holiday_check_in_status", "no")
            }
            // This attribute is set through AirshipAttributeManager, not through this editor. A
            // null or empty transferSummary gives "false".
            AirshipAttributeManager.setTransferBookedAttribute("TransferBooked", if (bookingData.transferSummary.isNullOrEmpty()) "false" else "true")
        }.apply()
    }
}
