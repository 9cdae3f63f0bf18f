/*
 * Gson model for an image reference; every field is nullable, so JSON keys that are absent become
 * null.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class HeroImage(

    @SerializedName("repositoryId")
    val repositoryId: String?,

    @SerializedName("assetId")
    val assetId: String?,

    @SerializedName("default_image_url")
    val defaultImageUrl: String?
)
