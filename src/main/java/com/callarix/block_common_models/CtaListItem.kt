/*
 * Holds one call-to-action entry, read from JSON through Gson's serialized names and passed
 * between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key missing from the JSON is left null rather than failing,
 * and callers must handle null.
 */
@Parcelize
data class CtaListItem(
        @SerializedName("is_button_style_solid")
        val isButtonStyleSolid: Boolean? = null,
        @SerializedName("button_title")
        val buttonTitle: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("redirect_url")
        val redirectUrl: String? = null,
        @SerializedName("tag")
        val tag: String? = null,
        @SerializedName("action")
        val action: String? = null
) : Parcelable
