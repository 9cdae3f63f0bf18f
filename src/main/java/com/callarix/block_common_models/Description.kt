/*
 * Pairs a nullable title with a list of bullet strings, read by Gson and Parcelable; a missing
 * bullets key leaves an empty list.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Description(
    @SerializedName("title") var title: String? = null,
    @SerializedName("bullets") var bullets: ArrayList<String> = arrayListOf()
) : Parcelable
