/*
 * Holds an optional Activity and an AjoItem list read from JSON by Gson, and both default to null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("activity")
    val activity: Activity? = null,

    @SerializedName("items")
    val items: List<AjoItem>? = null

)
