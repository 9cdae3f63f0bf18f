/*
 * Stores a booking in Room as one row of booking_table and converts each nested booking model to
 * and from the entity class that holds it. A caller maps models into entities with the toDBEntity
 * family before building a BookingEntity, and maps back with the toModel family after reading one.
 * Nested values reach the row either as @Embedded columns or through the listed type converters.
 * The mappers share no state, so they can run in any order. Most accept a null receiver: a null
 * list stays null, while a null single object or list element becomes an object whose fields are
 * all null, so it is not dropped.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.AccommodationExtrasSummariesConverter
import com.callarix.flow_roomdb.converters.CarHireSummaryConverter
import com.callarix.flow_roomdb.converters.DateConverter
import com.callarix.flow_roomdb.converters.FlightSummaryConverter
import com.callarix.flow_roomdb.converters.HolidaySummariesItemConverter
import com.callarix.flow_roomdb.converters.HotelConverter
import com.callarix.flow_roomdb.converters.ListofStringsConverter
import com.callarix.flow_roomdb.converters.TransferSummaryConverter
import java.util.Date
import com.callarix.block_common_models.booking.AccommodationExtrasSummariesItem
import com.callarix.block_common_models.booking.Ancillary
import com.callarix.block_common_models.booking.ArrivalAirport
import com.callarix.block_common_models.booking.ArrivalTerminal
import com.callarix.block_common_models.booking.Board
import com.callarix.block_common_models.booking.CarHireSummary
import com.callarix.block_common_models.booking.CheckInStatus
import com.callarix.block_common_models.booking.DepartureAirport
import com.callarix.block_common_models.booking.DepartureTerminal
import com.callarix.block_common_models.booking.Duration
import com.callarix.block_common_models.booking.Excursion
import com.callarix.block_common_models.booking.Extra
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightDataPassengerList
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.booking.HolidaySummariesItem
import com.callarix.block_common_models.booking.Hotel
import com.callarix.block_common_models.booking.HotelDetailsTabsItem
import com.callarix.block_common_models.booking.InboundFlight
import com.callarix.block_common_models.booking.LuggageItem
import com.callarix.block_common_models.booking.MmbLinks
import com.callarix.block_common_models.booking.NumberOfPassengers
import com.callarix.block_common_models.booking.OutboundFlight
import com.callarix.block_common_models.booking.Passenger
import com.callarix.block_common_models.booking.PriceBreakdown
import com.callarix.block_common_models.booking.Ratings
import com.callarix.block_common_models.booking.RoomsItem
import com.callarix.block_common_models.booking.TradeAgentDetails
import com.callarix.block_common_models.booking.TransferSummary
import com.callarix.block_common_models.booking.TravelEssential

@Entity(tableName = "booking_table")
data class BookingEntity(

    @PrimaryKey
    val bookingReference: String,
    val isLatestBooking: Boolean,
    val isBookingExpired: Boolean,

    @TypeConverters(FlightSummaryConverter::class)
    var flightSummaryEntity: FlightSummaryEntity? = null,

    @TypeConverters(DateConverter::class) var departureDateTime: Date? = null,
    var expiryDate: String? = null,
    var resort: String? = null,
    var dateOfBirth: String? = null,
    var surname: String? = null,

    @TypeConverters(HolidaySummariesItemConverter::class)
    var holidaySummaryEntities: List<HolidaySummariesItemEntity>? = null,
    var hasResortFlightCheckIn: Boolean? = null,
    var holidayDuration: Int? = null,

    @TypeConverters(AccommodationExtrasSummariesConverter::class)
    var accommodationExtrasSummaries: List<AccommodationExtrasSummariesItemEntity?>? = null,
    var isTradeBooking: Boolean? = null,

    @Embedded var ratingsEntity: RatingsEntity? = null,
    var departure: String? = null,

    @TypeConverters(CarHireSummaryConverter::class)
    var carHireSummariesEntity: List<CarHireSummaryEntity>? = null,

    @TypeConverters(TransferSummaryConverter::class)
    var transferSummaryEntity: List<TransferSummaryEntity>? = null,
    var numberOfFreeChildPlaces: Int? = null,

    @Embedded var numberOfPassengersEntity: NumberOfPassengersEntity? = null,
    @Embedded var tradeAgentDetailsEntity: TradeAgentDetailsEntity? = null,
    var reservedSeats: Int? = null,
    @Embedded var mmbLinksEntity: MmbLinksEntity? = null,
    var numberOfAdditionalBags: Int? = null,
    var scheduleChangeInfo: String? = null,
    @Embedded var priceBreakdownEntity: PriceBreakdownEntity? = null,
    var numberOfFreeInfantPlaces: Int? = null,
    var area: String? = null,
    var insurance: Int? = null,
    var bookedMeals: Int? = null,
    @TypeConverters(ListofStringsConverter::class) var accommodationImages: List<String>? = null,
    var holidayType: String? = null,
    @Embedded var checkInStatusEntity: CheckInStatusEntity? = null,
    var region: String? = null,
    var numberOfInclusiveBags: Int? = null,

    @TypeConverters(HotelConverter::class) var hotelEntity: HotelEntity? = null,
    var bookingStoredTime: Long? = null,
    var lastApiCallTime: Long? = null,
    var bookingCategory: String = "mmb",
    var hotelPath: String? = null

)

/**
 * Maps summary items position for position, so the result has the same size and order as the
 * input. A null item yields an entity whose three lists and passenger are all null, and a null
 * receiver returns null. Each inner list goes through its own list mapper below, which applies the
 * same null rules one level down.
 */
