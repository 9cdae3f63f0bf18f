/*
 * Holds the text for a booking popup, read from JSON by Gson and carried between Android
 * components as a Parcelable. Three properties read keys with other names: subTitleHeader reads
 * "enter_booking_referance", mainTitleHeader reads "booking_as_guest_title", and
 * descriptionMessage reads "confirmation_message".
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor's properties, so a field must stay
 * in that constructor to survive parcelling. Every field defaults to null, so a key missing from
 * the JSON leaves null.
 */
@Parcelize
data class MMBDirectionalPopupContent(
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("cta_sign_in_title")
    @Expose
    var ctaSignInTitle: String? = null,
    @SerializedName("cta_enter_individual_booking_title")
    @Expose
    var ctaEnterIndividualBookingTitle: String? = null,
    @SerializedName("validation_of_booking_msg")
    @Expose
    var validationOfBookingMsg: String? = null,
    @SerializedName("enter_booking_referance")
    @Expose
    var subTitleHeader: String? = null,
    @SerializedName("booking_as_guest_title")
    @Expose
    var mainTitleHeader: String? = null,
    @SerializedName("cta_continue")
    @Expose
    var ctaContinue : String? = null,
    @SerializedName("confirmation_message")
    @Expose
    var descriptionMessage : String? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null
):Parcelable
