/*
 * Parcelable wrapper for a JSON object's boolean "value", false when constructed in Kotlin without
 * it.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BooleanValue(
    @SerializedName(value = "value")
    var value: Boolean? = false
) : Parcelable
