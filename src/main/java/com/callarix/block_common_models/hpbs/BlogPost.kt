package com.callarix.block_common_models.hpbs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * @property blogUrl blog url
 * @property imagePath blog image url
 * @property title blog title
 * @property typeText blog type text
 */
@Parcelize
data class BlogPost (
    @SerializedName("blog_url") var blogUrl: String?,
    @SerializedName("image_path") var imagePath: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("type_text") var typeText: String?,
) : Parcelable
