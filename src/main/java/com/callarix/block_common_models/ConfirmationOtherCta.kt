/*
 * Carries call-to-action data for other confirmations, with a logged-in case that the booking
 * variant lacks.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON names differ from the Kotlin names; for example, guestUser reads
 * not_logged_in_guest_user.
 */
@Parcelize
data class ConfirmationOtherCta(
    @SerializedName("show_popup")
    val showPopup: Boolean?,

    @SerializedName("not_logged_in")
    val notLoggedIn: NotLoggedIn?,

    @SerializedName("logged_in")
    val loggedIn: LoggedIn?,

    @SerializedName("not_logged_in_guest_user")
    val guestUser: GuestUser?

) : Parcelable
