/*
 * Wraps the single container read from the JSON "myjet2-container" key, left null when not set.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceholdersMain(

	@field:SerializedName("myjet2-container")
	var myjet2Container: Myjet2Container? = null

) : Parcelable
