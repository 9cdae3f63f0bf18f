/*
 * Wraps one DestinationBlogs value, which Gson reads from a single JSON key, so the whole model
 * can be passed as a Parcelable.
 */
package com.callarix.block_common_models.hpbs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HolidaysPersonalisedBlogsModel(
    @SerializedName("jet2_holidays_blogs")
    val jet2HolidaysBlogs: DestinationBlogs
) : Parcelable
