/*
 * Models a contact-us payload read from JSON through the SerializedName keys, holding
 * call-to-action items, a general FAQ list, three period-specific FAQ lists with a day threshold,
 * and two text fields.
 */
package com.callarix.block_common_models.contact_us_singleapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so missing keys leave the lists and strings null and
 * thresholdDays at 0. List elements are also nullable, so readers must skip null entries as well
 * as null lists.
 */
@Parcelize
data class CustomerServiceQueries(
    @SerializedName("cta")
    val cta: List<CtaItem?>? = null,
    @SerializedName("faqs")
    val faqs: List<FaqsItem?>? = null,
    @SerializedName("first_week_faqs")
    val firstWeekFAQS: List<FaqsItem?>? = null,
    @SerializedName("after_one_week_faqs")
    val afterOneWeekFAQS: List<FaqsItem?>? = null,
    @SerializedName("within_threshold_days_faqs")
    val withinThresholdDaysFAQS: List<FaqsItem?>? = null,
    @SerializedName("threshold_days")
    val thresholdDays: Int = 0,
    @SerializedName("see_all_faqs")
    val seeAllFaqs: String? = null,
    @SerializedName("faq_description")
    val faqDescription: String? = null

) : Parcelable
