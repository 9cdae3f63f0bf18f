/*
 * Holds a page's title, sub text and feature cards; the title is read from the lowercase key
 * pagetitle.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class GroupQuotesItem(
    @SerializedName("pagetitle") val pageTitle: String? = null,
    @SerializedName("pageSubText") val pageSubText: PageSubText? = null,
    @SerializedName("featureListCards") val featureListCards: List<FeatureListCard>? = null
)
