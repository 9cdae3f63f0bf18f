/*
 * Holds the title, copy, call-to-action text and colours, and animation name for a bag-tag prompt,
 * read by Gson and parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a null default, so Kotlin emits a no-argument constructor, and the var fields
 * can still be changed after parsing.
 */
@Parcelize
data class AttachBagTag(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("copy")
    var copy: String? = null,

    @SerializedName("my_bag_is_tagged_cta_text")
    var myBagIsTaggedCta: String? = null,

    @SerializedName("my_bag_is_tagged_cta_text_colour")
    var myBagIsTaggedCtaTextColour: String? = null,

    @SerializedName("my_bag_is_tagged_cta_background")
    var myBagIsTaggedCtaBackground: String? = null,

    @SerializedName("lottieImage")
    var lottieImage: String? = null
) : Parcelable
