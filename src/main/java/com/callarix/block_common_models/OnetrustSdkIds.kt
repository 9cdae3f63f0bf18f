/*
 * Wraps a Gson-parsed, Parcelable list of SDK id items, where the list and any entry may be null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnetrustSdkIds(
    @SerializedName("android_onetrust_sdk_ids")
    val androidOnetrustSdkIds: MutableList<OnetrustSdkIdsItem?>? = null
) : Parcelable
