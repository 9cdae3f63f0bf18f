/*
 * Holds the in-resort helpline's call-to-action items, FAQ entries and see-all FAQs text, as read
 * by Gson.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists and their elements are nullable, so consumers must skip null entries.
 */
@Parcelize
data class InResort247CustomerHelpline(
    @SerializedName("cta")
    val cta: List<CtaItem?>? = null,
    @SerializedName("faqs")
    val faqs: List<FaqsItem?>? = null,
    @SerializedName("see_all_faqs")
    val seeAllFaqs: String? = null
) : Parcelable
