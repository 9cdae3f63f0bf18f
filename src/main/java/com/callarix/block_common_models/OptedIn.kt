/*
 * Carries a logo URL and description texts mapped from JSON by Gson, as a Parcelable for passing
 * between components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are mutable vars that default to null.
 */
@Parcelize
data class OptedIn(
    @SerializedName("logo_image_url")
    var logoImageUrl: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("sub_description")
    var subDescription: String? = null,
    @SerializedName("sub_description_link_text")
    var subDescriptionLinkText: String? = null
) : Parcelable
