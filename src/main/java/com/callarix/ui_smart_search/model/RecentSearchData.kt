/*
 * Holds the criteria of one past search, which Gson reads and writes under the SerializedName
 * keys.
 */
package com.callarix.ui_smart_search.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor that yields empty
 * lists and null scalars.
 */
data class RecentSearchData(
    @SerializedName("departureAirports")
    var departureAirports: List<String>? = arrayListOf(),

    @SerializedName("destinationIds")
    var destinationIds: List<Int> = arrayListOf(),

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("departureDate")
    var departureDate: String? = null,

    @SerializedName("occupancies")
    var occupancies: List<Occupancies> = arrayListOf(),

    @SerializedName("holidayType")
    var holidayType: String? = null,

    @SerializedName("searchUrl")
    var searchUrl: String? = null

)
