/*
 * Gson model for an item's name, priority and token, all kept as nullable strings.
 */
package com.callarix.block_adobe

import com.google.gson.annotations.SerializedName

data class ItemMetadata(
    @SerializedName("name") val name: String? = null,
    @SerializedName("priority") val priority: String? = null,
    @SerializedName("token") val token: String? = null
)
