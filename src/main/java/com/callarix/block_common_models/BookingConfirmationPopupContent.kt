/*
 * Gson fills each optional popup section from the snake_case key in its SerializedName, and leaves
 * the section null when that key is absent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all seven constructor properties to a Parcel and reads them back.
 */
@Parcelize
data class BookingConfirmationPopupContent(
    @SerializedName("confirmation_other_cta")
    val confirmationOtherCta: ConfirmationOtherCta?,
    @SerializedName("confirmation_booking_cta")
    val confirmationBookingCta: ConfirmationBookingCta?,
    @SerializedName("login")
    val login: Login?,
    @SerializedName("mmb_login")
    val mmbLogin: MmbLogin?,
    @SerializedName("dismiss")
    val dismiss: Dismiss?,
    @SerializedName("myjet2")
    val myjet2: Myjet2?,
    @SerializedName("mmb_guest")
    val mmbGuest: MmbGuest?
) : Parcelable
