package com.callarix.block_common_models.privacy_config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Data classes to model your JSON structure
@Parcelize
data class OnBoardingJourneyConfigModel(
    @SerializedName("generic_title") val genericTitle: String? = null,
    @SerializedName("description_main") val descriptionMain: DescriptionMain? = null,
    @SerializedName("image_url_android")  val imageUrlAndroid: ImageUrlAndroid? = null,
    @SerializedName("image_url_ios") val imageUrlIos: ImageUrlIos? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("positive_cta_text") val positiveCtaText: String? = null,
    @SerializedName("negative_cta_text") val negativeCtaText: String? = null,
    @SerializedName("positive_cta_tag") val positiveCtaTag: String? = null,
    @SerializedName("negative_cta_tag") val negativeCtaTag: String? = null,
    @SerializedName("logo_accessibility_text") val logoAccessibilityText: String? = null
) : Parcelable
