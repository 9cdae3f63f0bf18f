/*
 * Holds three lists of PerfectHolidayContent, each filled by Gson from its own JSON key, and can
 * be passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each list starts empty when built in Kotlin, but its type stays nullable, so callers must still
 * handle null.
 */
@Parcelize
data class StateContentGuide(
    @Expose
    @SerializedName("your_holiday_start_here")
    var holidayFlightDOTGuide: ArrayList<PerfectHolidayContent>? = arrayListOf(),
    @Expose
    @SerializedName("in_resort")
    var holidayFlighGuideInresort: ArrayList<PerfectHolidayContent>? =arrayListOf(),
    @Expose
    @SerializedName("your_journey_home")
    var holidayFlightGuideDayOfReturn: ArrayList<PerfectHolidayContent>? =arrayListOf()
) : Parcelable
