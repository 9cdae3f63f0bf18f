package com.callarix.block_common_models.hpbs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * CB personalized blog model class
 * @property jet2CityBreakBlogs destination blogs
 */
@Parcelize
data class CBPersonalisedBlogsModel(
    @SerializedName("jet2_citybreak_blogs") val jet2CityBreakBlogs: DestinationBlogs
) : Parcelable
