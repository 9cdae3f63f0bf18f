/*
 * Holds the configuration for one onboarding journey screen, which Gson reads from JSON using the
 * snake_case keys in @SerializedName. The class is Parcelable, so it can be passed through Android
 * bundles and intents.
 */
package com.callarix.block_common_models.onBoardingJourneyConfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.privacy_config.DescriptionMain
import com.callarix.block_common_models.privacy_config.ImageUrlAndroid
import com.callarix.block_common_models.privacy_config.ImageUrlIos
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingJourneyConfigModel(
    @SerializedName("generic_title")
    val genericTitle: String,
    @SerializedName("description_main")
    val descriptionMain: DescriptionMain,
    @SerializedName("image_url_android")
    val imageUrlAndroid: ImageUrlAndroid,
    @SerializedName("image_url_ios")
    val imageUrlIos: ImageUrlIos? = null,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("positive_cta_text")
    val positiveCtaText: String? = null,
    @SerializedName("negative_cta_text")
    val negativeCtaText: String? = null,
    @SerializedName("positive_cta_tag")
    val positiveCtaTag: String? = null,
    @SerializedName("negative_cta_tag")
    val negativeCtaTag: String? = null,
    @SerializedName("logo_accessibility_text")
    val logoAccessibilityText: String? = null,
    @SerializedName("buttons")
    val buttonList: List<OnBoardingButton?>
    ) : Parcelable
