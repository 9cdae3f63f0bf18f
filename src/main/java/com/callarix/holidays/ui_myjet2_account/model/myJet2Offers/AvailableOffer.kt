/*
 * Holds one available offer read from JSON by Gson, each property bound to the key of the same
 * name.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

/**
 * The description and image keys must hold nested objects shaped like Text and Image.
 */
data class AvailableOffer(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: Text,
    @SerializedName("image")
    val image: Image,
    @SerializedName("type")
    val type: String,
    @SerializedName("link")
    val link: String)
