/*
 * Groups the call-to-action entries shown under one brand; both fields stay null when their keys
 * are missing.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InResortSupportPageTouchPoint(
	@Expose
	@SerializedName("brand")
	val brand: String? = null,

	@Expose
	@SerializedName("cta_list")
	val ctaList: ArrayList<InResortSupportCTA>? = null
)
