/*
 * Holds the content of an offer modal read from JSON under the serialized names shown, with
 * call-to-action items, offer text, title styling, image and terms link. The @Parcelize annotation
 * generates Parcelable code, so an instance can be put into Android bundles and intents.
 */
package com.callarix.block_common_models.single_app

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * use. Fields missing from the JSON keep their defaults: a missing title_font_size stays 0 and the
 * other missing fields stay null, but an explicit JSON null sets titleFontSize to null.
 */
@Parcelize
data class ModalContent(
    @SerializedName("cta")
	var cta: List<CtaItem?>? = null,

	@SerializedName("offer_header")
	var offerHeader: String? = null,

	@SerializedName("offer_description")
	var offerDescription: String? = null,

	@SerializedName("title_font_style")
	var titleFontStyle: String? = null,

	@SerializedName("image_url")
	var imageUrl: String? = null,

	@SerializedName("terms_condition_url")
	var termsConditionUrl: String? = null,

	@SerializedName("offer_title")
	var offerTitle: String? = null,

	@SerializedName("title_font_size")
	var titleFontSize: Int? = 0,

	@SerializedName("is_terms_condition_visible")
	var isTermsConditionVisible: Boolean? = null,

	@SerializedName("image_accessibility_text")
    var imageAccessibilityText: String? = null,
): Parcelable
