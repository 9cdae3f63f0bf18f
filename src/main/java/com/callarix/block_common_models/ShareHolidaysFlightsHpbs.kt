/*
 * Holds display settings read from JSON through Gson's serialized names: image URLs, logo strings,
 * a default destination message, and destination details keyed by string. It is parcelable so it
 * can pass between Android components. Every field is nullable and defaults to null, so a key
 * absent from the JSON leaves its field null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so DestinationDetails, stored
 * as the map values, must itself be parcelable or serializable.
 */
@Parcelize
data class ShareHolidaysFlightsHpbs(
    @SerializedName("default_destination_msg")
    val defaultDestinationMsg: String? = null,
    @SerializedName("vibe_logo")
    val vibeLogo: String? = null,
    @SerializedName("flight_logo")
    val flightLogo: String? = null,
    @SerializedName("country_details")
    val countryDetails: HashMap<String, DestinationDetails>? = null,
    @SerializedName("default_holiday_img_url")
    val defaultHolidayImgUrl: String? = null,
    @SerializedName("beach_logo")
    val beachLogo: String? = null,
    @SerializedName("city_break_logo")
    val cityBreakLogo: String? = null,
    @SerializedName("villas_logo")
    val villasLogo: String? = null,
    @SerializedName("IE_logo")
    val iELogo: String? = null,
    @SerializedName("default_flight_img_url")
    val defaultFlightImgUrl: String? = null
) : Parcelable
