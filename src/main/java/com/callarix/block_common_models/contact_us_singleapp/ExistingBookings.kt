/*
 * Gson-mapped, parcelable model for the existing-booking contact section: FAQ entries,
 * call-to-action items and a see-all-FAQs string, all nullable.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExistingBookings(

	val faqs: List<FaqsItem>? = null,

	@field:SerializedName("cta")
	val cta: List<CtaItem>? = null,

	@field:SerializedName("see_all_faqs")
	val seeAllFaqs: String? = null
) : Parcelable
