/*
 * Gson model read from the noActivePromosFiller object of OffersAndPromoCard: a title, a Text
 * description and two search buttons.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

/**
 * Each button arrives as a separate label string and URL string under its own JSON key.
 */
data class NoActivePromosFiller(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: Text,
    @SerializedName("j2hSearchButtonLabel")
    val j2hSearchButtonLabel: String,
    @SerializedName("j2hSearchButtonUrl")
    val j2hSearchButtonUrl: String,
    @SerializedName("jet2SearchButtonLabel")
    val jet2SearchButtonLabel: String,
    @SerializedName("jet2SearchButtonUrl")
    val jet2SearchButtonUrl: String
)
