/*
 * Holds one piece of page text as optional HTML and plain-text forms, read by Gson from the "html"
 * and "plaintext" keys.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class PageSubText(
    @SerializedName("html")
    val html: String? = null,
    @SerializedName("plaintext")
    val plainText: String? = null
)
