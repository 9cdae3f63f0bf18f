/*
 * Gson model wrapping the JSON "content" object; null when not sent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AJOVoucherResponse(
    @SerializedName("content")
    val content: VoucherContent? = null
)
