/*
 * Carries booking-confirmation call-to-action data, read from JSON by Gson and passed between
 * components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and a missing JSON key leaves it null.
 */
@Parcelize
data class ConfirmationBookingCta(
    @SerializedName("show_popup")
    val showPopup: Boolean?,

    @SerializedName("not_logged_in")
    val notLoggedIn: NotLoggedIn?,

    @SerializedName("not_logged_in_guest_user")
    val guestUser: GuestUser?
) : Parcelable
