/*
 * Gson-mapped page body pairing a list of smooth-holiday content entries with one perfect-holiday
 * block, Parcelable so it can travel in a Bundle or Intent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideJourneyPageBody(

	@SerializedName("guide_smooth_journey_page_content")
	@Expose
	var guideToSmoothHolidayContents: ArrayList<GuideToSmoothHolidayContent?>? = null,

	@SerializedName("guide_to_perfect_holiday_content")
	@Expose
	var guideToPerfectHolidayContent: GuideToPerfectHolidayContent? = null,

) : Parcelable
