/*
 * Carries a button's text, style, action and URL, which Gson reads from capitalized JSON keys; a
 * missing key leaves its field null.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickableButton(
    @SerializedName("Text") var text: String? = null,
    @SerializedName("Style") var style : String? = null,
    @SerializedName("Action") var action: String? = null,
    @SerializedName("URL") var url : String? = null
):Parcelable
