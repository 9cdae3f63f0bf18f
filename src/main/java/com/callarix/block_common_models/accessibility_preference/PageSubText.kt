/*
 * Gson reads the JSON "plaintext" and "html" keys into two nullable strings, and either stays null
 * when its key is missing.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

data class PageSubText(
    @SerializedName("plaintext")
    var pageSubTex: String? = null,
    @SerializedName("html")
    var pageSubTextHtml: String? = null
)
