/*
 * Gson-mapped modal content: a title plus a list of PerfectHolidayContent items, Parcelable for
 * passing between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideToPerfectHolidayContent(

	@SerializedName("modal_title")
	@Expose
	var modalTitle: String? = null,

	@SerializedName("perfect_holiday_content")
	@Expose
	var perfectHolidayContent: ArrayList<PerfectHolidayContent>? = null

) : Parcelable
