/*
 * Groups page placeholder regions, each bound by Gson from a hyphenated JSON key; header and
 * footer hold strings, top and main hold structured entries.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every list starts empty rather than null when built through constructor defaults.
 */
@Parcelize
data class Placeholders(

	@field:SerializedName("myjet2-header")
	var myjet2Header: ArrayList<String> = ArrayList(),

	@field:SerializedName("myjet2-top")
	var myjet2Top: ArrayList<Myjet2Top> = ArrayList(),

	@field:SerializedName("myjet2-main")
	var myjet2Main: ArrayList<Myjet2Main> = ArrayList(),

	@field:SerializedName("myjet2-footer")
	var myjet2Footer: ArrayList<String> = ArrayList()

) : Parcelable
