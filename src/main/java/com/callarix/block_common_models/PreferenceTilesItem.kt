/*
 * One preference tile parsed by Gson, carrying its text, tag, visibility flag and separate content
 * for the on, push-off and both-off states.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * tag and isVisibile are vars that callers can change after parsing; isVisibile is null when its
 * JSON key is missing.
 */
@Parcelize
data class PreferenceTilesItem(

	@field:SerializedName("both_off_state")
	val bothOffState: BothOffState? = null,

	@field:SerializedName("on_state")
	val onState: OnState? = null,

	@field:SerializedName("tag")
	var tag: String? = null,

	@field:SerializedName("push_off_state")
	val pushOffState: PushOffState? = null,

	@field:SerializedName("subtitle")
	val subtitle: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("isVisibile")
	var isVisibile: Boolean? = null

): Parcelable
