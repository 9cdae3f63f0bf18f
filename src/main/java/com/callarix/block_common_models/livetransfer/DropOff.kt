/*
 * A drop-off stop read by Gson and passed between Android components as a Parcelable. The nested
 * Location and ServicedStatus types must also be Parcelable for Parcelize to write them.
 */
package com.callarix.block_common_models.livetransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropOff(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("expectedDropOffTime")
	val expectedDropOffTime: String? = null,

	@field:SerializedName("location")
	val location: Location? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("serviced")
	val serviced: ServicedStatus? = null
) : Parcelable
