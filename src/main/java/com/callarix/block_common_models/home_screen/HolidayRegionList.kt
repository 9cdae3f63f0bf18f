/*
 * Parcelable Gson model wrapping holiday regions from an "items" array; items stays null when the
 * array is absent.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HolidayRegionList(

    @SerializedName("items")
    val items: List<HolidayRegion>? = null

) : Parcelable
