/*
 * Gson model for one contact section, with the same keys as the other two: cta, faqs and
 * see_all_faqs.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Field order differs from the other two models, which only matters for positional construction
 * and componentN destructuring, not for JSON mapping.
 */
@Parcelize
data class CarHire (

	@SerializedName("cta") val cta : List<CtaItem>? = null,
	@SerializedName("faqs") val faqs : List<FaqsItem>? = null,
	@SerializedName("see_all_faqs") val seeAllFaqs : String? = null
) : Parcelable
