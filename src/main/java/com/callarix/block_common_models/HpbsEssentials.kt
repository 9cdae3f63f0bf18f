/*
 * Holds a set of named string sequences, plus one list of EssentialsList entries, as read from
 * JSON by Gson, whose SerializedName keys map each JSON field to a property. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor. Gson can
 * therefore build the object with every list empty and fill only the keys present in the input, so
 * absent keys leave an empty list. Being Parcelable lets the whole object be passed between
 * Android components in a Bundle or Intent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the primary constructor's
 * properties, so any property added there is carried across automatically. The element type of
 * essentialsList must be one that Parcelize can write, such as a Parcelable type. Every property
 * is a var holding a mutable ArrayList, so holders of an instance can replace or change the lists
 * in place. The generated equals, hashCode and copy compare and copy these lists by reference, so
 * a copy shares its lists with the original.
 */
@Parcelize
data class HpbsEssentials(
    @SerializedName("pre_departure_flight_inside_fortyeight_hours_v1")
    var inside48HoursSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_departure_flight_outside_fortyeight_hours_v1")
    var outside48HoursSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_departure_inside_fortyeight_hours")
    var preDepartureInSide48hrs: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_departure_outside_fortyeight_hours")
    var preDepartureOutSide48hrs: ArrayList<String> = arrayListOf(),
    @SerializedName("trade_pre_departure_inside_fortyeight_hours")
    var tradePreDepartureInSide48hrs: ArrayList<String> = arrayListOf(),
    @SerializedName("trade_pre_departure_outside_fortyeight_hours")
    var tradePreDepartureOutSide48hrs: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_departure_inside_six_days")
    var preDepartureInSide6Days: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_departure_outside_six_days")
    var preDepartureOutSide6Days: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_departure_state_sequence")
    var preDepartureStateSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("your_holiday_start_here_sequence")
    var yourHolidayStartHereSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("your_holiday_start_here_trade_sequence")
    var tradeYourHolidayStartHereSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("in_resort_sequence")
    var inResortSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("in_resort_trade_sequence")
    var inResortTradeSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("your_journey_home_sequence")
    var yourJourneyHomeSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("your_journey_home_trade_sequence")
    var yourJourneyHomeTradeSequence: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_twentyfour_hours_sequence")
    var pre24HoursSequence : ArrayList<String> = arrayListOf(),
    @SerializedName("inside_twentyfour_hours_sequence")
    var inside24HoursSequence : ArrayList<String> = arrayListOf(),
    @SerializedName("on_trip_sequence_v1")
    var onTripSequence : ArrayList<String> = arrayListOf(),
    @SerializedName("your_journey_home_flight_sequence_v1")
    var yourJourneyHomeFlightSequence : ArrayList<String> = arrayListOf(),
    @SerializedName("your_trip_starts_here_sequence_v1")
    var yourTripStartHereSequence : ArrayList<String> = arrayListOf(),
    @SerializedName("essentials_list")
    var essentialsList : ArrayList<EssentialsList> = arrayListOf(),
    @SerializedName("experience_exclude_list")
    var experiencesExcludeList: ArrayList<String> = arrayListOf(),
    @SerializedName("pre_departure_trade_sequence")
    var preDepartureTradeSequence: ArrayList<String> = arrayListOf(),
) : Parcelable
