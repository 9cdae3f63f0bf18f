/*
 * Describes one offer with an image URL, title, subtitle, accessibility text and navigation URL,
 * read by Gson from snake_case JSON keys.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field defaults to null, so a missing key stays null and each field must be checked before
 * use.
 */
@Parcelize
data class OffersList(
        @SerializedName("dam_offer_image_url")
        val offerImageUrl    : String? = null,
        @SerializedName("offer_title")
        val offerTitle    : String? = null,
        @SerializedName("offer_subtitle")
        val offerSubtitle    : String? = null,
        @SerializedName("offer_accessibility")
        val offerAccessibility    : String? = null,
        @SerializedName("offer_navigation_url")
        val offerNavigationUrl    : String? = null ): Parcelable
