/*
 * Pairs a link's display text with its URL, read by Gson from the hyperlink_text and url keys, and
 * each stays null when its key is absent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hyperlink(

	@Expose
	@SerializedName("hyperlink_text") var hyperlinkText: String? = null,

	@Expose
	@SerializedName("url") var url: String? = null
): Parcelable
