/*
 * Holds one destination's blog posts, split by the JSON keys family and non_family, each a
 * string-keyed map of posts.
 */
package com.callarix.block_common_models.hpbs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BlogCategory(
    @SerializedName("family") val family: Map<String, BlogPost>,
    @SerializedName("non_family") val nonFamily: Map<String, BlogPost>
) : Parcelable
