package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *
 * This response used in both holiday and flight destinations
 * so please be aware of what type of response you are converting.
 *
 */


@Parcelize
data class DestinationsResponse(
    @SerializedName("flights_destinations") val flightsDestinations: List<LanguageDestinations> ,
    @SerializedName("holiday_destinations") val holidayDestinations: List<LanguageDestinations>
) : Parcelable