fun List<HolidaySummariesItem?>?.toDBEntity(): List<HolidaySummariesItemEntity>? =
    this?.map {
        // The passenger uses ?. because Passenger.toDBEntity takes a non-null receiver, so a
        // missing passenger stays null instead of becoming an all-null entity.
        HolidaySummariesItemEntity(
            it?.ancillaries.toDBEntityAncillaryList(),
            it?.luggage.toDBEntityLuggageList(),
            it?.excursions.toDBEntityExcursionList(),
            it?.passenger?.toDBEntity()
        )
    }

/**
 * Reverse of the mapper above with the same shape. Example: a stored list [item, null] reads back
 * as two HolidaySummariesItem objects, the second with ancillaries, luggage, excursions and
 * passenger all null.
 */
fun List<HolidaySummariesItemEntity?>?.toModel(): List<HolidaySummariesItem>? =
    this?.map {
        // Arguments are positional in the order ancillaries, luggage, excursions, passenger,
        // matching the write direction, so the model constructor must keep that order.
        HolidaySummariesItem(
            it?.ancillaryEntities.toModelAncillaryList(),
            it?.luggageEntity.toModelLuggageList(),
            it?.excursionEntities.toModelExcursionList(),
            it?.passengerEntity?.toModel()
        )
    }

//passenger entity

fun Passenger.toDBEntity(): PassengerEntity =
    PassengerEntity(
        id,
        firstName,
        personTypeCode,
        title,
        personType,
        lastName,
        assistedTravelRequested,
        isLeadPassenger,
        dateOfBirth
    )

// the model's seventh constructor parameter keeps its default value
fun PassengerEntity.toModel(): Passenger =
    Passenger(
        id,
        firstName,
        personTypeCode,
        title,
        personType,
        lastName,
        assistedTravelRequested = assistedTravelRequested,
        isLeadPassenger = isLeadPassenger,
        dateOfBirth = dateOfBirth
    )

// excursion entity

fun List<Excursion?>?.toDBEntityExcursionList(): List<ExcursionEntity>? =
    this?.map {
        // Positional arguments: name, option name, basket text, date and included flag. The
        // reverse mapper reads the name and flag back from the entity fields ExcursionName and
        // isIncludedExcursion.
        ExcursionEntity(
            it?.name,
            it?.optionName,
            it?.basketText,
            it?.date,
            it?.isIncluded
        )
    }

