/*
 * Holds one booking's details as a mutable Kotlin data class that Gson fills from JSON. Annotated
 * properties take their values from the JSON key named in SerializedName. The unannotated ones,
 * such as scid and the stored-time, category, selection and latitude and longitude fields, are
 * matched by their own property names under Gson's default naming. Nested details such as flight,
 * hotel, price and check-in data are held as their own model types, and the holiday, extras, car
 * hire and transfer summaries as nullable lists.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Any key missing from the JSON then leaves its property at the default: null for
 * most fields, false for hasResortFlightCheckIn, isTradeBooking and isMyJet2, and an empty string
 * for scid, optionSelected and bookingType. All properties are vars and all take part in the
 * generated equals, hashCode and copy. Changing one after an instance is placed in a hash-based
 * set or map therefore changes its hash.
 */
data class BookingData(

    @SerializedName("flightSummary"         ) var flightSummary         : FlightSummary?                        = null,
    var scid                    : String                = "",
    @SerializedName("expiryDate"                ) var expiryDate                : String?                               = null,
    @SerializedName("resort"                    ) var resort                    : String?                               = null,
    @SerializedName("holidaySummaries"          ) var holidaySummaries          : List<HolidaySummariesItem>?      = null,
    @SerializedName("hasResortFlightCheckIn"    ) var hasResortFlightCheckIn    : Boolean?                              = false,
    @SerializedName("holidayDuration"           ) var holidayDuration           : Int?                                  = null,
    @SerializedName("accommodationExtrasSummaries") var accommodationExtrasSummaries: List<AccommodationExtrasSummariesItem >?= null,
    @SerializedName("isTradeBooking"            ) var isTradeBooking            : Boolean?                              = false,
    @SerializedName("ratings"                   ) var ratings                   : Ratings?                              = null,
    @SerializedName("departure"                 ) var departure                 : String?                               = null,
    @SerializedName("carHireSummaries"          ) var carHireSummaries          : List<CarHireSummary>?            = null,
    @SerializedName("transferSummary"           ) var transferSummary           : List<TransferSummary>?           = null,
    @SerializedName("numberOfFreeChildPlaces"   ) var numberOfFreeChildPlaces   : Int?                                  = null,
    @SerializedName("numberOfPassengers"        ) var numberOfPassengers        : NumberOfPassengers?                   = null,
    @SerializedName("tradeAgentDetails"         ) var tradeAgentDetails         : TradeAgentDetails?                    = null,
    @SerializedName("reservedSeats"             ) var reservedSeats             : Int?                                  = null,
    @SerializedName("dateOfBirth"               ) var dateOfBirth               : String?                               = null,
    @SerializedName("surname"                   ) var surname                   : String?                               = null,
    @SerializedName("mmbLinks"                  ) var mmbLinks                  : MmbLinks?                             = null,
    @SerializedName("numberOfAdditionalBags"    ) var numberOfAdditionalBags    : Int?                                  = null,
    @SerializedName("scheduleChangeInfo"        ) var scheduleChangeInfo        : ScheduleChangeInfo?                   = null,
    @SerializedName("priceBreakdown"            ) var priceBreakdown            : PriceBreakdown?                       = null,
    @SerializedName("numberOfFreeInfantPlaces"  ) var numberOfFreeInfantPlaces  : Int?                                  = null,
    @SerializedName("area"                      ) var area                      : String?                               = null,
    @SerializedName("bookingReference"          ) var bookingReference          : String?                               = null,
    @SerializedName("insurance"                 ) var insurance                 : Int?                                  = null,
    @SerializedName("bookedMeals"               ) var bookedMeals               : Int?                                  = null,
    @SerializedName("accommodationImages"       ) var accommodationImages       : List<String>?                    = null,
    @SerializedName("holidayType"               ) var holidayType               : String?                               = null,
    @SerializedName("checkInStatus"             ) var checkInStatus             : CheckInStatus?                        = null,
    @SerializedName("region"                    ) var region                    : String?                               = null,
    @SerializedName("numberOfInclusiveBags"     ) var numberOfInclusiveBags     : Int?                                  = null,
    @SerializedName("hotel"                     ) var hotel                     : Hotel?                                = null,
    @SerializedName("hotelPath"                 ) var hotelPath                 : String?                                = null,
    var bookingStoredTime                       : Long?                                                                 = null,
    var departTimeMillis: Long? = null,
    var lastApiCallTime: Long? = null,
    var bookingCategory                       : String?                                                                 = null,
    var isMyJet2                       : Boolean?                                                                 = false,
    var optionSelected                       : String?                                                                 = "",
    var bookingType                       : String?                                                                 = "",
    var latitude                       : Double?                                                                 = null,
    var longitude                       : Double?                                                                 = null,
)
