package com.callarix.flow_roomdb.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.DateConverter
import com.callarix.flow_roomdb.converters.FlightBookingDataConverter
import com.callarix.flow_roomdb.converters.PassengerDetailConverter
import java.util.Date
import com.callarix.block_common_models.flightsBooking.AirportDetail
import com.callarix.block_common_models.flightsBooking.Ancillaries
import com.callarix.block_common_models.flightsBooking.BaggageItem
import com.callarix.block_common_models.flightsBooking.BoardingPassUrl
import com.callarix.block_common_models.flightsBooking.CheckIn
import com.callarix.block_common_models.flightsBooking.Duration
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_common_models.flightsBooking.Meals
import com.callarix.block_common_models.flightsBooking.PassengerDetails
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_models.flightsBooking.ScheduleChangeInfo

/**
 * FlightBookingEntity is the model of the Booking entity stored in the database,
 * [bookingReference] refers to the bookingReference and also it serves as the primaryKey of the Booking Entity
 */

@Entity(tableName = "flight_booking_table")
data class FlightBookingEntity(
    @PrimaryKey
    var bookingReference: String = "",
    var surName: String = "",
    var dateOfTravel: String = "",
    var scid: String = "",
    var bookingType: String? = null,
    var lastApiCallTime: Long? = null,
    @TypeConverters(PassengerDetailConverter::class)
    var passengers: List<PassengerDetailEntity>? = null,
    @TypeConverters(FlightBookingDataConverter::class)
    var flights: List<FlightsBookingDataEntity>? = null,
    @TypeConverters(DateConverter::class)
    var departureDateTime: Date? = null,
    var currencyCode: String? = null,
    var totalCost: Double? = null,
    var bookingStoredTime: Long? = null,
    var bookingCategory: String = "mmb",
)

/**************************** MODEL -> ENTITY ****************************/
fun AirportDetail.toDBEntityAirportDetail(): AirportDetailEntity {
    // The arguments are positional and must match AirportDetailEntity's parameter order.
    return AirportDetailEntity(country, code, name, terminal)
}

fun Ancillaries.toDBEntityAncillaries(): AncillariesEntity {
    // The arguments are positional, so they must follow AncillariesEntity's parameter order.
    // Baggage needs no safe call because the list extension takes a null receiver and returns
    // null. Meals stays null when absent.
    return AncillariesEntity(insurance, seatNum, baggage.toDBEntityBaggageItem(), meals?.toDBEntityMeals(), sequenceNumber)
}

fun List<BaggageItem>?.toDBEntityBaggageItem(): List<BaggageItemEntity>? {
    return this?.map { BaggageItemEntity(quantity = it?.quantity, description = it?.description, typeId = it?.typeId) }
}

fun BoardingPassUrl.toDBEntityBoardingPassUrl(): BoardingPassUrlEntity {
    return BoardingPassUrlEntity(mobileFriendlyCover, printFriendlyCover, passbook, mobileFriendly, printFriendly, boardingPassImage)
}

fun CheckIn.toDBEntityCheckIn(): CheckInEntity {
    return CheckInEntity(boardingPassUrl, checkInStateCode, allowed, openDate)
}

fun Duration.toDBEntityDuration(): DurationEntity {
    // DurationEntity takes min before hr here. If the entity's parameters were reordered and share
    // a type, the two values would swap with no compile error.
    return DurationEntity(min, hr)
}

fun List<FlightsBookingData?>?.toDBEntityFlightsBookingData(): List<FlightsBookingDataEntity>? {
    // A null list gives null, not an empty list, and an empty list gives an empty list. A null
    // element is not dropped: it becomes an entity whose fields are all null, so size and order
    // are kept.
    return this?.map { model ->
        FlightsBookingDataEntity(
            id = model?.id, passengers = model?.passengers.toDBEntityPassengersItem(), departureAirport = model?.departureAirport?.toDBEntityAirportDetail(),
            arrivalAirport = model?.arrivalAirport?.toDBEntityAirportDetail(), arrivalDateTimeLocal = model?.arrivalDateTimeLocal,
            scheduleChangeInfo = model?.scheduleChangeInfo?.toDBEntityScheduleChangeInfo(), flightNumber = model?.flightNumber,
            duration = model?.duration?.toDBEntityDuration(), departureDateTimeLocal = model?.departureDateTimeLocal,
            checkIn = model?.checkIn?.toDBEntityCheckIn(), departureDateTimeUtc = model?.departureDateTimeUtc,
            arrivalDateTimeUtc = model?.arrivalDateTimeUtc, direction = model?.direction
        )
    }
}

fun Meals.toDBEntityMeals(): MealsEntity {
    return MealsEntity(mealId, description)
}

fun List<PassengerDetails>?.toDBEntityPassengerDetail(): List<PassengerDetailEntity>? {
    return this?.map { model ->
        PassengerDetailEntity(
            id = model?.id, title = model?.title, firstName = model?.firstName, surName = model?.surName, dob = model?.dob,
            dependentPersonId = model?.dependentPersonId, leadPax = model?.leadPax, type = model?.type,
            age = model?.age, infant = model?.infant, assistedTravelRequested = model?.assistedTravelRequested
        )
    }
}

