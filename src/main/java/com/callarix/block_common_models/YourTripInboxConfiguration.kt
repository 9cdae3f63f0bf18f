/*
 * Maps JSON inbox settings, a logo URL and opt-in and opt-out blocks, into a Parcelable object.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields stay null when their JSON keys are absent.
 */
@Parcelize
data class YourTripInboxConfiguration(
        @SerializedName("logo_image_url") var logoImageUrl: String? = null,
        @SerializedName("opt_in_logged_in") var optedInLoggedIn: OptedIn? = null,
        @SerializedName("opt_in_logged_out") var optedInLoggedOut: OptedIn? = null,
        @SerializedName("opt_out") var optedOut: InboxTurnOn? = null
) : Parcelable
