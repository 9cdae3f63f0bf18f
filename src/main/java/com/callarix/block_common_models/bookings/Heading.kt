/*
 * Wraps one string from the JSON key "value"; FieldsMain reuses it for headings and their element
 * types.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Heading(
    @SerializedName("value")
    var value: String? = null
) : Parcelable
