/*
 * Holds inbox settings parsed from JSON: a logo URL, opt-in sections for logged-in and logged-out
 * users, and an opt-out section.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Properties are var, so holders can replace any section after parsing.
 */
@Parcelize
data class FlightsInboxConfiguration(
    @SerializedName("logo_image_url") var logoImageUrl: String? = null,
    @SerializedName("opt_in_logged_in") var optedInLoggedIn: OptedIn? = null,
    @SerializedName("opt_in_logged_out") var optedInLoggedOut: OptedIn? = null,
    @SerializedName("opt_out") var optedOut: InboxTurnOn? = null
) : Parcelable
