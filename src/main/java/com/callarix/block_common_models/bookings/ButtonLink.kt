/*
 * Wraps one nullable ValueButtons read from the JSON key "value", Parcelable through Parcelize.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonLink(

    @SerializedName("value")
    var value: ValueButtons? = null
) : Parcelable
