/*
 * Carries one nullable string that Gson reads from the JSON "value" key.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Title(

	@field:SerializedName("value")
	var value: String? = null
) : Parcelable
