/*
 * Holds nullable text and colour strings for a prompt with a continue action and a cancel action.
 * Gson fills each field from the JSON key named in its @SerializedName, and the object passes
 * between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DangerousGoods(
    @SerializedName("title") var title: String? = null,
    @SerializedName("sub_copy") var subtitle: String? = null,
    @SerializedName("cta_sub_copy") var ctaSubtitle: String? = null,
    @SerializedName("continue_cta_text") var confirmCtaText: String? = null,
    @SerializedName("continue_cta_text_colour") var continueCtaTextColor: String? = null,
    @SerializedName("continue_cta_background_colour") var continueCtaBackground: String? = null,
    @SerializedName("cancel_cta_text") var cancelCtaText: String? = null,
    @SerializedName("cancel_cta_text_colour") var cancelCtaTextColor: String? = null,
    @SerializedName("cancel_cta_background_colour") var cancelCtaBackgroundColour: String? = null,
    @SerializedName("cabin_baggage_subtitle") var cabinBaggageSubtitle: String? = null
) : Parcelable
