/*
 * Android image URLs for the phone and each tablet orientation, read from JSON through Gson.
 */
package com.callarix.block_common_models.privacy_config

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The constructor requires all three URLs, while the accessibility text defaults to null.
 */
@Parcelize
data class ImageUrlAndroid(
    @SerializedName("mobile_image_url") val mobileImageUrl: String,
    @SerializedName("tablet_portrait_image_url") val tabletPortraitImageUrl: String,
    @SerializedName("tablet_landscape_image_url") val tabletLandscapeImageUrl: String,
    @SerializedName("image_accessibility_text") val imageAccessibilityText: String? = null,
) : Parcelable