/**
 * ExcursionName and isIncludedExcursion fill the model's first and fifth positions, so a round
 * trip returns the same five values in the same order. A null element becomes an Excursion with
 * all fields null.
 */
fun List<ExcursionEntity?>?.toModelExcursionList(): List<Excursion>? =
    this?.map {
        Excursion(
            it?.ExcursionName,
            it?.optionName,
            it?.basketText,
            it?.date,
            it?.isIncludedExcursion
        )
    }


// luggage item entity

fun List<LuggageItem?>?.toDBEntityLuggageList(): List<LuggageItemEntity>? =
    this?.map {
        // A null luggage item becomes an entity with code, quantity and type all null, so the
        // stored list keeps the input's length.
        LuggageItemEntity(
            it?.luggageTypeCode,
            it?.quantity,
            it?.luggageType
        )
    }

/**
 * Quantity comes back from quantityLuggageItem. A null receiver returns null, not an empty list.
 */
fun List<LuggageItemEntity?>?.toModelLuggageList(): List<LuggageItem>? =
    this?.map {
        LuggageItem(
            it?.luggageTypeCode,
            it?.quantityLuggageItem,
            it?.luggageType
        )
    }

// ancillary entity

fun List<Ancillary?>?.toDBEntityAncillaryList(): List<AncillaryEntity>? =
    this?.map {
        // Five values in the order type, type code, bound, bound code, description. The reverse
        // mapper reads the description from descriptionAncillary.
        AncillaryEntity(
            it?.ancillaryType,
            it?.ancillaryTypeCode,
            it?.bound,
            it?.boundCode,
            it?.description
        )
    }

/**
 * A null entity element yields an Ancillary with all five fields null, keeping list positions
 * aligned with what was stored.
 */
fun List<AncillaryEntity?>?.toModelAncillaryList(): List<Ancillary>? =
    this?.map {
        Ancillary(
            it?.ancillaryType,
            it?.ancillaryTypeCode,
            it?.bound,
            it?.boundCode,
            it?.descriptionAncillary
        )
    }

// check in status entity

fun CheckInStatus?.toDBEntity(): CheckInStatusEntity =
    CheckInStatusEntity(
        this?.checkInAllowed,
        this?.checkInDate,
        this?.outboundFlight.toDBEntity(),
        this?.inboundFlight.toDBEntity()
    )

/**
 * Neither direction uses ?. on the nested flights, so a null flight is passed into the
 * nullable-receiver mappers below and comes back as an object with all-null fields. Example: a
 * CheckInStatus whose outboundFlight is null is written with an all-null OutboundFlightEntity,
 * then read back with a non-null OutboundFlight whose four fields are null. A null receiver gives
 * null checkInAllowed and checkInDate plus two such all-null flights.
 */
fun CheckInStatusEntity?.toModel(): CheckInStatus =
    CheckInStatus(
        this?.checkInAllowed,
        this?.checkInDate,
        this?.outboundFlightEntity.toModel(),
        this?.inboundFlightEntity.toModel()
    )

// outbound flight check in status entity

fun OutboundFlight?.toDBEntity(): OutboundFlightEntity =
    OutboundFlightEntity(
        this?.checkedIn,
        this?.flightCheckInStateCode,
        this?.checkedInCode,
        this?.flightCheckInState
    )

/**
 * The four values travel in the order checked-in flag, state code, checked-in code, state. The
 * entity holds them under names ending in OutboundFlight, read back positionally in that same
 * order.
 */
fun OutboundFlightEntity?.toModel(): OutboundFlight =
    OutboundFlight(
        this?.checkedInOutboundFlight,
        this?.flightCheckInStateCodeOutboundFlight,
        this?.checkedInCodeOutboundFlight,
        this?.flightCheckInStateOutboundFlight
    )

// inbound flight check in status entity

