/*
 * Gson model wrapping the home-page JSON "content" object; null when not sent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AdobeAjoHomePageResponse(
    @SerializedName("content")
    val content: AjoHomePageContent? = null
)
