/*
 * Gson model for one contact section: a see_all_faqs string, a list of FAQ items and a list of
 * call-to-action items.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so keys missing from the JSON stay null; faqs maps by its own name
 * under Gson's default naming.
 */
@Parcelize
data class ArrangeAnUpgrade(

	@SerializedName("see_all_faqs") val seeAllFaqs: String? = null,
	val faqs: List<FaqsItem>? = null,
	@SerializedName("cta") val cta: List<CtaItem>? = null
) : Parcelable
