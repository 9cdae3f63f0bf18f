/*
 * Pairs one recent flight search with its timestamp string, nesting the search parameters under
 * the JSON key searchData.
 */
package com.callarix.block_flight_search_provider.models.recent_search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Building this without arguments gives recentSearchData an empty FlightsRecentSearchData rather
 * than null.
 */
@Parcelize
data class FlightsRecentSearchModel(

    @SerializedName("dateTime")
    var dateTime: String? = null,

    @SerializedName("searchData")
    var recentSearchData: FlightsRecentSearchData? = FlightsRecentSearchData(),

    ) : Parcelable
