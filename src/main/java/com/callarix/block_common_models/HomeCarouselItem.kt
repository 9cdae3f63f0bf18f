/*
 * Holds one home carousel entry: title, background and icon image URLs, and an action type with a
 * redirect URL. Gson maps it from JSON through the serialized names, and it can be passed between
 * Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a JSON key that is absent leaves its property null.
 */
@Parcelize
data class HomeCarouselItem(

	@Expose
	@SerializedName("identifier") var identifier: String? = null,

	@Expose
	@SerializedName("title") var title: String? = null,

	@Expose
	@SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = null,

	@Expose
	@SerializedName("iconImageUrl") var iconImageUrl: String? = null,

	@Expose
	@SerializedName("actionType") var actionType: String? = null,

	@Expose
	@SerializedName("actionRedirectURL") var actionRedirectURL: String? = null
): Parcelable
