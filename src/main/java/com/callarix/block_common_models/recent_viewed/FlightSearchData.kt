/*
 * Parcelable flight search state: return and airport flags, chosen departure and destination
 * lists, optional travel dates and an update time; Gson maps url to the key "url".
 */
package com.callarix.block_common_models.recent_viewed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Parcelize generates the parcel code, so each property type must be one it supports.
 */
@Parcelize
data class FlightSearchData(
    var isReturn: Boolean = true,
    var isUKAirports: Boolean = true,
    var departureDataList: ArrayList<DepartureData> = ArrayList(),
    var destinationDataList: ArrayList<FlightDestinationLevelOne> = ArrayList(),
    var departDateSelected: LocalDate? = null,
    var returnDateSelected: LocalDate? = null,
    var updatedAt: Long = 0L,
    @SerializedName("url") var url: String? = null
) : Parcelable