fun InboundFlight?.toDBEntity(): InboundFlightEntity =
    InboundFlightEntity(
        this?.checkedIn,
        this?.flightCheckInStateCode,
        this?.checkedInCode,
        this?.flightCheckInState
    )

/**
 * Mirrors the outbound pair but uses its own entity class with fields ending in InboundFlight, so
 * a change to one pair's fields has to be repeated in the other.
 */
fun InboundFlightEntity?.toModel(): InboundFlight =
    InboundFlight(
        this?.checkedInInboundFlight,
        this?.flightCheckInStateCodeInboundFlight,
        this?.checkedInCodeInboundFlight,
        this?.flightCheckInStateInboundFlight
    )

// extras entity

fun List<Extra?>?.toDBEntityExtrasList() = this?.map {
    // Three values in the order description, quantity, cost. A null extra yields an entity with
    // all three null.
    ExtraEntity(
        it?.description,
        it?.quantity,
        it?.cost
    )
}

/**
 * The return type is inferred as a nullable list of Extra, and quantity is read from
 * quantityExtra.
 */
fun List<ExtraEntity?>?.toModelExtrasList() = this?.map {
    Extra(
        it?.description,
        it?.quantityExtra,
        it?.cost
    )
}

// car hire summary entity


fun List<CarHireSummary?>?.toDBEntityCarHire() = this?.map {
    // A null element becomes an entity with every field null and an extrasTotalCost of 0.0.
    CarHireSummaryEntity(
        it?.carType,
        it?.leadDriver,
        it?.isIncluded,
        it?.hasFullInsurance,
        it?.pickUp,
        it?.dropOff,
        it?.provider,
        it?.passengerCount,
        it?.baggageCount,
        it?.doorCount,
        it?.transmission,
        it?.fuelType,
        it?.hasAirConditioning,
        it?.makeModel,
        it?.extras.toDBEntityExtrasList(),
        it?.extrasTotalCost ?: 0.0,
        it?.isTrade
    )
}

/**
 * The same rule applies in this direction: a null entity gives a summary with every field null
 * and an extrasTotalCost of 0.0.
 */
fun List<CarHireSummaryEntity?>?.toModelCarHire() = this?.map {
    // Reads isIncludedCarHireSummary into the third position and maps extraEntities with
    // toModelExtrasList, which leaves a null extras list null. Example: a non-null entity whose
    // extrasTotalCost is null also reads back with 0.0.
    CarHireSummary(
        it?.carType,
        it?.leadDriver,
        it?.isIncludedCarHireSummary,
        it?.hasFullInsurance,
        it?.pickUp,
        it?.dropOff,
        it?.provider,
        it?.passengerCount,
        it?.baggageCount,
        it?.doorCount,
        it?.transmission,
        it?.fuelType,
        it?.hasAirConditioning,
        it?.makeModel,
        it?.extraEntities.toModelExtrasList(),
        it?.extrasTotalCost ?: 0.0,
        it?.isTrade
    )
}


//transfer summary entity


fun List<TransferSummary?>?.toDBEntityTransferSummary(): List<TransferSummaryEntity>? =
    this?.map {
        // Three values: type id, type name code and included flag. A null element keeps its place
        // as an all-null entity.
        TransferSummaryEntity(
            it?.transferTypeId,
            it?.transferTypeNameCode,
            it?.isIncluded
        )
    }

/**
 * The included flag is read from isIncludedTransferSummary. A null receiver gives null, not an
 * empty list.
 */
fun List<TransferSummaryEntity?>?.toModelTransferSummary(): List<TransferSummary>? =
    this?.map {
        TransferSummary(
            it?.transferTypeId,
            it?.transferTypeNameCode,
            it?.isIncludedTransferSummary
        )
    }

// departure air port
fun DepartureAirport?.toDBEntityI() = DepartureAirportInboundEntity(
    this?.displayName,
    this?.code,
    this?.name
)

