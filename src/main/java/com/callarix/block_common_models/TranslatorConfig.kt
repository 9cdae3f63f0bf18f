/*
 * Holds a title and subtitle, which Gson reads from the JSON keys title and sub_title; both
 * default to null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TranslatorConfig(
    @SerializedName("title") val title: String?= null,
    @SerializedName("sub_title") val subTitle: String? = null):Parcelable
