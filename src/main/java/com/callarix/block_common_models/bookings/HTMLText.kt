/*
 * Holds one text value in two optional forms: HTML markup and plain text.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class HTMLText(
    @SerializedName("html")
    var html: String? = null,
    @SerializedName("plaintext")
    var plaintext: String? = null
)
