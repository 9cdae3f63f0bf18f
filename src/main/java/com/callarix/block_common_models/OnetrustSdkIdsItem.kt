/*
 * Pairs an SDK id with its name as nullable strings read from JSON by Gson and passed as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnetrustSdkIdsItem(
    @SerializedName("sdk_id")
    val sdkId: String? = null,
    @SerializedName("sdk_name")
    val sdkName: String? = null
) : Parcelable
