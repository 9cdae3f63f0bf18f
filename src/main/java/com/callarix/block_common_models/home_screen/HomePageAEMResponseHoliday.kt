/*
 * Parcelable Gson response mapping the "data" key to HolidayAemData; data defaults to null when
 * the key is absent.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageAEMResponseHoliday(
    @SerializedName("data")
    val data: HolidayAemData? = null
) : Parcelable
