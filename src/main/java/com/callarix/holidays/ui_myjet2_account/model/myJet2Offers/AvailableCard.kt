/*
 * Describes one offer card read by Gson, with each field bound to the JSON key named in its
 * SerializedName. Text values hold the body and terms, and Image and Tag values hold the picture
 * and tag list.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

/**
 * Only hideExpiryDate, the secondary button label and URL, and the copy-code and code-copied
 * labels are nullable. Every other field is non-null and has no default, so building a card in
 * Kotlin requires all of them.
 */
data class AvailableCard(
    @SerializedName("heading")
    val heading: String,
    @SerializedName("text")
    val text: Text,
    @SerializedName("apiPromoKey")
    val apiPromoKey: String,
    @SerializedName("offerCode")
    val offerCode: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("hideExpiryDate")
    val hideExpiryDate: Boolean?,
    @SerializedName("image")
    val image: Image,
    @SerializedName("primaryButtonLabel")
    val primaryButtonLabel: String,
    @SerializedName("primaryButtonUrl")
    val primaryButtonUrl: String,
    @SerializedName("secondaryButtonLabel")
    val secondaryButtonLabel: String?,
    @SerializedName("secondaryButtonUrl")
    val secondaryButtonUrl: String?,
    @SerializedName("copyCodeButtonLabel")
    val copyCodeButtonLabel: String?,
    @SerializedName("codeCopiedMessageLabel")
    val codeCopiedMessageLabel: String?,
    @SerializedName("termsTitle")
    val termsTitle: String,
    @SerializedName("termsDescription")
    val termsDescription: Text,
    @SerializedName("termsButtonLabel")
    val termsButtonLabel: String,
    @SerializedName("termsButtonUrl")
    val termsButtonUrl: String,
    @SerializedName("tags")
    val tags: List<Tag>
)
