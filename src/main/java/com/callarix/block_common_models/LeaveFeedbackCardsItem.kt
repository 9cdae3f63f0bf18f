/*
 * Models one feedback card read from JSON, made Parcelable so it can be passed between Android
 * components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and both the list and each of its entries may be null.
 */
@Parcelize
data class LeaveFeedbackCardsItem(
    @SerializedName("cardtitle")
    val cardtitle: String? = null,
    @SerializedName("cta_list")
    val ctaList: List<CtaListItem?>? = null,
    @SerializedName("card_description")
    val cardDescription: String? = null
) : Parcelable
