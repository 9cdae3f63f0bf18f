/*
 * Gson fills a page title, sub text and list of cards from the matching JSON keys.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class Item(

    @SerializedName("pageTitle") val pageTitle: String,
    @SerializedName("pageSubText") val pageSubText: Text,
    @SerializedName("offersAndPromoCardLists") val offersAndPromoCardLists: List<OffersAndPromoCard>
)
