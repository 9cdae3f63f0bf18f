/*
 * Carries the content of a privacy screen: a generic title and call-to-action text, main and sub
 * descriptions, and separate image entries for Android and iOS.
 */
package com.callarix.block_common_models.privacy_config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property maps to the snake_case JSON key named in its annotation, and any key that is
 * missing stays null.
 */
@Parcelize
data class PrivacyConfigModel(
    @SerializedName("generic_title") val genericTitle: String? = null,
    @SerializedName("generic_cta_text") val genericCtaText: String? = null,
    @SerializedName("description_main") val descriptionMain: DescriptionMain? = null,
    @SerializedName("description_sub") val descriptionSub: DescriptionSub? = null,
    @SerializedName("image_url_android") val imageUrlAndroid: ImageUrlAndroid? = null,
    @SerializedName("image_url_ios") val imageUrlIos: ImageUrlIos? = null
) : Parcelable
