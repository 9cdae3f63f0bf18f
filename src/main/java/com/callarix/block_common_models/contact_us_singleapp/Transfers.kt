/*
 * Maps a JSON block of call-to-action items, FAQs and a see-all-FAQs string into a Parcelable
 * model.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists and their elements may be null, so readers check each level.
 */
@Parcelize
data class Transfers(

	@SerializedName("cta")
	val cta: List<CtaItem?>? = null,

	@SerializedName("faqs")
	val faqs: List<FaqsItem?>? = null,

	@SerializedName("see_all_faqs")
	val seeAllFaqs: String? = null
) : Parcelable
