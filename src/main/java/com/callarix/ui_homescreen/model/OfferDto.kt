/*
 * Gson maps JSON keys to fields by SerializedName, so the lowercase subtext key fills the subText
 * property.
 */
package com.callarix.ui_homescreen.model

import com.google.gson.annotations.SerializedName

data class OfferDto(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("subtext") val subText: String?
)
