/*
 * Holds the optional predeparture video URL and the titles and descriptions for transfers, read by
 * Gson from snake_case JSON keys and parcelable for passing between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor and JSON
 * keys that are absent stay null. Parcelize writes and restores all seven properties.
 */
@Parcelize
data class PredepartureConfiguration(
    @SerializedName("transfer_predeparture_video_url")
    val transferPredepartureVideoUrl: String? = null,
    @SerializedName("transfer_back_to_airport_desc")
    val transferBackToAirportDesc: String? = null,
    @SerializedName("transfers_to_your_hotel_title")
    val transfersToYourHotelTitle: String? = null,
    @SerializedName("transfer_back_to_airport_title")
    val transferBackToAirportTitle: String? = null,
    @SerializedName("transfers_to_your_hotel_desc")
    val transfersToYourHotelDesc: String? = null,
    @SerializedName("your_return_transfer_desc")
    val yourReturnTransferDesc: String? = null,
    @SerializedName("your_return_transfer_title")
    val yourReturnTransferTitle: String? = null
) : Parcelable
