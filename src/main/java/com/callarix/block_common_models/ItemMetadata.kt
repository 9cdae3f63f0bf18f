/*
 * Holds four optional strings that Gson fills from the matching JSON keys; score and priority stay
 * text, not numbers.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class ItemMetadata(
    @SerializedName("score")
    val score: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("priority")
    val priority: String? = null,

    @SerializedName("token")
    val token: String? = null
)
