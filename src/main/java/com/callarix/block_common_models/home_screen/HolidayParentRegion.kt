/*
 * Carries only the id of the parent region that an area points to, with no name or image.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HolidayParentRegion(
    @SerializedName("id") val id: Int? = null,
) : Parcelable
