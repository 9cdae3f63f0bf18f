/*
 * Pairs an item's metadata with its experience; Gson fills both from JSON and leaves either null
 * when its key is missing.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoHomePageItem(
    @SerializedName("metadata") val metadata: AjoHomePageItemMetadata? = null,
    @SerializedName("experience") val experience: AjoHomePageItemExperience? = null
)
