/*
 * Wraps one nullable string read from the JSON key "value"; Parcelize makes it Parcelable.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonLabel(

    @SerializedName("value")
    var value: String? = null

) : Parcelable
