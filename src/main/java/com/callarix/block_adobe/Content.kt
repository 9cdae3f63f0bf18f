/*
 * Gson model holding an activity and a list of rebook items, each nullable.
 */
package com.callarix.block_adobe

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("activity") val activity: Activity? = null,
    @SerializedName("items") val items: List<RebookItem>? = null
)
