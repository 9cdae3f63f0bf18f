/*
 * Gson model that maps each experience JSON key onto the property of the same name.
 */
package com.callarix.block_adobe

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are nullable strings defaulting to null, so a missing key leaves its
 * property null and offerExpiryDate arrives as raw text, not a parsed date.
 */
data class ItemExperience(
    @SerializedName("ctaLinkAction") val ctaLinkAction: String? = null,
    @SerializedName("copySuccessMessage") val copySuccessMessage: String? = null,
    @SerializedName("termsUrl") val termsUrl: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("offerCode") val offerCode: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("offerExpiryDate") val offerExpiryDate: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("ctaLink") val ctaLink: String? = null,
    @SerializedName("accessibilityText") val accessibilityText: String? = null,
    @SerializedName("offerExpiryTitle") val offerExpiryTitle: String? = null
)
