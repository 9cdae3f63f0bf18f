/*
 * Gson model of three optional JSON strings; each stays null when its key is absent.
 */
package com.callarix.block_adobe

import com.google.gson.annotations.SerializedName

data class ActivityMetadata(
    @SerializedName("placementName")
    val placementName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("treatmentName")
    val treatmentName: String? = null,
)
