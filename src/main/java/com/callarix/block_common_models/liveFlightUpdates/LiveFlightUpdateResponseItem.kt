/*
 * Describes one flight's live update, which Gson fills from the JSON keys named in SerializedName,
 * holding scheduled and latest details, messages and next information; Parcelize lets it travel in
 * Android bundles.
 */
package com.callarix.block_common_models.liveFlightUpdates

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so absent keys leave null; only latest is var and
 * can be replaced.
 */
@Parcelize
data class LiveFlightUpdateResponseItem(

	@field:SerializedName("delayReason")
	val delayReason: String? = null,

	@field:SerializedName("flightNo")
	val flightNo: String? = null,

	@field:SerializedName("latest")
	var latest: FlightDetails? = null,

	@field:SerializedName("messages")
	val messages: List<Message>? = null,

	@field:SerializedName("nextInformation")
	val nextInformation: NextInformation? = null,

	@field:SerializedName("scheduled")
	val scheduled: FlightDetails? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable
