/*
 * Gson model holding one piece of copy as HTML and as plain text.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class Text(
    @SerializedName("html")
    val html: String,
    @SerializedName("plaintext")
    val plaintext: String
)
