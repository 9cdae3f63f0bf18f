/*
 * Holds FAQ entries, call-to-action items and see-all-FAQs text, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * faqs has no SerializedName, so Gson matches it by its field name.
 */
@Parcelize
data class NewBookings(

	val faqs: List<FaqsItem?>? = null,

	@field:SerializedName("cta")
	val cta: List<CtaItem?>? = null,

	@field:SerializedName("see_all_faqs")
	val seeAllFaqs: String? = null
) : Parcelable
