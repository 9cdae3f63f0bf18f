/*
 * Holds a popup's title, description and button text, read from JSON.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings, but the types are nullable, so callers must handle both empty and
 * null.
 */
data class ResetFilterPopup(
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("popup_cta") val popupCta: String? = ""
)
