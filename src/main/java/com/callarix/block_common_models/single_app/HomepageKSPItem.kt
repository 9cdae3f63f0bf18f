/*
 * Holds one homepage item as Gson reads it from JSON: a title and a subtitle, each with its own
 * font size and optional bold and italic flags, plus an image and accessibility text.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

/**
 * The subtitle comes from either the subtitle or the sub_title key, and the style flags stay null
 * when their keys are absent.
 */
data class HomepageKSPItem(
    @SerializedName("subtitle", alternate = ["sub_title"]) var subtitle: String = "",
    @SerializedName("image") var image: String = "",
    @SerializedName("subtitle_font_size") var subTitleFontSize: Float,
    @SerializedName("title_is_bold") var titleIsBold: Boolean? = null,
    @SerializedName("title_is_italic") var titleIsItalic: Boolean? = null,
    @SerializedName("subtitle_is_bold") var subTitleIsBold: Boolean? = null,
    @SerializedName("subtitle_is_italic") var subTitleIsItalic: Boolean? = null,
    @SerializedName("title") var title: String = "",
    @SerializedName("title_font_size") var titleFontSize: Float,
    @SerializedName("accessibility_text") var accessibilityText: String = ""
)
