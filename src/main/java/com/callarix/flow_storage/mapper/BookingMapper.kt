/*
 * Converts booking models to and from their Room database entities in both directions: mapFrom
 * flattens a BookingData into a BookingEntity, and mapTo and mapToList rebuild BookingData from
 * stored entities. Most fields are copied one to one, and nested objects go through the toDBEntity
 * and toModel extension converters. The schedule change info is stored as a Gson JSON string. The
 * outbound departure text is parsed into a Date, which comes back only as epoch milliseconds.
 * mapToList repeats mapTo's field copying inline instead of calling it, so a field added to one
 * must also be added to the other.
 */
package com.callarix.flow_storage.mapper

import com.google.gson.Gson
import com.callarix.base.utils.Mapper
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.MmbLinks
import com.callarix.block_common_models.booking.NumberOfPassengers
import com.callarix.block_common_models.booking.Ratings
import com.callarix.block_common_models.booking.ScheduleChangeInfo
import com.callarix.block_common_models.booking.TradeAgentDetails
import com.callarix.flow_roomdb.entity.BookingEntity
import com.callarix.flow_roomdb.entity.toDBEntity
import com.callarix.flow_roomdb.entity.toDBEntityAccomodationExtras
import com.callarix.flow_roomdb.entity.toDBEntityCarHire
import com.callarix.flow_roomdb.entity.toDBEntityTransferSummary
import com.callarix.flow_roomdb.entity.toModel
import com.callarix.flow_roomdb.entity.toModelAccomodationExtras
import com.callarix.flow_roomdb.entity.toModelCarHire
import com.callarix.flow_roomdb.entity.toModelTransferSummary
import java.text.SimpleDateFormat
import java.util.Locale

object BookingMapper : Mapper<BookingData, BookingEntity>() {

    /**
     * Requires a non-null bookingReference, because the !! throws NullPointerException before any
     * other field is read. A new SimpleDateFormat is built on each call, so no formatter instance
     * is shared between calls.
     */
    override fun mapFrom(bookingData: BookingData): BookingEntity {
        // The pattern has minute precision and no zone, so the text is read as local time in the
        // JVM default time zone. Because parse stops once the pattern is matched, any seconds
        // after the minutes are ignored.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())

        val bookingEntity =
            BookingEntity(bookingReference = bookingData.bookingReference!!, false, false)

        // Only the outbound leg's local departure time is stored. A null anywhere in this chain
        // leaves the date null, while a string that does not fit the pattern makes parse throw
        // ParseException out of mapFrom.
        bookingEntity.departureDateTime =
            bookingData.flightSummary?.outbound?.localDepartureDateTime?.let { simpleDateFormat.parse(it) }
        bookingEntity.expiryDate = bookingData.expiryDate
        bookingEntity.resort = bookingData.resort
        bookingEntity.hasResortFlightCheckIn = bookingData.hasResortFlightCheckIn
        bookingEntity.holidayDuration = bookingData.holidayDuration
        // A missing trade flag is stored as false, so after a round trip a null flag and a false
        // flag cannot be told apart.
        bookingEntity.isTradeBooking = bookingData.isTradeBooking ?: false
        bookingEntity.departure = bookingData.departure
        bookingEntity.numberOfFreeChildPlaces = bookingData.numberOfFreeChildPlaces
        bookingEntity.reservedSeats = bookingData.reservedSeats
        bookingEntity.dateOfBirth = bookingData.dateOfBirth
        bookingEntity.surname = bookingData.surname
        bookingEntity.numberOfAdditionalBags = bookingData.numberOfAdditionalBags
        // Serialized into one JSON string column, and mapTo reads it back into ScheduleChangeInfo
        // with Gson. A null value is written as the JSON text null, which reads back as null.
        bookingEntity.scheduleChangeInfo =
            Gson().toJson(bookingData.scheduleChangeInfo)
        bookingEntity.numberOfFreeInfantPlaces = bookingData.numberOfFreeInfantPlaces
        bookingEntity.area = bookingData.area
        bookingEntity.insurance = bookingData.insurance
        bookingEntity.bookedMeals = bookingData.bookedMeals
        bookingEntity.holidayType = bookingData.holidayType
        bookingEntity.region = bookingData.region
        bookingEntity.numberOfInclusiveBags = bookingData.numberOfInclusiveBags
        bookingEntity.accommodationImages = bookingData.accommodationImages
        bookingEntity.accommodationExtrasSummaries =
            bookingData.accommodationExtrasSummaries?.let { it.toDBEntityAccomodationExtras() }
        // Each optional nested object is converted only when present, and the entity field stays
        // null otherwise.
        bookingEntity.ratingsEntity =
            bookingData.ratings?.let { (it as Ratings).toDBEntity() }
        bookingEntity.numberOfPassengersEntity =
            bookingData.numberOfPassengers?.let { (it as NumberOfPassengers).toDBEntity() }
        bookingEntity.tradeAgentDetailsEntity =
            bookingData.tradeAgentDetails?.let { (it as TradeAgentDetails).toDBEntity() }
        bookingEntity.mmbLinksEntity =
            bookingData.mmbLinks?.let { (it as MmbLinks).toDBEntity() }
        // These converters are called directly on the model values with no null check here, so any
        // null handling rests with each extension function.
        bookingEntity.holidaySummaryEntities =
            bookingData.holidaySummaries.toDBEntity()
        bookingEntity.carHireSummariesEntity = bookingData.carHireSummaries.toDBEntityCarHire()
        bookingEntity.transferSummaryEntity =
            bookingData.transferSummary.toDBEntityTransferSummary()
        bookingEntity.flightSummaryEntity =
            bookingData.flightSummary.toDBEntity()
        bookingEntity.priceBreakdownEntity = bookingData.priceBreakdown.toDBEntity()
        bookingEntity.checkInStatusEntity =
            bookingData.checkInStatus.toDBEntity()
        bookingEntity.hotelEntity = bookingData.hotel.toDBEntity()
        bookingEntity.bookingStoredTime = bookingData.bookingStoredTime
        bookingEntity.lastApiCallTime =bookingData.lastApiCallTime
        // Calling toString on a null category stores the text null. mapTo assigns the stored text
        // back unchanged.
        bookingEntity.bookingCategory =bookingData.bookingCategory.toString()
        bookingEntity.hotelPath = bookingData.hotelPath.toString()
        return bookingEntity
    }

