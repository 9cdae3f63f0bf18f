/*
 * Carries six strings that Gson reads from JSON keys of the same names; a missing key leaves its
 * field null, and priority stays text rather than a number.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class Metadata(

	@SerializedName("scvid")
	val scvid: String? = null,

	@SerializedName("placementName")
	val placementName: String? = null,

	@SerializedName("treatmentName")
	val treatmentName: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("priority")
	val priority: String? = null,

	@SerializedName("token")
	val token: String? = null

)
