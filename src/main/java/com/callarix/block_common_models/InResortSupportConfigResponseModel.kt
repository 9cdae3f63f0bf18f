/*
 * Top level of the support page response: a title and description plus touchpoints, each grouping
 * call-to-actions under a brand.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InResortSupportConfigResponseModel(
	@Expose
	@SerializedName("description")
	val description: String? = null,
	@Expose
	@SerializedName("page_title")
	val pageTitle: String? = null,
	@Expose
	@SerializedName("touchpoints")
	val touchpoints: ArrayList<InResortSupportPageTouchPoint>? = null
)