fun DepartureAirportInboundEntity?.toModelI() = DepartureAirport(
    this?.displayNameDepartureAirportInbound,
    this?.codeDepartureAirportInbound,
    this?.nameDepartureAirportInbound
)


/**
 * Same three fields as the inbound version, but stored in DepartureAirportOutboundEntity, whose
 * field names end in DepartureAirportOutbound.
 */
fun DepartureAirport?.toDBEntityO() = DepartureAirportOutboundEntity(
    this?.displayName,
    this?.code,
    this?.name
)

/**
 * A null receiver yields a DepartureAirport with display name, code and name all null.
 */
fun DepartureAirportOutboundEntity?.toModelO() = DepartureAirport(
    this?.displayNameDepartureAirportOutbound,
    this?.codeDepartureAirportOutbound,
    this?.nameDepartureAirportOutbound
)

// arrival air port entity
fun ArrivalAirport?.toDBEntityI() = ArrivalAirportInboundEntity(
    this?.displayName,
    this?.code,
    this?.name
)

/**
 * The flight mappers below call the airport mappers with ?., so a missing airport stays null there
 * instead of becoming an all-null object.
 */
fun ArrivalAirportInboundEntity?.toModelI() = ArrivalAirport(
    this?.displayNameArrivalAirportInbound,
    this?.codeArrivalAirportInbound,
    this?.nameArrivalAirportInbound
)


/**
 * Writes the arrival airport into the outbound entity class. Only the receiver's static type and
 * the O suffix tell this apart from the inbound overload.
 */
fun ArrivalAirport?.toDBEntityO() = ArrivalAirportOutboundEntity(
    this?.displayName,
    this?.code,
    this?.name
)

fun ArrivalAirportOutboundEntity?.toModelO() = ArrivalAirport(
    this?.displayNameArrivalAirportOutbound,
    this?.codeArrivalAirportOutbound,
    this?.nameArrivalAirportOutbound
)

// Departure Terminal entity

fun DepartureTerminal?.toDBEntityI() = DepartureTerminalInboundEntity(
    this?.name
)

/**
 * Terminals carry only a name. The inbound entity keeps it in DepartureTerminalNameInbound.
 */
fun DepartureTerminalInboundEntity?.toModelI() = DepartureTerminal(
    this?.DepartureTerminalNameInbound
)

/**
 * A null terminal still produces an outbound entity, with its one name field null.
 */
fun DepartureTerminal?.toDBEntityO() = DepartureTerminalOutboundEntity(
    this?.name
)

fun DepartureTerminalOutboundEntity?.toModelO() = DepartureTerminal(
    this?.DepartureTerminalNameOutbound
)

// Arrival Terminal entity
fun ArrivalTerminal?.toDBEntityI() = ArrivalTerminalInboundEntity(this?.name)
/**
 * The arrival terminal name is read from nameArrivalTerminalInbound. A null entity gives a
 * terminal with a null name.
 */
fun ArrivalTerminalInboundEntity?.toModelI() =
    ArrivalTerminal(this?.nameArrivalTerminalInbound)


// Arrival Terminal Outbound entity
fun ArrivalTerminal?.toDBEntityO() = ArrivalTerminalOutboundEntity(this?.name)
/**
 * The outbound twin reads nameArrivalTerminalOutbound into the same model class.
 */
fun ArrivalTerminalOutboundEntity?.toModelO() =
    ArrivalTerminal(this?.nameArrivalTerminalOutbound)

//Duration entity
fun Duration?.toDBEntityI() = DurationInboundEntity(this?.hours, this?.minutes)
/**
 * Hours and minutes are copied as they are, with no normalisation. Example: 1 hour 75 minutes is
 * stored and read back as 1 and 75.
 */
fun DurationInboundEntity?.toModelI() =
    Duration(this?.hoursDurationInbound, this?.minutesDurationInbound)

// Duration Outbound entity
fun Duration?.toDBEntityO() = DurationOutboundEntity(this?.hours, this?.minutes)
/**
 * The outbound duration uses its own entity fields ending in DurationOutbound, but the copying
 * rules are the same.
 */
