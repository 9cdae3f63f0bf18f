/*
 * Describes a text-and-image entry read from JSON by Gson, each key set by @SerializedName, and
 * passed between Android components through @Parcelize. Entries nest through the list under the
 * holiday_ksp key, forming a tree.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Since every parameter has a default, Kotlin also gives a no-argument constructor, so absent keys
 * leave null text, font size 0 and null style flags.
 */
@Parcelize
data class KSPItem(@SerializedName("title") val title: String? = null,
                   @SerializedName("subtitle") val subTitle: String? = null,
                   @SerializedName("image_url") val imageUrl: String? = null,
                   @Expose @SerializedName("title_font_size") var titleFontSize: Int = 0,
                   @Expose @SerializedName("subtitle_font_size") var subTitleFontSize: Int = 0,
                   @Suppress("PropertyName") @Expose @SerializedName("holiday_ksp") var kspItemList: List<KSPItem>? = null,
                   @Expose @SerializedName("title_isBold") var isTitleBold: Boolean? = null,
                   @Expose @SerializedName("title_isItalic") var isTitleItalic: Boolean? = null,
                   @Expose @SerializedName("subtitle_isbold") var isSubTitleBold: Boolean? = null,
                   @Expose @SerializedName("subtitle_isitalic") var isSubTitleItalic: Boolean? = null
) : Parcelable
