/*
 * Pairs an activity with its list of items; Gson leaves either one null when its key is missing.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoHomePageContent(
    @SerializedName("activity") val activity: AjoHomePageActivity? = null,
    @SerializedName("items") val items: List<AjoHomePageItem>? = null
)