fun DurationOutboundEntity?.toModelO() =
    Duration(this?.hoursDurationOutbound, this?.minutesDurationOutbound)

// Flight Data Passenger List


fun List<FlightDataPassengerList?>?.toDBEntityFlightDataPassenger(): List<FlightDataPassengerItemEntity>? =
    this?.map {
        // Five values in the order id, passenger name reference, seat number, sequence number,
        // checked-in flag. A null entry becomes an all-null entity in the same position.
        FlightDataPassengerItemEntity(
            it?.id,
            it?.passengerNameReference,
            it?.seatNumber,
            it?.sequenceNumber,
            it?.checkedIn
        )
    }

/**
 * Reads the fields suffixed PassengerItem back into the same five positions of
 * FlightDataPassengerList.
 */
fun List<FlightDataPassengerItemEntity?>?.toModelFlightPassengerList(): List<FlightDataPassengerList>? =
    this?.map {
        FlightDataPassengerList(
            it?.idPassengerItem,
            it?.passengerNameReferencePassengerItem,
            it?.seatNumberPassengerItem,
            it?.sequenceNumberPassengerItem,
            it?.checkedInPassengerItem
        )
    }

// inbound entity

fun FlightData?.toDBEntityI(): InboundEntity =
    InboundEntity(
        this?.departureAirport?.toDBEntityI(),
        this?.departureDateTimeUtc,
        this?.arrivalAirport?.toDBEntityI(),
        this?.localDepartureDateTime,
        this?.number,
        this?.flightStatusId,
        this?.localArrivalDateTime,
        this?.departureTerminal?.toDBEntityI(),
        this?.arrivalDateTimeUtc,
        this?.duration?.toDBEntityI(),
        this?.arrivalTerminal?.toDBEntityI(),
        this?.flightDataPassengerList?.toDBEntityFlightDataPassenger()
    )

/**
 * The entity and model constructors take the same values in different orders. InboundEntity gets
 * the passenger list last, while FlightData takes it seventh, between flightStatusId and
 * localArrivalDateTime. All arguments are positional, so reordering a constructor parameter of the
 * same type would swap values without a compile error. Nested airports, terminals and duration use
 * ?., so a missing one stays null.
 */
fun InboundEntity?.toModelI(): FlightData =
    FlightData(
        this?.departureAirportInboundEntity?.toModelI(),
        this?.departureDateTimeUtcInbound,
        this?.arrivalAirportInboundEntity?.toModelI(),
        this?.localDepartureDateTimeInbound,
        this?.numberInbound,
        this?.flightStatusIdInbound,
        this?.flightDataPassengerItemEntities.toModelFlightPassengerList(),
        this?.localArrivalDateTimeInbound,
        this?.departureTerminalInboundEntity?.toModelI(),
        this?.arrivalDateTimeUtcInbound,
        this?.durationInboundEntity?.toModelI(),
        this?.arrivalTerminalInboundEntity?.toModelI()
    )

//outbound entity
fun FlightData?.toDBEntityO(): OutboundEntity =
    OutboundEntity(
        this?.departureAirport?.toDBEntityO(),
        this?.arrivalAirport?.toDBEntityO(),
        this?.departureTerminal?.toDBEntityO(),
        this?.duration?.toDBEntityO(),
        this?.arrivalTerminal?.toDBEntityO(),
        this?.departureDateTimeUtc,
        this?.localDepartureDateTime,
        this?.number,
        this?.flightStatusId,
        this?.localArrivalDateTime,
        this?.arrivalDateTimeUtc,
        this?.flightDataPassengerList?.toDBEntityFlightDataPassenger()?.toMutableList()
    )

/**
 * OutboundEntity takes its five nested parts first and the passenger list last, copied into a new
 * MutableList. Its order therefore differs from both InboundEntity and FlightData, and each
 * argument here must still sit in FlightData's parameter order.
 */
