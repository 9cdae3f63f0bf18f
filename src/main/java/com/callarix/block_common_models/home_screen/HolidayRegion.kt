/*
 * Describes one region read from JSON: an id, a name and a bookedStateImage asset, each nullable.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle.
 */
@Parcelize
data class HolidayRegion(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("bookedStateImage") val bookedStateImage: AemImageAsset? = null,
) : Parcelable
