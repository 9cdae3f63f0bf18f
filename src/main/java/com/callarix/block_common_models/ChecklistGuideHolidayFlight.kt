package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The holiday_checklist_and_guide_content block: the state guides and checklist tiles, one set for
 * holiday and flight bookings and one for trade bookings.
 */
@Parcelize
data class ChecklistGuideHolidayFlight(
    @SerializedName("holiday_flight_state_content_guide")
    var holidayFlightStateContentGuide: ArrayList<StateContentGuide>? = null,
    @SerializedName("holiday_flight_checklist_content")
    var holidayFlightCheklistContent: ArrayList<PerfectHolidayContent>? = null,
    @SerializedName("trade_holiday_state_content_guide")
    var tradeHolidayStateContentGuide: ArrayList<StateContentGuide>? = null,
    @SerializedName("trade_holiday_checklist_content")
    var tradeHolidayChecklistContent: ArrayList<PerfectHolidayContent>? = null,
    @SerializedName("holiday_checklist_subtitle")
    var holidayChecklistSubTitle: String? = null,
    @SerializedName("flight_checklist_subtitle")
    var flightChecklistSubTitle: String? = null
) : Parcelable