fun OutboundEntity?.toModelO(): FlightData =
    FlightData(
        this?.departureAirportOutboundEntity?.toModelO(),
        this?.departureDateTimeUtcOutbound,
        this?.arrivalAirportOutboundEntity?.toModelO(),
        this?.localDepartureDateTime,
        this?.numberOutbound,
        this?.flightStatusIdOutbound,
        this?.flightDataPassengerItemEntities.toModelFlightPassengerList(),
        this?.localArrivalDateTimeOutbound,
        this?.departureTerminalOutboundEntity?.toModelO(),
        this?.arrivalDateTimeUtcOutbound,
        this?.durationOutboundEntity?.toModelO(),
        this?.arrivalTerminalOutboundEntity?.toModelO()
    )

//flight summary

fun FlightSummary?.toDBEntity(): FlightSummaryEntity =
    FlightSummaryEntity(
        this?.outbound?.toDBEntityO(),
        this?.inbound?.toDBEntityI()
    )

/**
 * Unlike the check-in mappers, this pair calls the flight mappers with ?., so a missing outbound
 * or inbound flight stays null in both directions. A null receiver gives a summary with both
 * flights null.
 */
fun FlightSummaryEntity?.toModel(): FlightSummary =
    FlightSummary(
        this?.outboundEntity?.toModelO(),
        this?.inboundEntity?.toModelI()
    )


// Number Of Passengers


fun NumberOfPassengers.toDBEntity(): NumberOfPassengersEntity =
    NumberOfPassengersEntity(
        numberOfInfants,
        numberOfAdults,
        numberOfChildren
    )

/**
 * The receiver is non-null, unlike most mappers here, so a nullable value needs ?. before calling
 * it. Infants, adults and children keep the same positional order in both directions.
 */
fun NumberOfPassengersEntity.toModel(): NumberOfPassengers =
    NumberOfPassengers(
        numberOfInfants,
        numberOfAdults,
        numberOfChildren
    )

// Ratings entity

fun Ratings.toDBEntity(): RatingsEntity =
    RatingsEntity(
        numberOfTripAdvisorReviews,
        tripAdvisorRating,
        jet2HolidaysRating
    )

fun RatingsEntity.toModel(): Ratings =
    Ratings(
        numberOfTripAdvisorReviews,
        tripAdvisorRating,
        jet2HolidaysRating
    )

// AccommodationExtras Summaries Item

fun List<AccommodationExtrasSummariesItem?>?.toDBEntityAccomodationExtras(): List<AccommodationExtrasSummariesItemEntity?>? =
    this?.map {
        // Description then quantity. A null item becomes an entity with both fields null, so
        // positions match the input list.
        AccommodationExtrasSummariesItemEntity(
            it?.description,
            it?.quantity
        )
    }

/**
 * The same two fields are read back by name, and a null receiver returns null.
 */
fun List<AccommodationExtrasSummariesItemEntity?>?.toModelAccomodationExtras(): List<AccommodationExtrasSummariesItem?>? =
    this?.map {
        AccommodationExtrasSummariesItem(
            it?.description,
            it?.quantity
        )
    }

// TradeAgentDetails

fun TradeAgentDetails.toDBEntity(): TradeAgentDetailsEntity =
    TradeAgentDetailsEntity(
        tradeAgentName,
        tradeAgentPhoneNumber
    )

/**
 * Name and phone number are copied in the same order both ways. The non-null receiver means a
 * nullable value needs ?. first.
 */
fun TradeAgentDetailsEntity.toModel(): TradeAgentDetails =
    TradeAgentDetails(
        tradeAgentName,
        tradeAgentPhoneNumber
    )

// Room Item

fun List<RoomsItem?>?.toDBEntityRoomsItem(): List<RoomsItemEntity>? =
    this?.map {
        // Description and quantity only. A null room still yields an entity, so the room count is
        // preserved.
        RoomsItemEntity(
            it?.description,
            it?.quantity
        )
    }

