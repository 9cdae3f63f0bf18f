/*
 * Wraps an image's nested "value" object from JSON; it stays null when absent and can travel in a
 * Bundle.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    @SerializedName("value")
    var value: ImageValue? = null
) : Parcelable
