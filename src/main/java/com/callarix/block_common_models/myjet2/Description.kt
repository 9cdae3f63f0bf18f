/*
 * Holds one piece of text in two forms, HTML markup and plain text, and either form may be null.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("html")
    var html: String?,
    @SerializedName("plaintext")
    var plaintext: String?
)
