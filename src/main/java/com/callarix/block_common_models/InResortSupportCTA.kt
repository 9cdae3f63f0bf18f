/*
 * Describes one support call-to-action read from JSON: display text, an action and tag,
 * per-platform icon names and redirect targets.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InResortSupportCTA(
	@Expose
	@SerializedName("title")
	val title: String? = null,
	@Expose
	@SerializedName("sub_title")
	val subTitle: String? = null,
	@Expose
	@SerializedName("action")
	val action: String? = null,
	@Expose
	@SerializedName("tag")
	val tag: String? = null,
	@Expose
	@SerializedName("ios_icon")
	val iosIcon: String? = null,
	@Expose
	@SerializedName("redirect_url")
	val redirectUrl: String? = null,
	@Expose
	@SerializedName("analytics_page_redirect")
	val analyticsPageRedirect: String? = null,
	@Expose
	@SerializedName("android_icon")
	val androidIcon: String? = null,

)
