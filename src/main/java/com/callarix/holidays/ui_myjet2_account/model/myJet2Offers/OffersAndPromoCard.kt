/*
 * Gson model of one offers and promotions card block, mapping each JSON key named in
 * @SerializedName onto a property. Every property is nullable, so a key missing from the JSON
 * leaves that property null. Gson parses the nested Text, Image, DefaultCard, NoActivePromosFiller
 * and list types in the same pass.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

/**
 * typename holds the raw JSON __typename string as received.
 */
data class OffersAndPromoCard(
    @SerializedName("__typename")
    val typename: String?,
    @SerializedName("requiresMarketingOptIn")
    val requiresMarketingOptIn: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: Text?,
    @SerializedName("availableOffers")
    val availableOffers: List<AvailableOffer>?,
    @SerializedName("marketingOptIn")
    val marketingOptIn: MarketingOptIn?,
    @SerializedName("listTitle")
    val listTitle: String?,
    @SerializedName("listSubText")
    val listSubText: Text?,

    @SerializedName("fallbackImage")
    val fallbackImage: Image?,
    @SerializedName("defaultJ2hCard")
    val defaultJ2hCard: DefaultCard?,
    @SerializedName("defaultJet2Card")
    val defaultJet2Card: DefaultCard?,
    @SerializedName("noActivePromosFiller")
    val noActivePromosFiller: NoActivePromosFiller?,
    @SerializedName("availableCards")
    val availableCards: List<AvailableCard>?,
)
