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
