/*
 * Carries a completion popup's title, sub text and optional hyperlink text, URL and tag, read from
 * snake_case JSON keys.
 */
package com.callarix.block_common_models.myjet2

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so an instance can be written to a Parcel, for example
 * in a Bundle, and every field defaults to null.
 */
@Parcelize
data class CompletionPopupData(
	@SerializedName("title") val title: String? = null,
	@SerializedName("sub_text") val subText: String? = null,
	@SerializedName("hyperlink_text") val hyperlinkText: String? = null,
	@SerializedName("hyperlink_url") val hyperlinkUrl: String? = null,
	@SerializedName("hyperlink_tag") val hyperlinkTag: String? = null
): Parcelable
