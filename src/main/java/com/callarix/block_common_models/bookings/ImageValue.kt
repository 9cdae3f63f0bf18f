package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * Declared non-null, yet Gson skips Kotlin null checks, so missing keys arrive as null.
 */
data class ImageValue(
    @SerializedName("repositoryId")
    val repositoryId: String,
    @SerializedName("assetId")
    val assetId: String
)
