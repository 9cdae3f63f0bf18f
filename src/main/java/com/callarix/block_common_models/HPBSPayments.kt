/*
 * Carries the payment screen's text labels, titles, icons, call-to-action lists and due-date
 * extension day count as one immutable value. Gson fills each property from the JSON key named in
 * its SerializedName annotation, so a key missing from the payload leaves that property null.
 * Parcelize generates the Parcelable code, letting the object travel between Android components in
 * a Bundle or Intent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, and both CTA lists are typed to hold null items, so callers must
 * handle null for each field and each list entry.
 */
@Parcelize
data class HPBSPayments(

    @SerializedName("status_label")
    val statusLabel: String? = null,

    @SerializedName("need_help_desc_label")
    val needHelpDescLabel: String? = null,

    @SerializedName("extend_balance_due_date_days")
    val extendBalanceDueDateDays: Int? = null,

    @SerializedName("payment_cta")
    val paymentCtaList: List<CtaItem?>? = null,

    @SerializedName("total_amount_label")
    val totalAmountLabel: String? = null,

    @SerializedName("payment_overdue_title")
    val overduePageTitle: String? = null,

    @SerializedName("payment_complete_title")
    val completePageTitle: String? = null,

    @SerializedName("need_help_label")
    val needHelpLabel: String? = null,

    @SerializedName("payment_progress_label")
    val paymentProgressLabel: String? = null,

    @SerializedName("payment_page_warning_msg")
    val paymentPageWarningMsg: String? = null,

    @SerializedName("payment_warning_number")
    val paymentPageWarningNumber: String? = null,

    @SerializedName("payment_confirmation_page_name")
    val paymentConfirmationPageName: String? = null,

    @SerializedName("balance_extension_confirmation_page_name")
    val paymentExtendDueDatePageName: String? = null,

    @SerializedName("needhelp_cta")
    val needHelpCtaList: List<CtaItem?>? = null,

    @SerializedName("payment_overdue_icon")
    val overdueIcon: String? = null,

    @SerializedName("payment_complete_icon")
    val completeIcon: String? = null,

    @SerializedName("complete_msg")
    val completeMsg: String? = null,

    @SerializedName("payments_page_title")
    val paymentsPageTitle: String? = null,
    @SerializedName("payment_button_title")
    val paymentButtonTitle: String? = null
) : Parcelable
