/*
 * Holds the tandc visibility, title and redirect URL with the leave-feedback page title and cards,
 * all optional, mapped from JSON by Gson.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every property defaults to null, an empty JSON object yields a Feedback with nothing
 * set, and the card list may also hold null entries.
 */
@Parcelize
data class Feedback(
    @SerializedName("is_tandc_visible")
    val isTandcVisible: Boolean? = null,
    @SerializedName("tandc_title")
    val tandcTitle: String? = null,
    @SerializedName("tandc_redirect_url")
    val tandcRedirectUrl: String? = null,
    @SerializedName("leave_feedback_page_title")
    val leaveFeedbackPageTitle: String? = null,
    @SerializedName("leave_feedback_cards")
    val leaveFeedbackCards: List<LeaveFeedbackCardsItem?>? = null
) : Parcelable
