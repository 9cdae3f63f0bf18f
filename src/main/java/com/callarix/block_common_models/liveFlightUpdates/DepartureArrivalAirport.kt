/*
 * Holds one airport's JSON "code" and "name" values, and is Parcelable for Android Bundles.
 */
package com.callarix.block_common_models.liveFlightUpdates

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Both fields are nullable, so an absent JSON key leaves null.
 */
@Parcelize
data class DepartureArrivalAirport(
    @SerializedName("code")
    var departureAirportCode: String?,

    @SerializedName("name")
    var departureAirportName: String?
) : Parcelable
