/*
 * Holds the text, links and image for a holiday experience screen, mapped from snake_case JSON
 * keys through Gson and passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so missing JSON keys still yield an instance, and readers must
 * handle absent values.
 */
@Parcelize
data class HolidayExperience(
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("footer_card_title")
    val footerCardTitle: String? = null,
    @SerializedName("footer_card_subtitle")
    val footerCardSubtitle: String? = null,
    @SerializedName("view_bookings_cta_text")
    val viewBookingsCtaText: String? = null,
    @SerializedName("add_another_exp_cta_text")
    val addAnotherExpCtaText: String? = null,
    @SerializedName("view_booking_url")
    val viewBookingUrl: String? = null,
    @SerializedName("add_another_exp_url")
    val addAnotherExpUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
) : Parcelable
