/*
 * Has the same two-key shape as PageSubText: Gson maps "plaintext" and "html" onto matching
 * properties, and absent keys leave them null.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

data class SubText(
    @SerializedName("plaintext")
    var plaintext: String? = null,
    @SerializedName("html")
    var html: String? = null
)
