/*
 * Holds one booking read by Gson from JSON whose keys match each property name, and lets it be
 * passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyJet2Bookings(
    @SerializedName("area") val area: String,
    @SerializedName("departureDate") val departureDate: String,
    @SerializedName("destinationAirportCode") val destinationAirportCode: String,
    @SerializedName("destinationAirportName") val destinationAirportName: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("hotelId") val hotelId: Int,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("isInboundOnly") val isInboundOnly: Boolean,
    @SerializedName("leadPassengerDateOfBirth") val leadPassengerDateOfBirth: String,
    @SerializedName("leadPassengerSurname") val leadPassengerSurname: String,
    @SerializedName("reference") val reference: String,
    @SerializedName("returnDate") val returnDate: String,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String
) : Parcelable
