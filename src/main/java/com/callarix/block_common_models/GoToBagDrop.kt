/*
 * Holds six optional strings that Gson reads from JSON by their SerializedName keys. Parcelize
 * makes the class Parcelable, so it can travel in a Bundle or Intent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field defaults to null, so a key missing from the JSON stays null. bagTagCompleteCta is
 * read from the key ending in _text.
 */
@Parcelize
data class GoToBagDrop(

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("copy")
        var copy: String? = null,

        @SerializedName("bag_tag_complete_cta_text")
        var bagTagCompleteCta: String? = null,

        @SerializedName("bag_tag_complete_cta_text_colour")
        var bagTagCompleteCtaTextColour: String? = null,

        @SerializedName("bag_tag_complete_cta_background")
        var bagTagCompleteCtaBackground: String? = null,

        @SerializedName("lottieImage")
        var lottieImage: String? = null,

        ) : Parcelable
