/*
 * Holds an image's repository and asset ids read from JSON through Gson, plus an optional
 * personalised URL.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class AEMImage(
    @SerializedName("repositoryId") val repositoryId: String?,
    @SerializedName("assetId") val assetId: String?,
    val personalisedImageUrl: String? = null
)
