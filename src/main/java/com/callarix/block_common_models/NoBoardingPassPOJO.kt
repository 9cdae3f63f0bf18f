/*
 * Maps the cta_text, description and title JSON keys to nullable strings that can be parcelled.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an absent key yields null.
 */
@Parcelize
data class NoBoardingPassPOJO(
    @SerializedName("cta_text") val ctaText: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable
