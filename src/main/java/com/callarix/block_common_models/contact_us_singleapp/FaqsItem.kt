/*
 * One FAQ link, a title and URL read from faq_title and faq_url, each left null when its key is
 * missing.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqsItem(

	@field:SerializedName("faq_url")
	val faqUrl: String? = null,

	@field:SerializedName("faq_title")
	val faqTitle: String? = null
) : Parcelable
