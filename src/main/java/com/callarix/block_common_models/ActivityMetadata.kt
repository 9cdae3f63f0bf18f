/*
 * Gson model holding activity metadata's placement, name and treatment strings, each null unless
 * sent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class ActivityMetadata(
    @SerializedName("placementName")
    val placementName: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("treatmentName")
    val treatmentName: String? = null
)
