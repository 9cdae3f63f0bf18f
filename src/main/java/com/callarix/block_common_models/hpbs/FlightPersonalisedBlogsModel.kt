/*
 * Gson reads the jet2_flights_blogs JSON object into per-destination blog categories; Parcelable
 * lets the result pass between Android components.
 */
package com.callarix.block_common_models.hpbs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightPersonalisedBlogsModel(
    @SerializedName("jet2_flights_blogs") val jet2FlightsBlogs: DestinationBlogs
) : Parcelable
