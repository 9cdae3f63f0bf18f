/*
 * Holds CTA entries, FAQ entries and a see-all-FAQs string, parsed by Gson and Parcelable.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists and their elements may be null.
 */
@Parcelize
data class EmergencyNumbers(

	@field:SerializedName("cta")
	val cta: List<CtaItem?>? = null,

	@field:SerializedName("faqs")
	val faqs: List<FaqsItem?>? = null,

	@field:SerializedName("see_all_faqs")
	val seeAllFaqs: String? = null
): Parcelable
