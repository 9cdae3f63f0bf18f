/*
 * iOS image URLs for the phone and both iPad orientations.
 */
package com.callarix.block_common_models.privacy_config

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so keys that are absent from the JSON stay null.
 */
@Parcelize
data class ImageUrlIos(
    @SerializedName("mobile_image_url") val mobileImageUrl: String? = null,
    @SerializedName("ipad_portrait_image_url") val ipadPortraitImageUrl: String? = null,
    @SerializedName("ipad_landscape_image_url") val ipadLandscapeImageUrl: String? = null,
) : Parcelable
