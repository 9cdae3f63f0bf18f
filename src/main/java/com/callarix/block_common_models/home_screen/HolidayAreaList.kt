/*
 * Wraps the JSON items array of areas. A missing key gives null, not an empty list.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HolidayAreaList(
    @SerializedName("items") val items: List<HolidayArea>? = null,
) : Parcelable
