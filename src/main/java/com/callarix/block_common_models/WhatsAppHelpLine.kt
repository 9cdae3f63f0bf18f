/*
 * Holds a WhatsApp link and a separate visibility setting for each of five travel stages, filled
 * by Gson from the snake_case JSON keys and passed between Android components as a Parcelable.
 * Every field is nullable and defaults to null, so an absent key stays null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and restore code from the constructor properties, keeping
 * their order.
 */
@Parcelize
data class WhatsAppHelpLine (
    @SerializedName("whatsapp_link")
    @Expose
    var whatsAppLink: String? = null,
    @SerializedName("no_booking_whatsapp_visibility")
    @Expose
    var noBookingWhatsAppVisibility: WhatsAppVisibilityData? = null,
    @SerializedName("predeparture_whatsapp_visibility")
    @Expose
    var preDepartuerWhatsAppVisibility: WhatsAppVisibilityData? = null,
    @SerializedName("inresort_whatsapp_visibility")
    @Expose
    var inresortWhatsAppVisibility: WhatsAppVisibilityData? = null,
    @SerializedName("welcome_home_whatsapp_visibility")
    @Expose
    var welcomeHomeWhatsAppVisibility: WhatsAppVisibilityData? = null,
    @SerializedName("day_of_travel_whatsapp_visibility")
    @Expose
    var dayOfTravelWhatsAppVisibility: WhatsAppVisibilityData? = null
) : Parcelable
