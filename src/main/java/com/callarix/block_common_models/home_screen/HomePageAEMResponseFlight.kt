/*
 * Parcelable Gson response mapping the "data" key to FlightAemData, which stays null when that key
 * is missing.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageAEMResponseFlight(
    @SerializedName("data")
    val data: FlightAemData? = null
) : Parcelable
