/*
 * Holds the title, copy, continue-button text and colours, and a lottieImage string for a
 * weigh-your-bag screen.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The colours stay raw strings, and continueCta_text_color reads the "continue_cta_text_colour"
 * key, so its JSON mapping does not depend on the property name.
 */
@Parcelize
data class WeighYourBag(
    @SerializedName("title") var title: String? = null,
    @SerializedName("copy") var copy: String? = null,
    @SerializedName("continue_cta_text") var continueCta: String? = null,
    @SerializedName("continue_cta_text_colour") var continueCta_text_color: String? = null,
    @SerializedName("continue_cta_background") var continueCtaBackground: String? = null,
    @SerializedName("lottieImage") var lottieImage: String? = null
) : Parcelable