    /**
     * Rebuilds a BookingData from one stored entity. The departure date is not restored as a
     * string. It comes back only as departTimeMillis, the epoch milliseconds of the parsed Date,
     * or null when none was stored.
     */
    override fun mapTo(bookingEntity: BookingEntity): BookingData {
        val bookingData = BookingData()

        bookingData.bookingReference = bookingEntity.bookingReference
        bookingData.expiryDate = bookingEntity.expiryDate
        bookingData.resort = bookingEntity.resort
        bookingData.hasResortFlightCheckIn = bookingEntity.hasResortFlightCheckIn
        bookingData.holidayDuration = bookingEntity.holidayDuration
        bookingData.isTradeBooking = bookingEntity.isTradeBooking
        bookingData.departure = bookingEntity.departure
        bookingData.numberOfFreeChildPlaces = bookingEntity.numberOfFreeChildPlaces
        bookingData.reservedSeats = bookingEntity.reservedSeats
        bookingData.dateOfBirth = bookingEntity.dateOfBirth
        bookingData.surname = bookingEntity.surname
        bookingData.numberOfAdditionalBags =
            bookingEntity.numberOfAdditionalBags
        bookingData.scheduleChangeInfo =
            Gson().fromJson(
                bookingEntity.scheduleChangeInfo,
                ScheduleChangeInfo::class.java
            )
        bookingData.numberOfFreeInfantPlaces =
            bookingEntity.numberOfFreeInfantPlaces
        bookingData.area = bookingEntity.area
        bookingData.insurance = bookingEntity.insurance
        bookingData.bookedMeals = bookingEntity.bookedMeals
        bookingData.holidayType = bookingEntity.holidayType
        bookingData.region = bookingEntity.region
        bookingData.numberOfInclusiveBags =
            bookingEntity.numberOfInclusiveBags
        bookingData.accommodationImages = bookingEntity.accommodationImages
        // If toModelAccomodationExtras yields null, that null is kept; otherwise any null elements
        // are dropped by filterNotNull.
        bookingData.accommodationExtrasSummaries = bookingEntity.accommodationExtrasSummaries.toModelAccomodationExtras()?.filterNotNull()
        bookingData.ratings =
            bookingEntity.ratingsEntity?.let { it.toModel() }
        bookingData.numberOfPassengers =
            bookingEntity.numberOfPassengersEntity?.let { it.toModel() }
        bookingData.tradeAgentDetails =
            bookingEntity.tradeAgentDetailsEntity?.let { it.toModel() }
        bookingData.mmbLinks =
            bookingEntity.mmbLinksEntity?.let { it.toModel() }
        bookingData.holidaySummaries =
            bookingEntity.holidaySummaryEntities?.let { it.toModel() }
        bookingData.carHireSummaries = bookingEntity.carHireSummariesEntity.toModelCarHire()
        bookingData.transferSummary =
            bookingEntity.transferSummaryEntity.toModelTransferSummary()
        bookingData.flightSummary = bookingEntity.flightSummaryEntity.toModel()
        bookingData.priceBreakdown =
            bookingEntity.priceBreakdownEntity.toModel()

        bookingData.checkInStatus = bookingEntity.checkInStatusEntity.toModel()
        bookingData.hotel = bookingEntity.hotelEntity.toModel()
        bookingData.bookingStoredTime = bookingEntity.bookingStoredTime
        bookingData.lastApiCallTime = bookingEntity.lastApiCallTime
        bookingData.bookingCategory = bookingEntity.bookingCategory
        bookingData.departTimeMillis = bookingEntity.departureDateTime?.time
        // hotelPath goes through toString, so a null stored path becomes the text null.
        bookingData.hotelPath = bookingEntity.hotelPath.toString()
        return bookingData
    }

