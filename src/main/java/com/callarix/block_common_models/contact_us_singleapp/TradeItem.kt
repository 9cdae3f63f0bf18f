/*
 * Holds one parsed JSON object of contact sections, each read by Gson from its snake_case key, and
 * can be passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Day of travel reuses the PreDeparture shape and journey home reuses InResort, and every property
 * stays null when its key is absent.
 */
@Parcelize
data class TradeItem(
    @SerializedName("pre_departure")
    val preDeparture: PreDeparture? = null,

    @SerializedName("day_of_travel")
    val dayOfTravel: PreDeparture? = null,

    @SerializedName("welcome_home")
    val welcomeHome: WelcomeHome? = null,

    @SerializedName("theme")
    val theme: String? = null,

    @SerializedName("in_resort")
    val inResort: InResort? = null,

    @SerializedName("journey_home")
    val journeyHome: InResort? = null,

    @SerializedName("no_booking")
    val noBooking: NoBooking? = null

) : Parcelable
