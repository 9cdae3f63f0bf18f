/*
 * Holds one titled update message from a flight's messages list, keeping its last-updated time as
 * an unparsed string; Gson-parsed and parcelable.
 */
package com.callarix.block_common_models.liveFlightUpdates

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(

	@field:SerializedName("lastUpdated")
	val lastUpdated: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("title")
	val title: String? = null
) : Parcelable
