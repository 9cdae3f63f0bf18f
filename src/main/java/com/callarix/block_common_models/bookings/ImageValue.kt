/*
 * Points to an image asset by a repository id and an asset id, both required; Parcelable for
 * passing between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageValue(
    @SerializedName("repositoryId")
    val repositoryId: String,
    @SerializedName("assetId")
    val assetId: String
) : Parcelable
