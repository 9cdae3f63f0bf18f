/*
 * Holds a Gson-mapped image reference as two optional identifiers, parcelable so it can pass
 * between Android components.
 */
package com.callarix.block_common_models.home_screen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AemImageAsset(
    @SerializedName("repositoryId")
    val repositoryId: String? = null,
    @SerializedName("assetId")
    val assetId: String? = null
) : Parcelable
