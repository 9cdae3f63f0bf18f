/*
 * Refers to an image by repository and asset identifiers and holds no image data itself.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("repositoryId") val repositoryId: String? = null,
    @SerializedName("assetId") val assetId: String? = null
)
