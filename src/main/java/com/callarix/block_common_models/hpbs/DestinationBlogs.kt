package com.callarix.block_common_models.hpbs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * @property destinations map of destination and categories
 */
@Parcelize
data class DestinationBlogs (
    @SerializedName("destinations") val destinations: Map<String, BlogCategory>
) : Parcelable
