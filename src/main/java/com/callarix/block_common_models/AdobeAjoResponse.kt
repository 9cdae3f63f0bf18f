/*
 * Gson model wrapping the JSON "content" object as Content; null when absent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AdobeAjoResponse(
    @SerializedName("content")
    val content: Content? = null
)
