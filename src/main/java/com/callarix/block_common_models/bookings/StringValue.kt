/*
 * Wraps one nullable string under the "value" JSON key, parcelable between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringValue(
        @SerializedName("value")
        var value: String? = null,
) : Parcelable
