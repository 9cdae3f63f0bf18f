/*
 * Title plus optional message lines, mapped from JSON by Gson and passable as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Outside30MinTrackingMsg(
    @SerializedName("title_text")
    val titleText: String,

    @SerializedName("msg_list")
    val msgList: List<String>?
) : Parcelable
