/*
 * Carries the date and time of a flight's next information as unparsed strings, read from JSON and
 * parcelable.
 */
package com.callarix.block_common_models.liveFlightUpdates

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NextInformation(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("time")
	val time: String? = null
) : Parcelable
