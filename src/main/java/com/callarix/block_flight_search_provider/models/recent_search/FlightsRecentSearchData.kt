/*
 * Holds the parameters of one past flight search as a Gson-mapped, Parcelable value (airport
 * lists, dates as strings, passenger counts and duration), so it can be read from JSON and passed
 * between Android components.
 */
package com.callarix.block_flight_search_provider.models.recent_search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key arrivalAirports fills destinationIds, and every field is nullable, so a key sent as
 * null in JSON yields null rather than the default.
 */
@Parcelize
data class FlightsRecentSearchData(

    @SerializedName("departureAirports")
    var departureAirports: List<String>? = arrayListOf(),

    @SerializedName("arrivalAirports")
    var destinationIds: List<String>? = arrayListOf(),

    @SerializedName("departureDate")
    var departureDate: String? = null,

    @SerializedName("returnDate")
    var returnDate: String? = null,

    @SerializedName("adults")
    var adults: Int? = 0,

    @SerializedName("childAges")
    var childAgesList: List<Int>? = arrayListOf(),

    @SerializedName("infants")
    var infants: Int? = 0,

    @SerializedName("duration")
    var duration: Int? = 0,

    ) : Parcelable
