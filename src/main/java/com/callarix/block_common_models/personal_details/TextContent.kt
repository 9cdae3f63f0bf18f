/*
 * Holds one text value in both HTML and plain forms, which Gson reads from JSON.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class TextContent(
    @SerializedName("html")
    var html: String? = null,

    @SerializedName("plaintext")
    var plaintext: String? = null
)
