/*
 * Holds the placement, name and treatment strings that Gson reads from JSON; any absent key leaves
 * its field null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoHomePageActivityMetadata(
    @SerializedName("placementName") val placementName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("treatmentName") val treatmentName: String? = null
)
