/*
 * Maps five string fields through Gson onto mutable properties: label, link, icon, tag type and
 * tag label.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

/**
 * Unlike Option, this class is not Parcelable, and every property may be null.
 */
data class PrimaryMenuOptions(
    @SerializedName("label") var label: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("tagType") var tagType: String? = null,
    @SerializedName("tagLabel") var tagLabel: String? = null,
)
