/*
 * Gson model for one contact section, with the same three keys as ArrangeAnUpgrade: see_all_faqs,
 * faqs and cta.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookYourNextHoliday(

	@SerializedName("see_all_faqs") val seeAllFaqs: String? = null,
	val faqs: List<FaqsItem>? = null,
	@SerializedName("cta") val cta: List<CtaItem>? = null
) : Parcelable