fun List<PassengersItem?>?.toDBEntityPassengersItem(): List<PassengerItemEntity>? {
    // Each nested value uses a safe call, so a missing boarding pass or ancillaries stays null
    // instead of throwing.
    return this?.map { model ->
        PassengerItemEntity(
            id = model?.id, boardingPassUrl = model?.boardingPassUrl?.toDBEntityBoardingPassUrl(),
            ancillaries = model?.ancillaries?.toDBEntityAncillaries(), checkedIn = model?.checkedIn,
            passengerNameReference = model?.passengerNameReference
        )
    }
}

fun ScheduleChangeInfo.toDBEntityScheduleChangeInfo(): ScheduleChangeInfoEntity {
    return ScheduleChangeInfoEntity(oldFlightNumber, oldDepartureDateTimeLocal, oldArrivalDateTimeLocal)
}

/**************************** ENTITY -> MODEL ****************************/
fun AirportDetailEntity.toModelAirportDetail(): AirportDetail {
    return AirportDetail(country, code, name, terminal)
}

fun AncillariesEntity.toModelAncillaries(): Ancillaries {
    return Ancillaries(insurance, seatNum, baggage.toModelBaggageItem(), meals?.toModelMeals(), sequenceNumber)
}

fun List<BaggageItemEntity?>?.toModelBaggageItem(): List<BaggageItem>? {
    return this?.map { BaggageItem(quantity = it?.quantity, description = it?.description, typeId = it?.typeId) }
}

fun BoardingPassUrlEntity.toModelBoardingPassUrl(): BoardingPassUrl {
    return BoardingPassUrl(mobileFriendlyCover, printFriendlyCover, passbook, mobileFriendly, printFriendly, boardingPassImage)
}

fun CheckInEntity.toModelCheckIn(): CheckIn {
    return CheckIn(boardingPassUrl, checkInStateCode, allowed, openDate)
}
fun DurationEntity.toModelDuration(): Duration {
    // Named arguments make this direction independent of parameter order. A stored 1 hr 30 min
    // comes back as hr = 1, min = 30 only if the order on the write side matches DurationEntity.
    return Duration(hr = this.hr, min = this.min)
}

fun List<FlightsBookingDataEntity?>?.toModelFlightsBookingData(): List<FlightsBookingData>? {
    // An all-null entity becomes an all-null model, so a null element written earlier does not
    // come back as null.
    return this?.map { entity ->
        FlightsBookingData(
            id = entity?.id, passengers = entity?.passengers.toModelPassengersItem(), departureAirport = entity?.departureAirport?.toModelAirportDetail(),
            arrivalAirport = entity?.arrivalAirport?.toModelAirportDetail(), arrivalDateTimeLocal = entity?.arrivalDateTimeLocal,
            scheduleChangeInfo = entity?.scheduleChangeInfo?.toModelScheduleChangeInfo(), flightNumber = entity?.flightNumber,
            duration = entity?.duration?.toModelDuration(), departureDateTimeLocal = entity?.departureDateTimeLocal,
            checkIn = entity?.checkIn?.toModelCheckIn(), departureDateTimeUtc = entity?.departureDateTimeUtc,
            arrivalDateTimeUtc = entity?.arrivalDateTimeUtc, direction = entity?.direction
        )
    }
}

fun MealsEntity.toModelMeals(): Meals {
    return Meals(mealId, description)
}

fun List<PassengerDetailEntity?>?.toModelPassengerDetail(): List<PassengerDetails>? {
    // Fields are copied one by one. A field added to either class must also be added here and on
    // the write side, or it may be lost on the round trip.
    return this?.map { entity ->
        PassengerDetails(
            id = entity?.id, title = entity?.title, firstName = entity?.firstName, surName = entity?.surName, dob = entity?.dob,
            dependentPersonId = entity?.dependentPersonId, leadPax = entity?.leadPax, type = entity?.type,
            age = entity?.age, infant = entity?.infant, assistedTravelRequested = entity?.assistedTravelRequested
        )
    }
}

fun List<PassengerItemEntity?>?.toModelPassengersItem(): List<PassengersItem>? {
    return this?.map { entity ->
        PassengersItem(
            id = entity?.id, boardingPassUrl = entity?.boardingPassUrl?.toModelBoardingPassUrl(), ancillaries = entity?.ancillaries?.toModelAncillaries(),
            checkedIn = entity?.checkedIn, passengerNameReference = entity?.passengerNameReference
        )
    }
}

fun ScheduleChangeInfoEntity.toModelScheduleChangeInfo(): ScheduleChangeInfo {
    return ScheduleChangeInfo(oldFlightNumber, oldDepartureDateTimeLocal, oldArrivalDateTimeLocal)
}
