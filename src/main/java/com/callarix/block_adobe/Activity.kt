/*
 * Gson model; the JSON "metadata" object maps to activityMetaData, which is null when absent.
 */
package com.callarix.block_adobe

import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("metadata")
    val activityMetaData: ActivityMetadata? = null,
)
