/*
 * Holds one call-to-action entry read from JSON by Gson, with Parcelize generating its Parcel
 * writing and reading code.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All five strings default to null, so a missing key leaves its field null; url stays raw text,
 * never parsed here.
 */
@Parcelize
data class CtaItem(

	@field:SerializedName("header")
	val header: String? = null,

	@field:SerializedName("tag")
	val tag: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("brand")
	val brand: String? = null
) : Parcelable
