/*
 * Groups a button's label, link and style as separate nested objects, read from JSON keys that
 * contain spaces, such as "Button Label".
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldsButton(
    @SerializedName("Button Label") var buttonLabel : ButtonLabel? = null,
    @SerializedName("Button Link") var buttonLink  : ButtonLink?  = null,
    @SerializedName("Button Style") var buttonStyle : ButtonStyle? = null
):Parcelable
