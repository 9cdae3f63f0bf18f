/*
 * Carries the airport fallback image, reached as
 * FlightAemData.airportFallbackImage.item.fallbackImage, with null when the key is missing.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightAirportFallbackItem(
    @SerializedName("fallbackImage")
    val fallbackImage: AemImageAsset? = null
) : Parcelable
