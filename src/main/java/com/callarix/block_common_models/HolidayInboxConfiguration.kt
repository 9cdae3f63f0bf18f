/*
 * Groups a logo link, opt-in settings for logged-in and logged-out users, and an opt-out setting,
 * read from JSON through Gson and passed as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HolidayInboxConfiguration(
    @SerializedName("logo_image_url")
    var logoImageUrl: String? = null,
    @SerializedName("opt_in_logged_in")
    var optedInLoggedIn: OptedIn? = null,
    @SerializedName("opt_in_logged_out")
    var optedInLoggedOut: OptedIn? = null,
    @SerializedName("opt_out")
    var optedOut: InboxTurnOn? = null
) : Parcelable