    /**
     * Builds one BookingData per entity, in input order, with the same field copying as mapTo
     * written out inline. An empty input gives an empty list. Unlike mapTo, holidaySummaries here
     * calls toModel directly rather than skipping a null entity value.
     */
    override fun mapToList(entityList: List<BookingEntity>): List<BookingData> {
        val bookingDatabEntityList = ArrayList<BookingData>()
        entityList.forEach { entity ->
            val bookingData = BookingData()
            bookingData.bookingReference = entity.bookingReference
            bookingData.expiryDate = entity.expiryDate
            bookingData.resort = entity.resort
            bookingData.hasResortFlightCheckIn = entity.hasResortFlightCheckIn
            bookingData.holidayDuration = entity.holidayDuration
            bookingData.isTradeBooking = entity.isTradeBooking
            bookingData.departure = entity.departure
            bookingData.numberOfFreeChildPlaces = entity.numberOfFreeChildPlaces
            bookingData.reservedSeats = entity.reservedSeats
            bookingData.dateOfBirth = entity.dateOfBirth
            bookingData.surname = entity.surname
            bookingData.numberOfAdditionalBags = entity.numberOfAdditionalBags
            bookingData.scheduleChangeInfo = Gson().fromJson(
                entity.scheduleChangeInfo,
                ScheduleChangeInfo::class.java
            )
            bookingData.numberOfFreeInfantPlaces = entity.numberOfFreeInfantPlaces
            bookingData.area = entity.area
            bookingData.insurance = entity.insurance
            bookingData.bookedMeals = entity.bookedMeals
            bookingData.holidayType = entity.holidayType
            bookingData.region = entity.region
            bookingData.numberOfInclusiveBags = entity.numberOfInclusiveBags
            bookingData.accommodationImages = entity.accommodationImages
            bookingData.accommodationExtrasSummaries =
                entity.accommodationExtrasSummaries.toModelAccomodationExtras()?.filterNotNull()
            bookingData.ratings =
                entity.ratingsEntity?.let { it.toModel() }
            bookingData.numberOfPassengers =
                entity.numberOfPassengersEntity?.let { it.toModel() }
            bookingData.tradeAgentDetails =
                entity.tradeAgentDetailsEntity?.let { it.toModel() }
            bookingData.mmbLinks = entity.mmbLinksEntity?.let { it.toModel() }
            bookingData.holidaySummaries =
                entity.holidaySummaryEntities.toModel()
            bookingData.carHireSummaries =
                entity.carHireSummariesEntity.toModelCarHire()
            bookingData.transferSummary =
                entity.transferSummaryEntity.toModelTransferSummary()
            bookingData.flightSummary =
                entity.flightSummaryEntity.toModel()
            bookingData.priceBreakdown =
                entity.priceBreakdownEntity.toModel()

            bookingData.checkInStatus = entity.checkInStatusEntity.toModel()
            bookingData.hotel =
                entity.hotelEntity.toModel()

            bookingData.bookingStoredTime = entity.bookingStoredTime
            // Same derivation as in mapTo: the epoch milliseconds of the stored Date, or null when
            // no departure was stored.
            bookingData.departTimeMillis = entity.departureDateTime?.time
            bookingData.lastApiCallTime = entity.lastApiCallTime
            bookingData.bookingCategory = entity.bookingCategory
            bookingData.hotelPath = entity.hotelPath.toString()
            bookingDatabEntityList.add(bookingData)
        }
        return bookingDatabEntityList
    }

}
