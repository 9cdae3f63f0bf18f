/*
 * Pairs a media type string with its URL, both read from JSON by Gson.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class MediaListItem(

	@SerializedName("media_type")
	val mediaType: String? = null,

	@SerializedName("url")
	val url: String? = null
)
