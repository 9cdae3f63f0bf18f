/*
 * Delay details that Gson reads from JSON, with every field null when its key is absent; the times
 * stay as unparsed strings.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Delay(

	@field:SerializedName("minutes")
	val minutes: Int? = null,

	@field:SerializedName("updatedDropOffTime")
	val updatedDropOffTime: String? = null,

	@field:SerializedName("updatedPickupTime")
	val updatedPickupTime: String? = null
) : Parcelable
