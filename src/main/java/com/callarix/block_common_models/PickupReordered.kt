/*
 * Maps the JSON keys text and sub_text, read through Gson, to a required title and a nullable
 * subtitle that Android can parcel.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupReordered(
    @SerializedName("text")
    val pickupReOrderedTitle: String,

    @SerializedName("sub_text")
    val pickupReorderedSubText: String?
) : Parcelable