/**
 * Reads descriptionRoomsItem and quantityRoomsItem back into the model's two positions.
 */
fun List<RoomsItemEntity?>?.toModelRoomsItem(): List<RoomsItem>? =
    this?.map {
        RoomsItem(
            it?.descriptionRoomsItem,
            it?.quantityRoomsItem
        )
    }

// Hotel details tab Item

fun List<HotelDetailsTabsItem?>?.toDBEntityHotelDetailsTabsItem(): List<HotelDetailsTabsItemEntity>? =
    this?.map {
        // Arguments are positional: the entity receives value before key, while the reverse mapper
        // gives the model key before value. Each call must match its own constructor's parameter
        // order, or keys and values would trade places.
        HotelDetailsTabsItemEntity(
            it?.value,
            it?.key
        )
    }

/**
 * A null entity item yields a HotelDetailsTabsItem with key and value both null.
 */
fun List<HotelDetailsTabsItemEntity?>?.toModelHotelDetailsTabsItem(): List<HotelDetailsTabsItem?>? =
    this?.map {
        HotelDetailsTabsItem(
            it?.key,
            it?.value
        )
    }

// Hotel Entity

fun Hotel?.toDBEntity(): HotelEntity =
    HotelEntity(
        this?.board.toDBEntity(),
        this?.name,
        this?.id,
        this?.rooms.toDBEntityRoomsItem()
    )

/**
 * The entity gets name before id, while the model gets id before name, read from hotelName, so
 * both constructors must keep the order these calls expect. The board is mapped without ?., so a
 * missing board becomes an all-null Board rather than null. A null rooms list stays null.
 */
fun HotelEntity?.toModel(): Hotel =
    Hotel(
        this?.boardEntity.toModel(),
        this?.id,
        this?.hotelName,
        this?.rooms.toModelRoomsItem()
    )

// Board entity

fun Board?.toDBEntity(): BoardEntity =
    BoardEntity(
        this?.description
    )


/**
 * A null entity still gives a Board, with a null description.
 */
fun BoardEntity?.toModel(): Board =
    Board(
        this?.descriptionBoard
    )


// Travel essential item

fun List<TravelEssential?>?.toDBEntityTravelEssential(): List<TravelEssentialEntity>? =
    this?.map {
        // Name and item count. A null essential keeps its place as an all-null entity.
        TravelEssentialEntity(
            it?.name,
            it?.itemCount
        )
    }

/**
 * The model's name comes back from TravelEssentialName, and the count keeps its field name.
 */
fun List<TravelEssentialEntity?>?.toModelTravelEssential(): List<TravelEssential>? =
    this?.map {
        TravelEssential(
            it?.TravelEssentialName,
            it?.itemCount
        )
    }

// Price Breakdown Entity
fun PriceBreakdown?.toDBEntity(): PriceBreakdownEntity =
    PriceBreakdownEntity(
        this?.paymentDateDue,
        this?.amountPaid,
        this?.total,
        this?.paidInFull,
        this?.balance,
        this?.travelEssentials?.toDBEntityTravelEssential()
    )

fun PriceBreakdownEntity?.toModel(): PriceBreakdown =
    PriceBreakdown(
        this?.paymentDateDue,
        this?.amountPaid,
        this?.total,
        this?.paidInFull,
        this?.balance,
        this?.travelEssentialEntities?.toModelTravelEssential()
    )

// Mmb Links Entity


fun MmbLinks.toDBEntity(): MmbLinksEntity =
    MmbLinksEntity(
        hotelDetailsTabs.toDBEntityHotelDetailsTabsItem(),
        hotelDetails,
        villaDetails
    )

/**
 * The tabs go through the list mapper, which accepts a null list, while hotelDetails and
 * villaDetails are copied as they are. The receiver itself must be non-null.
 */
fun MmbLinksEntity.toModel(): MmbLinks =
    MmbLinks(
        hotelDetailsTabEntities.toModelHotelDetailsTabsItem(),
        hotelDetails,
        villaDetails
    )
