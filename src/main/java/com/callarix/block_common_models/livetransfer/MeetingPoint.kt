/*
 * A meeting point of a live transfer: its name and its Location, both null when absent.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingPoint(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location")
    val location: Location? = null
) : Parcelable
