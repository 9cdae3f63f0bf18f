/*
 * Holds the region list and area list that Gson reads from JSON; either list is null when its key
 * is absent.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HolidayAemData(
    @SerializedName("regionList") val regionList: HolidayRegionList? = null,
    @SerializedName("areaList") val areaList: HolidayAreaList? = null,
) : Parcelable
