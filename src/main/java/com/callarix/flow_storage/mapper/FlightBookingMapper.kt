/*
 * Converts flight booking responses to and from their Room entities. mapFrom copies the fields,
 * converts passengers and flights with extension converters, splits the total cost into an amount
 * and a currency code, and parses the outbound departure text with the object's single formatter.
 * mapTo rebuilds the response and recombines the cost, and mapToList applies mapTo to each entity.
 */
package com.callarix.flow_storage.mapper

import com.callarix.base.utils.Mapper
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.TotalCost
import com.callarix.flow_roomdb.entity.FlightBookingEntity
import com.callarix.flow_roomdb.entity.toDBEntityFlightsBookingData
import com.callarix.flow_roomdb.entity.toDBEntityPassengerDetail
import com.callarix.flow_roomdb.entity.toModelFlightsBookingData
import com.callarix.flow_roomdb.entity.toModelPassengerDetail
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object FlightBookingMapper : Mapper<FlightBookingResponse, FlightBookingEntity>() {
    /**
     * One instance is used by every mapFrom call. Its pattern includes seconds, and text that does
     * not fit the pattern makes parse throw ParseException.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    @Throws(ParseException::class)
    override fun mapFrom(from: FlightBookingResponse): FlightBookingEntity {
        return FlightBookingEntity().apply {
            // A missing reference is stored as an empty string rather than null.
            bookingReference = from.bookingReference ?: ""
            passengers = from.passengers.toDBEntityPassengerDetail()
            flights = from.flights.toDBEntityFlightsBookingData()
            // Null when getOutboundFlight returns nothing or the flight has no local departure
            // time.
            departureDateTime = from.getOutboundFlight()?.departureDateTimeLocal?.let { dateTimeFormat.parse(it) }
            totalCost = from.totalCost?.value
            currencyCode = from.totalCost?.currencyCode
            bookingStoredTime = from.bookingStoredTime
            surName = from.surname
            dateOfTravel = from.dateOfTravel
            scid = from.scid
            lastApiCallTime = from.lastApiCallTime
            bookingType = from.bookingType
            bookingCategory = from.bookingCategory.toString()
        }
    }

    override fun mapTo(to: FlightBookingEntity): FlightBookingResponse {
        return FlightBookingResponse().apply {
            bookingReference = to.bookingReference
            passengers = to.passengers.toModelPassengerDetail()
            flights = to.flights.toModelFlightsBookingData()
            bookingStoredTime = to.bookingStoredTime
            // A TotalCost is always built, even when both stored parts are null.
            totalCost = TotalCost(to.currencyCode,to.totalCost)
            // Epoch milliseconds of the stored departure, or null when no departure was stored.
            departTimeMillis = to.departureDateTime?.time
            surname = to.surName
            dateOfTravel = to.dateOfTravel
            scid = to.scid
            lastApiCallTime = to.lastApiCallTime
            bookingType = to.bookingType
            bookingCategory = to.bookingCategory
        }
    }

    override fun mapToList(to: List<FlightBookingEntity>): List<FlightBookingResponse> =
        to.map { mapTo(it) }
}
