/*
 * Wraps a link's nested "fields" object from JSON; it stays null when that key is absent.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HyperLink(
    @SerializedName("fields")
    var fields: FieldsHyperLink? = null
) : Parcelable
