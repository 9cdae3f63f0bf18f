/*
 * Holds the title, description, and the text and tag for each of two call-to-action buttons of a
 * push opt-in popup, read by Gson and passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models.privacy_config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a JSON key that is absent leaves its field null.
 */
@Parcelize
data class OnboardingJourneyPushOptPopup(
    @SerializedName("title") val title: String? = null,
    @SerializedName("positive_cta_text") val positiveCtaText: String? = null,
    @SerializedName("negative_cta_text") val negativeCtaText: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("positive_cta_tag") val positiveCtaTag: String? = null,
    @SerializedName("negative_cta_tag") val negativeCtaTag: String? = null
) : Parcelable
