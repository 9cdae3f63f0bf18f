/*
 * Gson model pairing a tag's label with its colour, both plain strings.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("label")
    val label: String,
    @SerializedName("colour")
    val colour: String
)
