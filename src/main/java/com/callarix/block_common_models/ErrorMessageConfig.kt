/*
 * Parcelable error message title and subtitle, mapped by Gson.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are non-null, with no defaults.
 */
@Parcelize
data class ErrorMessageConfig(
    @SerializedName("title") val title : String,
    @SerializedName("sub_title") val subTitle : String) : Parcelable
