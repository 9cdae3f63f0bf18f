/*
 * Describes one area read from JSON. It refers to its region only through parentRegion and carries
 * its own bookedStateImage asset.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a null default, so missing keys leave it null and callers must check before
 * use.
 */
@Parcelize
data class HolidayArea(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("parentRegion") val parentRegion: HolidayParentRegion? = null,
    @SerializedName("bookedStateImage") val bookedStateImage: AemImageAsset? = null,
) : Parcelable
