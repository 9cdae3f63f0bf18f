/*
 * Holds a page's feature cards with its main title and subtitle; the card list starts empty when
 * the key is absent.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("Feature Cards")
    var featureCardList: ArrayList<FeatureCardItem> = arrayListOf(),
    @SerializedName("Main Title")
    var pageTitle: StringValue? = null,
    @SerializedName("Sub Title")
    var pageSubTitle: StringValue? = null
)
